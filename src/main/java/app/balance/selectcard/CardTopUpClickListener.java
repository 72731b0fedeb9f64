/*
 * Handles a tap on one card in the top-up card list: it reads the fragment's
 * SelectCardToTopUpViewModel and asks its navigator to open the next screen for that card's id.
 */
package app.balance.selectcard;

import android.view.View;

import app.navigation.Navigator;

import net.zalrenor.app.domain.models.Card;
import net.zalrenor.app.domain.models.enums.CardType;
import net.zalrenor.app.presentation.balance.selectcard.SelectCardToTopUpViewModel;

public final class CardTopUpClickListener implements View.OnClickListener {
    public final Card card;
    public final SelectCardToTopUpFragment fragment;

    @Override
    public final void onClick(View v) {
        SelectCardToTopUpViewModel viewModel = (SelectCardToTopUpViewModel) fragment.cardViewModel.getValue();
        Card card = this.card;
        CardType type = card.getType();
        Navigator navigator = viewModel.navigator;
        // The id is unboxed to int here, so the card must have a non-null id.
        int cardId = card.getId();
        // Business cards go to showTalleViaScreen; every other card type, personal included, opens
        // the purchase store with the same id.
        if (type == CardType.BUSINESS) {
            navigator.showTalleViaScreen(cardId);
        } else {
            navigator.showPurchaseStoreScreen(cardId);
        }
    }

    public CardTopUpClickListener(Card card, SelectCardToTopUpFragment fragment) {
        this.card = card;
        this.fragment = fragment;
    }
}
