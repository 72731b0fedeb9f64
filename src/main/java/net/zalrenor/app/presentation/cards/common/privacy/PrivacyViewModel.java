/*
 * Holds the state of a card's privacy screen: a navigator, the use cases that fetch and update a
 * card, and two holders for the card shown and a saved flag. Each holder is exposed as LiveData
 * through a field that is the same object. The constructor only wires these together and runs no
 * fetch or update.
 */
package net.zalrenor.app.presentation.cards.common.privacy;

import androidx.lifecycle.LiveData;

import app.navigation.Navigator;
import app.navigation.base.BaseViewModel;
import app.domain.usecase.card.FetchACardUseCase;
import app.domain.usecase.card.UpdateACardUseCase;

import net.zalrenor.app.domain.models.Card;

import w.t.v_2;

public final class PrivacyViewModel extends BaseViewModel {

    public final Navigator navigator;
    public final FetchACardUseCase fetchACardUseCase;
    public final UpdateACardUseCase updateACardUseCase;

    public final v_2<Boolean> mutableSaved;
    public final v_2<Card> mutableCard;
    public final LiveData<Boolean> saved;
    public final LiveData<Card> card;

    public PrivacyViewModel(final Navigator navigator, final FetchACardUseCase fetchACardUseCase, final UpdateACardUseCase updateACardUseCase) {
        this.navigator = navigator;
        this.fetchACardUseCase = fetchACardUseCase;
        this.updateACardUseCase = updateACardUseCase;

        mutableCard = new v_2<>();
        mutableSaved = new v_2<>();

        saved = mutableSaved;
        card = mutableCard;
    }
}
