/*
 * Long-press handler that starts a CardLongClickCoroutine for the card through UiHelpers.launch,
 * passing the value w.p.a.l returns for the view model.
 */
package app.cards.bcard.mybcards;

import android.view.View;

import app.ui.helpers.UiHelpers;

import net.zalrenor.app.domain.models.Card;
import net.zalrenor.app.presentation.cards.bcard.mybcards.MyBCardsViewModel;

public final class CardLongClickListener implements View.OnLongClickListener {
    public final Card card;
    public final MyBCardsFragment fragment;

    @Override
    public final boolean onLongClick(View view) {
        MyBCardsViewModel model = fragment.getMyBCardsViewModel();
        UiHelpers.launch(w.p.a.l(model), null, null, new CardLongClickCoroutine(model, card, null), 3, null);
        // Returning true marks the long press as consumed, so the view does not also deliver it as
        // a click.
        return true;
    }

    public CardLongClickListener(Card card, MyBCardsFragment fragment) {
        this.card = card;
        this.fragment = fragment;
    }
}
