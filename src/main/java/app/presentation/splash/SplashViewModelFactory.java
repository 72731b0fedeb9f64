/*
 * Builds SplashViewModel from four Providers: a UserSession, a Navigator, a Context and a
 * FetchAccountStatusUseCase.
 */
package app.presentation.splash;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.navigation.Navigator;
import app.data.repository2.UserSession;
import app.domain.usecase.users.FetchAccountStatusUseCase;

import javax.inject.Provider;

import net.zalrenor.app.presentation.splash.SplashViewModel;

public final class SplashViewModelFactory implements ViewModelAssistedFactory {

    /**
     * Storing Providers rather than instances means nothing is resolved until create runs.
     */
    public final Provider<UserSession> userSession;
    public final Provider<Navigator> navigator;
    public final Provider<Context> context;
    public final Provider<FetchAccountStatusUseCase> fetchAccountStatusUseCase;

    public SplashViewModelFactory(Provider<UserSession> userSession, Provider<Navigator> navigator, Provider<Context> context, Provider<FetchAccountStatusUseCase> fetchAccountStatusUseCase) {
        this.userSession = userSession;
        this.navigator = navigator;
        this.context = context;
        this.fetchAccountStatusUseCase = fetchAccountStatusUseCase;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Each call asks every provider for an instance; the argument order follows
        // SplashViewModel's constructor, and the distinct types make any other order a type error.
        return new SplashViewModel(
                userSession.get(),
                navigator.get(),
                context.get(),
                fetchAccountStatusUseCase.get()
        );
    }
}
