/*
 * Builds ResetPasswordViewModel from three Providers: an InputValidator, a Context and a
 * ResetPasswordUseCase.
 */
package app.presentation.resetpass;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.domain.usecase.users.ResetPasswordUseCase;
import app.utils.InputValidator;

import javax.inject.Provider;

import net.zalrenor.app.presentation.resetpass.ResetPasswordViewModel;

public final class ResetPasswordViewModelFactory implements ViewModelAssistedFactory {

    public final Provider<InputValidator> inputValidator;
    public final Provider<Context> context;
    public final Provider<ResetPasswordUseCase> resetPasswordUseCase;

    public ResetPasswordViewModelFactory(Provider<InputValidator> inputValidator, Provider<Context> context, Provider<ResetPasswordUseCase> resetPasswordUseCase) {
        this.inputValidator = inputValidator;
        this.context = context;
        this.resetPasswordUseCase = resetPasswordUseCase;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Each create call asks every provider for an instance at that moment; whether two view
        // models share one depends on how each provider is bound.
        return new ResetPasswordViewModel(
                inputValidator.get(),
                context.get(),
                resetPasswordUseCase.get()
        );
    }
}
