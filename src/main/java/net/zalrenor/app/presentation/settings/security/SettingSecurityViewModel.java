/*
 * Holds state for the change-password screen: the app context, the change-password use case, and
 * LiveData for a success flag and a message text. The public success and message fields are the
 * same objects as successState and messageState, so values posted to those reach observers of the
 * read-only names.
 */
package net.zalrenor.app.presentation.settings.security;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.navigation.base.BaseViewModel;
import app.domain.usecase.users.ChangePasswordUseCase;

public final class SettingSecurityViewModel extends BaseViewModel {

    public final Context appContext;

    public final ChangePasswordUseCase changePasswordUseCase;

    public final MutableLiveData<Boolean> successState = new MutableLiveData<>();
    public final MutableLiveData<String> messageState = new MutableLiveData<>();

    // Output
    public final LiveData<Boolean> success = successState;
    public final LiveData<String> message = messageState;

    public SettingSecurityViewModel(
        @NonNull Context appContext,
        @NonNull ChangePasswordUseCase changePasswordUseCase
    ) {
        this.appContext = appContext;
        this.changePasswordUseCase = changePasswordUseCase;
    }

}
