/*
 * Builds CreditViewModel instances. a ignores its handle argument, calls repositoryProvider.get()
 * on each call and passes the Navigator it returns to the new view model.
 */
package app.balance.credit.view;

import app.navigation.Navigator;

import net.zalrenor.app.presentation.balance.credit.CreditViewModel;

import w.t.b0_2;
import w.t.g0_2;

public final class CreditViewModelFactory
        implements w.q.a.b
{
    @Override
    public g0_2 a(b0_2 handle)
    {
        return new CreditViewModel(repositoryProvider.get());
    }

    public CreditViewModelFactory(a0.a.a<Navigator> repositoryProvider)
    {
        this.repositoryProvider = repositoryProvider;
    }

    public final a0.a.a<Navigator> repositoryProvider;

}
