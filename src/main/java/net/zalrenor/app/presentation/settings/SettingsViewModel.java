/*
 * Backs the settings screen by keeping the use cases for deleting the profile and for logging out,
 * with a progress flag for each. It also holds a RestartEvent whose call() asks the navigator to
 * restart the app.
 */
package net.zalrenor.app.presentation.settings;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.navigation.Navigator;
import app.navigation.base.BaseViewModel;
import app.domain.usecase.users.DeleteProfileUseCase;
import app.domain.usecase.users.LogoutUseCase;

public final class SettingsViewModel extends BaseViewModel {
    public final Navigator navigator;
    public final DeleteProfileUseCase deleteProfileUseCase;
    public final LogoutUseCase logoutUseCase;

    public MutableLiveData<Boolean> deleteState = new MutableLiveData<>();
    /**
     * A read-only view of deleteState; both names are the same object, and the same pairing holds
     * for loggingOut and logoutState below.
     */
    public LiveData<Boolean> deleting = deleteState;
    public MutableLiveData<Boolean> logoutState = new MutableLiveData<>();
    public LiveData<Boolean> loggingOut = logoutState;

    public SettingsViewModel(@NonNull Navigator navigator,
        @NonNull
            DeleteProfileUseCase deleteProfileUseCase,
        @NonNull
            LogoutUseCase logoutUseCase) {
        this.navigator = navigator;
        this.deleteProfileUseCase = deleteProfileUseCase;
        this.logoutUseCase = logoutUseCase;
    }

    /**
     * Restarts the app once the account is gone (the "yes" of the delete notice calls
     * restartApp.call()).
     */
    public final RestartEvent restartApp = new RestartEvent();

    /**
     * A non-static inner class, so call() reaches the navigator of the enclosing view model.
     */
    public final class RestartEvent {
        public void call() {
            navigator.restartApp();
        }
    }

}
