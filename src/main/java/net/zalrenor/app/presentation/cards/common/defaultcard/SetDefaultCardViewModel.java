/*
 * Backs the default-card screen. The constructor reads two numbers from the card repository, the
 * user's card id and the result of getNumberOfTier, and passes each to its holder's j method. Both
 * holders are exposed as LiveData.
 */
package net.zalrenor.app.presentation.cards.common.defaultcard;

import androidx.lifecycle.LiveData;

import app.navigation.Navigator;
import app.navigation.base.BaseViewModel;
import app.data.repository2.CardRepository;

import w.t.v_2;

public final class SetDefaultCardViewModel extends BaseViewModel {

    public final CardRepository cardRepository;
    public final Navigator navigator;

    public final v_2<Integer> mutableCardId;
    public final v_2<Integer> mutableCardCount;

    public final LiveData<Integer> cardId;
    public final LiveData<Integer> cardCount;

    public SetDefaultCardViewModel(final CardRepository cardRepository, final Navigator navigator) {
        this.cardRepository = cardRepository;
        this.navigator = navigator;

        mutableCardId = new v_2<>();
        mutableCardCount = new v_2<>();
        cardId = mutableCardId;
        cardCount = mutableCardCount;

        // The repository is read only here, once per instance. Note that cardCount receives
        // getNumberOfTier, not a count of cards.
        mutableCardId.j(cardRepository.getMyCardId());
        mutableCardCount.j(cardRepository.getNumberOfTier());
    }
}
