/*
 * Click handler for one card choice in SendCardViaSmsFragment. It records the card and its
 * position on the fragment, then asks the fragment to redraw the highlight.
 */
package app.presentation.sending.sms.coroutines;

import android.view.View;

import net.zalrenor.app.domain.models.Card;
import net.zalrenor.app.domain.models.MyCards;

public final class SmsCardClickListener implements View.OnClickListener {
    public final int  position;
    public final Card card;
    public final SendCardViaSmsFragment fragment;

    @Override
    public final void onClick(View view) {
        // Both fields are written before highlightSelectedTier, so the redraw sees the new
        // position.
        this.fragment.selectedCard = this.card;
        this.fragment.defaultTier = this.position;
        this.fragment.highlightSelectedTier();
    }

    public SmsCardClickListener(int  position, Card card, SendCardViaSmsFragment fragment, MyCards myCards) {
        this.position = position;
        this.card = card;
        this.fragment = fragment;
    }
}
