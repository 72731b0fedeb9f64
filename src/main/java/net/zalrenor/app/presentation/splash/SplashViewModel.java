/*
 * Holds what the splash screen works with: the user session, the navigator, the account-status use
 * case and a string stream of destinations. appContext is accepted by the constructor but not
 * stored. Nothing here fetches the status or posts a value.
 */
package net.zalrenor.app.presentation.splash;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.navigation.Navigator;
import app.navigation.base.BaseViewModel;
import app.data.repository2.UserSession;
import app.domain.usecase.users.FetchAccountStatusUseCase;

public final class SplashViewModel extends BaseViewModel {

    public final UserSession userRepository;
    public final Navigator navigator;
    public final FetchAccountStatusUseCase fetchAccountStatusUseCase;

    public final MutableLiveData<String> destinationState = new MutableLiveData<>();
    /**
     * destination and navigation are both this same object, so one post reaches observers of
     * either name.
     */
    public final LiveData<String> destination = destinationState;
    /** The same messages, under the name the splash screen observes (shown as a snackbar). */
    public final LiveData<String> navigation = destinationState;

    public SplashViewModel(
        @NonNull UserSession userRepository,
        @NonNull Navigator navigator,
        @NonNull Context appContext,
        @NonNull FetchAccountStatusUseCase fetchAccountStatusUseCase) {
        this.userRepository = userRepository;
        this.navigator = navigator;
        this.fetchAccountStatusUseCase = fetchAccountStatusUseCase;
    }

}
