/*
 * Builds a SelectCardToTopUpViewModel, ignoring the given handle and asking the provider for a
 * Navigator on each call.
 */
package app.balance.selectcard;

import net.zalrenor.app.presentation.balance.selectcard.SelectCardToTopUpViewModel;

import app.navigation.Navigator;

import w.t.b0_2;
import w.t.g0_2;

public final class SelectCardViewModelFactory implements w.q.a.b {
    public final a0.a.a<Navigator> repositoryProvider;

    @Override
    public g0_2 a(b0_2 handle) {
        return new SelectCardToTopUpViewModel(repositoryProvider.get());
    }

    public SelectCardViewModelFactory(a0.a.a<Navigator> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
