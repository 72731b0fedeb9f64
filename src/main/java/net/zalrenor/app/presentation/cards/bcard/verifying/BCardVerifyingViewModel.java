/*
 * Holds the state of the business-card verifying screen. It keeps a navigator and the use case
 * that activates a business card, plus three holders for a message, an error text and a verified
 * flag. Each holder is published as LiveData through a field that points at the same object.
 */
package net.zalrenor.app.presentation.cards.bcard.verifying;

import androidx.lifecycle.LiveData;

import app.navigation.Navigator;
import app.navigation.base.BaseViewModel;
import app.domain.usecase.card.ActiveABusinessCardUseCase;

import w.t.v_2;

public final class BCardVerifyingViewModel extends BaseViewModel {

    public final Navigator navigator;
    public final ActiveABusinessCardUseCase activeABusinessCardUseCase;

    public final v_2<String> mutableMessage;
    public final v_2<String> mutableError;
    public final v_2<Boolean> mutableVerified;

    public final LiveData<String> message;
    public final LiveData<String> error;
    public final LiveData<Boolean> verified;

    /**
     * Starts as an empty string and is public and non-final, so any caller can replace it.
     */
    public String code = "";

    public BCardVerifyingViewModel(final Navigator navigator, final ActiveABusinessCardUseCase activeABusinessCardUseCase) {
        this.navigator = navigator;
        this.activeABusinessCardUseCase = activeABusinessCardUseCase;

        // All three holders start with no value, and this class writes nothing to them.
        mutableMessage = new v_2<>();
        mutableError = new v_2<>();
        mutableVerified = new v_2<>();
        message = mutableMessage;
        error = mutableError;
        verified = mutableVerified;
    }
}
