/*
 * Creates SetPasswordViewModel on demand from four stored providers. It calls get() on each one at
 * creation time, so every view model is built from what the providers supply at that moment.
 */
package app.setpass.hilt;

import android.content.Context;

import app.navigation.Navigator;
import app.domain.usecase.users.SetPasswordUseCase;
import app.utils.InputValidator;

import net.zalrenor.app.presentation.setpass.SetPasswordViewModel;

import w.t.b0_2;
import w.t.g0_2;

public final class SetPasswordViewModelFactory implements w.q.a.b {
    /**
     * Holding providers defers resolving each dependency until a runs.
     */
    public final a0.a.a<Navigator> navigatorProvider;
    public final a0.a.a<InputValidator> validatorProvider;
    public final a0.a.a<Context> contextProvider;
    public final a0.a.a<SetPasswordUseCase> setPasswordUseCaseProvider;

    @Override
    public g0_2 a(b0_2 extras) {
        return new SetPasswordViewModel(
                navigatorProvider.get(),
                validatorProvider.get(),
                contextProvider.get(),
                setPasswordUseCaseProvider.get());
    }

    public SetPasswordViewModelFactory(
            a0.a.a<Navigator> navigatorProvider,
            a0.a.a<InputValidator> validatorProvider,
            a0.a.a<Context> contextProvider,
            a0.a.a<SetPasswordUseCase> setPasswordUseCaseProvider) {
        super();
        this.navigatorProvider = navigatorProvider;
        this.validatorProvider = validatorProvider;
        this.contextProvider = contextProvider;
        this.setPasswordUseCaseProvider = setPasswordUseCaseProvider;
    }
}
