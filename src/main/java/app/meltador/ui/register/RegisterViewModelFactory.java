/*
 * Builds RegisterViewModel instances from seven providers held as fields. Each call of a calls
 * get() on every provider at that moment, so the view model receives whatever each provider yields
 * then, not values fixed when the factory was made.
 */
package app.meltador.ui.register;

import android.content.Context;

import app.navigation.Navigator;
import app.data.repository2.UserSession;
import app.domain.usecase.users.FetchAccountStatusUseCase;
import app.domain.usecase.users.RegisterUseCase;
import app.domain.usecase.users.SNSRegisterUseCase;
import app.utils.InputValidator;

import net.zalrenor.app.presentation.register.RegisterViewModel;

import w.t.b0_2;
import w.t.g0_2;

public final class RegisterViewModelFactory implements w.q.a.b {
    /**
     * Providers are stored rather than their values, so nothing is resolved until a is called.
     */
    public final a0.a.a<UserSession> userSessionProvider;
    public final a0.a.a<Navigator> navigatorProvider;
    public final a0.a.a<InputValidator> inputValidatorProvider;
    public final a0.a.a<Context> contextProvider;
    public final a0.a.a<RegisterUseCase> registerUseCaseProvider;
    public final a0.a.a<SNSRegisterUseCase> snsRegisterUseCaseProvider;
    public final a0.a.a<FetchAccountStatusUseCase> fetchAccountStatusUseCaseProvider;

    @Override
    public g0_2 a(b0_2 extras) {
        return new RegisterViewModel(
                userSessionProvider.get(),
                navigatorProvider.get(),
                inputValidatorProvider.get(),
                contextProvider.get(),
                registerUseCaseProvider.get(),
                snsRegisterUseCaseProvider.get(),
                fetchAccountStatusUseCaseProvider.get());
    }

    public RegisterViewModelFactory(
            a0.a.a<UserSession> userSession,
            a0.a.a<Navigator> navigator,
            a0.a.a<InputValidator> inputValidator,
            a0.a.a<Context> context,
            a0.a.a<RegisterUseCase> registerUseCase,
            a0.a.a<SNSRegisterUseCase> snsRegisterUseCase,
            a0.a.a<FetchAccountStatusUseCase> fetchAccountStatusUseCase) {
        super();
        this.userSessionProvider = userSession;
        this.navigatorProvider = navigator;
        this.inputValidatorProvider = inputValidator;
        this.contextProvider = context;
        this.registerUseCaseProvider = registerUseCase;
        this.snsRegisterUseCaseProvider = snsRegisterUseCase;
        this.fetchAccountStatusUseCaseProvider = fetchAccountStatusUseCase;
    }
}
