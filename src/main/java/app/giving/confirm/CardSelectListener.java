/*
 * Click handler for one card choice in ConfirmGivingFragment. On click it stores the card as the
 * fragment's selectedCard and the position as its defaultTier. Only then does it call
 * updateTierColors and showCreditWarning, so both run against the new selection.
 */
package app.giving.confirm;

import android.view.View;

import net.zalrenor.app.domain.models.Card;
import net.zalrenor.app.domain.models.MyCards;

public final class CardSelectListener implements View.OnClickListener {
    public final int position;
    public final Card card;
    public final ConfirmGivingFragment fragment;

    @Override
    public final void onClick(final View view) {
        fragment.selectedCard = card;
        fragment.defaultTier = position;
        fragment.updateTierColors();
        fragment.showCreditWarning(card);
    }

    public CardSelectListener(final int position, final Card card, final ConfirmGivingFragment fragment, final MyCards myCards) {
        this.position = position;
        this.card = card;
        this.fragment = fragment;
    }
}
