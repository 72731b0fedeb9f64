/*
 * Click handler for one card choice in SendCardViaEmailFragment. It stores the card and its
 * position on the fragment, then asks the fragment to redraw the highlight.
 */
package app.sendcard.email;

import android.view.View;

import net.zalrenor.app.domain.models.Card;
import net.zalrenor.app.domain.models.MyCards;

public final class EmailCardClickListener implements View.OnClickListener {
    public final int  position;
    public final Card card;
    public final SendCardViaEmailFragment fragment;

    @Override
    public final void onClick(View view) {
        // Both fields are set before highlightSelectedTier, so the redraw reads the updated
        // position.
        this.fragment.selectedCard = this.card;
        this.fragment.defaultTier = this.position;
        this.fragment.highlightSelectedTier();
    }

    public EmailCardClickListener(int  position, Card card, SendCardViaEmailFragment fragment, MyCards myCards) {
        this.position = position;
        this.card = card;
        this.fragment = fragment;
    }
}
