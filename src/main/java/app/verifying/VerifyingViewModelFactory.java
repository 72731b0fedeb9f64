/*
 * Builds a VerifyingViewModel in a(), calling get() on all four providers on each call, so each
 * view model gets whatever those providers return at that moment.
 */
package app.verifying;

import android.content.Context;

import app.navigation.Navigator;
import app.data.repository2.UserSession;
import app.domain.usecase.users.FetchAccountStatusUseCase;

import net.zalrenor.app.presentation.verirying.VerifyingViewModel;

import a0.a.a;
import w.q.a.b;
import w.t.b0_2;
import w.t.g0_2;

public final class VerifyingViewModelFactory implements b {
    public final a<Navigator> appSettingsProvider;
    public final a<Context> contextProvider;
    public final a<UserSession> componentProvider;
    public final a<FetchAccountStatusUseCase> verifierProvider;

    @Override
    public g0_2 a(b0_2 handle) {
        // Arguments go in the order UserSession, Navigator, Context, FetchAccountStatusUseCase,
        // the same order as the constructor parameters, though the fields are declared in a
        // different order.
        return new VerifyingViewModel(this.componentProvider.get(), this.appSettingsProvider.get(), this.contextProvider.get(), this.verifierProvider.get());
    }

    public VerifyingViewModelFactory(a<UserSession> componentProvider,
                                     a<Navigator> appSettingsProvider,
                                     a<android.content.Context> contextProvider,
                                     a<FetchAccountStatusUseCase> verifierProvider) {
        this.appSettingsProvider = appSettingsProvider;
        this.contextProvider = contextProvider;
        this.componentProvider = componentProvider;
        this.verifierProvider = verifierProvider;
    }
}
