/*
 * Builds a ConfirmGivingViewModel, calling get() on each of the four providers when a is called;
 * the handle argument is not passed on. The constructor takes the providers in the order card
 * repository, navigator, context, use case. The view model receives them in that same order.
 */
package app.giving.confirm;

import a0.a.a;

import android.content.Context;

import app.data.repository2.CardRepository;
import app.domain.usecase.card.GiveSomeoneACardUseCase;
import app.navigation.Navigator;

import net.zalrenor.app.presentation.giving.confirming.ConfirmGivingViewModel;

import w.t.b0_2;
import w.t.g0_2;

public final class ConfirmGivingViewModelFactory implements w.q.a.b {
    public final a<CardRepository> contactRepositoryProvider;
    /**
     * Provides the GiveSomeoneACardUseCase, which is the last argument to the view model.
     */
    public final a<GiveSomeoneACardUseCase> contextProvider;
    public final a<Navigator> dataSourceProvider;
    /**
     * Provides the Context, while dataSourceProvider provides the Navigator.
     */
    public final a<Context> userRepositoryProvider;

    @Override
    public g0_2 a(final b0_2 handle) {
        return new ConfirmGivingViewModel((CardRepository)this.contactRepositoryProvider.get(), (Navigator)this.dataSourceProvider.get(), (Context)this.userRepositoryProvider.get(), (GiveSomeoneACardUseCase)this.contextProvider.get());
    }

    public ConfirmGivingViewModelFactory(final a<CardRepository> contactRepositoryProvider, final a<Navigator> dataSourceProvider, final a<Context> userRepositoryProvider, final a<GiveSomeoneACardUseCase> contextProvider) {
        super();
        this.contactRepositoryProvider = contactRepositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.contextProvider = contextProvider;
    }
}
