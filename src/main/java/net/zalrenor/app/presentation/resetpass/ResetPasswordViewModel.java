/*
 * Holds the state of the reset-password form: the e-mail text, an e-mail check built from
 * InputValidator, a success flag and a message holder, plus the app context. Several fields are
 * aliases of one object: email is inputState, errorMessage and message are messageState, and
 * context is appContext. A value written through one name is therefore seen through the others.
 */
package net.zalrenor.app.presentation.resetpass;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.navigation.base.BaseViewModel;
import app.domain.usecase.users.ResetPasswordUseCase;
import app.utils.InputValidator;

import net.zalrenor.app.presentation.register.TextValidator;

import w.t.v_2;

public final class ResetPasswordViewModel extends BaseViewModel {

    public final InputValidator validator;
    public final Context appContext;
    public final ResetPasswordUseCase resetPasswordUseCase;

    public final v_2<String> inputState = new v_2<>();
    public final MutableLiveData<Boolean> successState = new MutableLiveData<>();
    public final v_2<String> messageState = new v_2<>();

    /**
     * A read-only view of successState; both names are the same object.
     */
    public final LiveData<Boolean> success = successState;
    public final LiveData<String> message = messageState;

    /**
     * The form as its binding uses it: the e-mail field's text (two-way), its check, and where an
     * invalid address is reported (the message shown as a snackbar).
     */
    public final v_2<String> email = inputState;
    public final TextValidator emailValidator;
    public final v_2<String> errorMessage = messageState;
    public final Context context;

    public ResetPasswordViewModel(
        @NonNull InputValidator validator,
        @NonNull Context appContext,
        @NonNull ResetPasswordUseCase resetPasswordUseCase) {
        this.validator = validator;
        // A method reference that adapts InputValidator.isValidEmail to TextValidator. Each check
        // calls the validator anew, so it follows whatever that validator decides.
        this.emailValidator = validator::isValidEmail;
        this.appContext = appContext;
        this.context = appContext;
        this.resetPasswordUseCase = resetPasswordUseCase;
    }
}
