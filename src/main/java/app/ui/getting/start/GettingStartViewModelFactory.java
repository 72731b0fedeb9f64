/*
 * Builds a GettingStartViewModel from a Navigator and a FetchAllContactsUseCase. The factory holds
 * both providers and calls get on them inside a, not at construction. Each call to a therefore
 * builds a fresh view model from whatever the providers return at that moment.
 */
package app.ui.getting.start;

import app.navigation.Navigator;
import app.usecase.contact.FetchAllContactsUseCase;

import net.zalrenor.app.presentation.getting.GettingStartViewModel;

import w.t.b0_2;
import w.t.g0_2;

public final class GettingStartViewModelFactory implements w.q.a.b {
    public final a0.a.a<Navigator> appProvider;

    public final a0.a.a<FetchAllContactsUseCase> repositoryProvider;

    public GettingStartViewModelFactory(a0.a.a<Navigator> appProvider,
                                        a0.a.a<FetchAllContactsUseCase> repositoryProvider) {

        this.appProvider = appProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public g0_2 a(b0_2 savedStateHandle) {
        Navigator app = this.appProvider.get();
        FetchAllContactsUseCase repository = this.repositoryProvider.get();
        return new GettingStartViewModel(app, repository);
    }

}
