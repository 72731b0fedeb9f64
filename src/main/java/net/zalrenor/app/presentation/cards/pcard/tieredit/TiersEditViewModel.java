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

import java.util.List;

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
    public final v_2<Boolean> loading;

    public final v_2<Card> mutableCard;
    public final LiveData<Card> card;

    /** The same use case, under the name the save job uses. */
    public final UpdateACardUseCase updateCardUseCase;

    /** Messages for the snackbar (success or the error), under both names the screen and jobs use. */
    public final v_2<SingleEvent<String>> snackbarMessage;
    public final v_2<SingleEvent<String>> messages;

    /** The card whose tiers are edited, once loaded; its tier lists check the boxes. */
    public final LiveData<Card> selectedTier;
    public final LiveData<Card> tier_checks;

    /** Hands the selection back when there is no card to save it to. */
    public final TiersCallback tiersCallback;

    /** Where the screen goes after the tiers were saved. */
    public final TierManager tierManager;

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
        updateCardUseCase = updateACardUseCase;
        snackbarMessage = mutableError;
        messages = mutableError;
        selectedTier = mutableCard;
        tier_checks = mutableCard;
        tiersCallback = new TiersCallback();
        tierManager = new TierManager();
    }

    /** Receives the tiers chosen for a card that is not saved yet. */
    public final class TiersCallback {
        /** Sends the three tiers back to the screen below (its "REQUEST_KEY" listener) and closes. */
        public void onTiersSelected(List<List<String>> tiers) {
            navigator.sendTierResult(tiers);
        }
    }

    /** Leaves the screen once the card's tiers were saved. */
    public final class TierManager {
        /** Saved while setting a new card up: home opens at the given tab. */
        public void addTier(int tab, boolean creditExplanation) {
            navigator.showHomeScreen(tab, creditExplanation);
        }

        /** Saved from an existing card's screen: the saved tiers go back to the screen below. */
        public void replaceTiers(List<List<String>> tiers) {
            navigator.sendTierResult(tiers);
        }
    }
}
