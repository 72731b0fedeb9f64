/*
 * Holds what the contact-sharing confirmation screen needs: a navigator, the application context
 * and the use case that introduces one contact to another, plus LiveData for progress and for
 * messages wrapped in SingleEvent. Only the constructor sets state, and nothing here runs the use
 * case.
 */
package net.zalrenor.app.presentation.introducing.confirming;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.navigation.Navigator;
import app.navigation.base.BaseViewModel;
import app.domain.usecase.card.IntroduceSomeoneToSomeoneUseCase;
import app.utils.SingleEvent;

public final class ShareContactConfirmingViewModel extends BaseViewModel {

    public final Navigator navigator;
    public final Context appContext;
    public final IntroduceSomeoneToSomeoneUseCase introduceSomeoneToSomeoneUseCase;

    public final MutableLiveData<Boolean> progressState = new MutableLiveData<>();
    /**
     * A read-only view of progressState, since both names point to one object, so a value posted
     * to progressState reaches observers of progress.
     */
    public final LiveData<Boolean> progress = progressState;

    public final MutableLiveData<SingleEvent<String>> messageEvents = new MutableLiveData<>();
    /**
     * The same object as messageEvents, so either name can be observed or written.
     */
    public final MutableLiveData<SingleEvent<String>> messages = messageEvents;

    public ShareContactConfirmingViewModel(
        Navigator navigator,
        Context appContext,
        IntroduceSomeoneToSomeoneUseCase introduceSomeoneToSomeoneUseCase
    ) {
        this.navigator = navigator;
        this.appContext = appContext;
        this.introduceSomeoneToSomeoneUseCase = introduceSomeoneToSomeoneUseCase;
    }
}
