/*
 * Builds a SetDefaultCardViewModel from a CardRepository and a Navigator, and fetches both from
 * their providers again on every call to a.
 */
package app.cards.defaultcard;

import app.navigation.Navigator;
import app.data.repository2.CardRepository;

import net.zalrenor.app.presentation.cards.common.defaultcard.SetDefaultCardViewModel;

import w.t.b0_2;
import w.t.g0_2;

public final class SetDefaultCardViewModelFactory implements w.q.a.b {
    public final a0.a.a<Navigator> appProvider;
    public final a0.a.a<CardRepository> cardRepositoryProvider;

    @Override
    public g0_2 a(b0_2 handle) {
        // The b0_2 handle is ignored, and the constructor takes the repository before the
        // navigator.
        return new SetDefaultCardViewModel(this.cardRepositoryProvider.get(), this.appProvider.get());
    }

    public SetDefaultCardViewModelFactory(a0.a.a<CardRepository> cardRepositoryProvider, a0.a.a<Navigator> appProvider) {
        this.cardRepositoryProvider = cardRepositoryProvider;
        this.appProvider = appProvider;
    }
}
