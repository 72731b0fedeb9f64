/*
 * Click handler for a card tile that asks the fragment's view model navigator to open one of three
 * screens, chosen by the card type's ordinal.
 */
package app.cards.bcard.mybcards;

import android.view.View;

import app.navigation.Navigator;

import java.util.Objects;

import net.zalrenor.app.domain.models.Card;
import net.zalrenor.app.presentation.cards.bcard.mybcards.MyBCardsViewModel;

public final class CardClickListener implements View.OnClickListener {
    public final Card card;
    public final MyBCardsFragment fragment;

    @Override
    public final void onClick(View view) {
        MyBCardsViewModel model = fragment.getMyBCardsViewModel();
        // Branches on the card type's ordinal.
        int ordinal = card.getType().ordinal();
        // Ordinal 2 opens the my-card scanning screen with the card id, which may be null. Ordinal
        // 4 opens the other-card scanning screen with no arguments. Any other ordinal opens the
        // creating screen.
        if (ordinal != 2) {
            Navigator navigator = model.navigator;
            if (ordinal != 4) {
                Integer id = card.getId();
                // A card without an id throws NullPointerException here instead of navigating.
                Objects.requireNonNull(id);
                navigator.showBCardCreatingScreen(id, true);
            } else {
                navigator.showScanningOtherBCardScreen(null, null);
            }
        } else {
            model.navigator.showScanningMyBCardScreen(null, card.getId());
        }
    }

    public CardClickListener(Card card, MyBCardsFragment fragment) {
        this.card = card;
        this.fragment = fragment;
    }
}
