/*
 * Holds the state of the screen that edits a business card's tiers. The constructor stores a
 * navigator and the use cases that fetch and update a card. It then creates two holders, a loading
 * flag and a list of tiers in which each tier is a list of strings. Each holder is exposed
 * read-only as LiveData.
 */
package net.zalrenor.app.presentation.cards.bcard.tieredit;

import androidx.lifecycle.LiveData;

import app.navigation.Navigator;
import app.navigation.base.BaseViewModel;
import app.domain.usecase.card.FetchACardUseCase;
import app.domain.usecase.card.UpdateACardUseCase;

import java.util.List;

import w.t.v_2;

public final class BCardTiersEditViewModel extends BaseViewModel {
    public final Navigator navigator;
    public final FetchACardUseCase fetchACardUseCase;
    public final UpdateACardUseCase updateACardUseCase;

    public final v_2<Boolean> mutableLoading;
    public final v_2<List<List<String>>> mutableTiers;

    public final LiveData<Boolean> loading;
    public final LiveData<List<List<String>>> tiers;

    public BCardTiersEditViewModel(final Navigator navigator, final FetchACardUseCase fetchACardUseCase, final UpdateACardUseCase updateACardUseCase) {
        this.navigator = navigator;
        this.fetchACardUseCase = fetchACardUseCase;
        this.updateACardUseCase = updateACardUseCase;

        // Each public LiveData field refers to the same object as its mutable field, so values
        // written through the mutable one reach anyone observing the public one.
        mutableLoading = new v_2<>();
        loading = mutableLoading;

        mutableTiers = new v_2<>();
        tiers = mutableTiers;
    }
}
