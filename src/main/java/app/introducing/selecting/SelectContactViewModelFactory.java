/*
 * Creates a SelectContactToIntroduceViewModel in a(), calling get() on the repository and
 * navigator providers at each call, so every view model takes the values they return at that
 * moment; the handle argument is not used.
 */
package app.introducing.selecting;

import app.navigation.Navigator;
import app.data.repository2.ContactRepository;

import net.zalrenor.app.presentation.introducing.selecting.SelectContactToIntroduceViewModel;

import w.t.b0_2;
import w.t.g0_2;

public final class SelectContactViewModelFactory implements w.q.a.b {
    public final a0.a.a<Navigator> contextProvider;
    public final a0.a.a<ContactRepository> repositoryProvider;

    /**
     * Arguments come in repository-then-navigator order, the reverse of the field order.
     */
    public SelectContactViewModelFactory(a0.a.a<ContactRepository> repositoryProvider, a0.a.a<Navigator> contextProvider) {
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public g0_2 a(b0_2 handle) {
        return new SelectContactToIntroduceViewModel(this.repositoryProvider.get(), this.contextProvider.get());
    }
}
