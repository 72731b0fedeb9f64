/*
 * Builds a LoginViewModel from four providers: a Context, a Navigator, an InputValidator and a
 * LoginUseCase, passed in that order. The providers are stored at construction and read only when
 * a is called.
 */
package app.presentation.login;

import android.content.Context;

import app.navigation.Navigator;
import app.utils.InputValidator;
import app.domain.usecase.users.LoginUseCase;

import net.zalrenor.app.presentation.login.LoginViewModel;

import w.t.b0_2;
import w.t.g0_2;

public final class LoginViewModelFactory implements w.q.a.b {
  public final a0.a.a<Context> contextProvider;
  public final a0.a.a<Navigator> appProvider;
  public final a0.a.a<InputValidator> authRepositoryProvider;

  public final a0.a.a<LoginUseCase> accountProvider;

  public LoginViewModelFactory(a0.a.a<Context> contextProvider,
      a0.a.a<Navigator> appProvider, a0.a.a<InputValidator> authRepositoryProvider, a0.a.a<LoginUseCase> accountProvider) {
    this.contextProvider = contextProvider;
    this.appProvider = appProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public g0_2 a(b0_2 savedStateHandle) {
    // The savedStateHandle argument is unused. Each provider's get() is called for every new view
    // model.
    return new LoginViewModel(contextProvider.get(), appProvider.get(), authRepositoryProvider.get(), accountProvider.get());
  }
}
