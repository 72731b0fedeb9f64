package net.zalrenor.app.presentation.cards.pcard.tieredit;

import android.content.Context;

import androidx.lifecycle.LiveData;

import b0.r.c.k;

import app.navigation.Navigator;
import app.navigation.base.BaseViewModel;
import app.data.repository2.CardRepository;
import app.domain.usecase.card.UpdateACardUseCase;
import app.utils.SingleEvent;

import net.zalrenor.app.domain.models.Card;

import w.t.v_2;

/**
 * Edit screen state for one card's tiers; saving goes through the update use case.
 */
public final class TiersEditViewModel extends BaseViewModel {
    public final CardRepository cardRepository;
    public final Navigator navigator;
    public final Context context;
    public final UpdateACardUseCase updateACardUseCase;

    public final v_2<SingleEvent<String>> mutableError;
    /**
     * Typed as writable and the same object as mutableError, so anything holding error can also
     * post to it.
     */
    public final v_2<SingleEvent<String>> error;

    public final v_2<Boolean> mutableLoading;
    public final LiveData<Boolean> loading;

    public final v_2<Card> mutableCard;
    public final LiveData<Card> card;

    /**
     * Null until set from outside; the constructor never assigns it.
     */
    public Integer cardId;

    public TiersEditViewModel(CardRepository cardRepository,
                              Navigator navigator,
                              Context appContext,
                              UpdateACardUseCase updateACardUseCase) {
        k.e(cardRepository, "cardRepository");
        k.e(navigator, "navigator");
        k.e(appContext, "appContext");
        k.e(updateACardUseCase, "updateACardUseCase");

        this.cardRepository = cardRepository;
        this.navigator = navigator;
        context = appContext;
        this.updateACardUseCase = updateACardUseCase;

        mutableError = new v_2<>();
        error = mutableError;
        mutableLoading = new v_2<>();
        loading = mutableLoading;
        mutableCard = new v_2<>();
        card = mutableCard;
    }
}
