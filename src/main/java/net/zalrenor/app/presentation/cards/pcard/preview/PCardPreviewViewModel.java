/*
 * Keeps what the card preview screen needs before a save: the navigator, the app context, the
 * create and update use cases, a loading holder, an error holder and the CardData on show. Several
 * fields are second names for the same objects, so the save actions and the binding read and write
 * shared holders. BackEvent pops the current fragment through the navigator.
 */
package net.zalrenor.app.presentation.cards.pcard.preview;

import android.content.Context;

import androidx.lifecycle.LiveData;

import b0.r.c.k;

import app.navigation.Navigator;
import app.navigation.base.BaseViewModel;
import app.domain.usecase.card.CreateACardUseCase;
import app.domain.usecase.card.UpdateACardUseCase;
import app.utils.SingleEvent;

import net.zalrenor.app.domain.models.CardData;

import w.t.v_2;

public final class PCardPreviewViewModel extends BaseViewModel {
    public final Navigator navigator;
    public final Context context;
    public final CreateACardUseCase createACardUseCase;
    public final UpdateACardUseCase updateACardUseCase;

    public final v_2<Boolean> mutableLoading;
    public final LiveData<Boolean> loading;

    public final v_2<SingleEvent<String>> mutableError;
    public final LiveData<SingleEvent<String>> error;

    /** The same use case and holders under the names the save actions and the binding use. */
    public final CreateACardUseCase createCardUseCase;
    /**
     * loadingData, isLoading and loading all point at mutableLoading, so a value set through any
     * of them shows on all four.
     */
    public final v_2<Boolean> loadingData;
    public final v_2<Boolean> isLoading;
    /**
     * Results and errors share mutableError, so a result message and an error message replace each
     * other.
     */
    public final v_2<SingleEvent<String>> resultData;

    /** The back arrow of the preview: back to the editing screen. */
    public final BackEvent backEvent = new BackEvent();

    /**
     * An inner class, so it reaches the outer instance's navigator.
     */
    public final class BackEvent {
        public void call() {
            navigator.popFragment();
        }
    }

    /**
     * Stays null until a caller sets it, because the constructor leaves it unset.
     */
    public CardData cardData;

    public PCardPreviewViewModel(Navigator navigator,
                                 Context appContext,
                                 CreateACardUseCase createACardUseCase,
                                 UpdateACardUseCase updateACardUseCase) {
        k.e(navigator, "navigator");
        k.e(appContext, "appContext");
        k.e(createACardUseCase, "createACardUseCase");
        k.e(updateACardUseCase, "updateACardUseCase");

        this.navigator = navigator;
        context = appContext;
        this.createACardUseCase = createACardUseCase;
        this.updateACardUseCase = updateACardUseCase;

        mutableLoading = new v_2<>();
        mutableError = new v_2<>();

        loading = mutableLoading;
        error = mutableError;
        createCardUseCase = createACardUseCase;
        loadingData = mutableLoading;
        isLoading = mutableLoading;
        resultData = mutableError;
    }
}
