package net.zalrenor.app.presentation.resetpass;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.navigation.base.BaseViewModel;
import app.domain.usecase.users.ResetPasswordUseCase;
import app.utils.InputValidator;

/**
 * Holds the validator, app context and reset-password use case, with input, success and message
 * state.
 */
public final class ResetPasswordViewModel extends BaseViewModel {

    public final InputValidator validator;
    public final Context appContext;
    public final ResetPasswordUseCase resetPasswordUseCase;

    /**
     * Mutable with no read-only alias, unlike success and message below.
     */
    public final MutableLiveData<String> inputState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> successState = new MutableLiveData<>();
    public final MutableLiveData<String> messageState = new MutableLiveData<>();

    /**
     * Same instances as successState and messageState, typed read-only so observers cannot set
     * them.
     */
    public final LiveData<Boolean> success = successState;
    public final LiveData<String> message = messageState;

    public ResetPasswordViewModel(
        @NonNull InputValidator validator,
        @NonNull Context appContext,
        @NonNull ResetPasswordUseCase resetPasswordUseCase) {
        this.validator = validator;
        this.appContext = appContext;
        this.resetPasswordUseCase = resetPasswordUseCase;
    }
}
