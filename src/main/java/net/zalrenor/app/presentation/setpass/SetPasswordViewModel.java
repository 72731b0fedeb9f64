package net.zalrenor.app.presentation.setpass;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.navigation.Navigator;
import app.navigation.base.BaseViewModel;
import app.domain.usecase.users.SetPasswordUseCase;
import app.utils.InputValidator;

import net.zalrenor.app.presentation.register.TextValidator;

/**
 * Holds the navigator, validator, app context and set-password use case, with both password inputs
 * and an error message.
 */
public final class SetPasswordViewModel extends BaseViewModel {

    public final Navigator navigator;
    public final InputValidator validator;
    public final Context appContext;
    public final SetPasswordUseCase setPasswordUseCase;

    public final MutableLiveData<String> passwordErrorInput = new MutableLiveData<>();
    public final MutableLiveData<String> confirmPasswordErrorInput = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessageInput = new MutableLiveData<>();

    /**
     * Each read-only field is the same instance as its input counterpart above, so a value set on
     * passwordErrorInput appears in passwordText.
     */
    public final LiveData<String> passwordText = passwordErrorInput;
    public final LiveData<String> confirmPasswordText = confirmPasswordErrorInput;
    public final LiveData<String> errorMessage = errorMessageInput;

    /**
     * The form's checks (SetPasswordCoroutine): a password error goes under the password field
     * (passwordErrorInput), a mismatch under the confirmation field (confirmPasswordErrorInput).
     */
    public final TextValidator passwordValidator;

    public SetPasswordViewModel(
        @NonNull Navigator navigator,
        @NonNull InputValidator validator,
        @NonNull Context appContext,
        @NonNull SetPasswordUseCase setPasswordUseCase
    ) {
        super();
        this.navigator = navigator;
        this.validator = validator;
        this.passwordValidator = validator::isPasswordValid;
        this.appContext = appContext;
        this.setPasswordUseCase = setPasswordUseCase;
    }

    /** The app context, for the form's error texts. */
    public Context getContext() {
        return appContext;
    }

}
