/*
 * Creates a new NotificationsViewModel on each call to a, taking fresh values from three providers
 * in a fixed order. The extras argument is not read.
 */
package app.notifications.coroutines;

import app.navigation.Navigator;
import app.data.repository.UserDependencies;
import app.domain.usecase.card.FetchACardUseCase;

import net.zalrenor.app.presentation.notifications.NotificationsViewModel;

import w.t.b0_2;
import w.t.g0_2;

public final class NotificationsViewModelFactory implements w.q.a.b {
    /**
     * The field names do not follow the types: repositoryProvider yields UserDependencies,
     * sessionProvider the Navigator and alertsProvider the FetchACardUseCase. The constructor's
     * argument order must match.
     */
    public final a0.a.a<UserDependencies> repositoryProvider;
    public final a0.a.a<Navigator> sessionProvider;
    public final a0.a.a<FetchACardUseCase> alertsProvider;

    @Override
    public g0_2 a(b0_2 extras) {
        return new NotificationsViewModel(repositoryProvider.get(),
                this.sessionProvider.get(),
                this.alertsProvider.get());
    }

    public NotificationsViewModelFactory(a0.a.a<UserDependencies> repositoryProvider, a0.a.a<Navigator> sessionProvider, a0.a.a<FetchACardUseCase> alertsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.alertsProvider = alertsProvider;
    }
}
