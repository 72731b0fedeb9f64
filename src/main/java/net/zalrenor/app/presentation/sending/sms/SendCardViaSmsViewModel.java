/*
 * Holds what the send-card-by-SMS screen needs: the card repository, the navigator, the app
 * context and the SMS use case, plus a sending flag and messages wrapped in SingleEvent.
 * phoneNumbers starts as an empty list and is replaced by assignment. Nothing in this class sends
 * anything.
 */
package net.zalrenor.app.presentation.sending.sms;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.navigation.Navigator;
import app.navigation.base.BaseViewModel;
import app.data.repository2.CardRepository;
import app.domain.usecase.card.SendCardViaSmsUseCase;
import app.utils.SingleEvent;

import java.util.Collections;
import java.util.List;

public final class SendCardViaSmsViewModel extends BaseViewModel {

    public final Context appContext;

    public final CardRepository cardRepository;
    public final Navigator navigator;
    public final SendCardViaSmsUseCase sendCardViaSmsUseCase;

    public final MutableLiveData<Boolean> sendingState = new MutableLiveData<>();
    public final LiveData<Boolean> sending = sendingState;
    public final MutableLiveData<SingleEvent<String>> messageState = new MutableLiveData<>();
    /**
     * The same object as messageState, so either name can be observed or written.
     */
    public final MutableLiveData<SingleEvent<String>> message = messageState;

    /**
     * Collections.emptyList() is immutable, so adding to it throws UnsupportedOperationException.
     * Assign a new list instead.
     */
    public List<String> phoneNumbers = Collections.emptyList();

    public SendCardViaSmsViewModel(
        @NonNull CardRepository cardRepository,
        @NonNull Navigator navigator,
        @NonNull Context appContext,
        @NonNull SendCardViaSmsUseCase sendCardViaSmsUseCase) {
        this.cardRepository = cardRepository;
        this.navigator = navigator;
        this.appContext = appContext;
        this.sendCardViaSmsUseCase = sendCardViaSmsUseCase;
    }

}
