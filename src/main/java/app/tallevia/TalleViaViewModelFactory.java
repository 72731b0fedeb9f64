/*
 * Builds a TalleViaViewModel on each a() call. It ignores the argument and takes a fresh get()
 * from each of the four providers.
 */
package app.tallevia;

import android.content.Context;

import app.navigation.Navigator;
import app.domain.usecase.card.FetchACardUseCase;
import app.domain.usecase.card.TopUpCompanyUseCase;

import net.zalrenor.app.presentation.balance.tallevia.TalleViaViewModel;

import w.t.b0_2;
import w.t.g0_2;

public final class TalleViaViewModelFactory implements w.q.a.b {
    /**
     * appProvider yields the Navigator, repositoryProvider the FetchACardUseCase and
     * sourceProvider the TopUpCompanyUseCase; a() passes them in the order app, context,
     * repository, source.
     */
    public final a0.a.a<Navigator> appProvider;
    public final a0.a.a<Context> contextProvider;
    public final a0.a.a<FetchACardUseCase> repositoryProvider;
    public final a0.a.a<TopUpCompanyUseCase> sourceProvider;

    @Override
    public g0_2 a(b0_2 param0) {
        return new TalleViaViewModel(appProvider.get(),
                contextProvider.get(),
                repositoryProvider.get(),
                sourceProvider.get());
    }

    public TalleViaViewModelFactory(a0.a.a<Navigator> appProvider, a0.a.a<Context> contextProvider, a0.a.a<FetchACardUseCase> repositoryProvider, a0.a.a<TopUpCompanyUseCase> talleViaUseCaseProvider) {
        this.appProvider = appProvider;
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        // The talleViaUseCaseProvider argument ends up in sourceProvider.
        this.sourceProvider = talleViaUseCaseProvider;
    }
}
