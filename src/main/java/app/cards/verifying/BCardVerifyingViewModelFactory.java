/*
 * Builds a BCardVerifyingViewModel on each call to a. It reads a Navigator and an
 * ActiveABusinessCardUseCase with get() from the two held sources and passes them to the
 * constructor in that order.
 */
package app.cards.verifying;

import app.navigation.Navigator;
import app.domain.usecase.card.ActiveABusinessCardUseCase;

import net.zalrenor.app.presentation.cards.bcard.verifying.BCardVerifyingViewModel;

import w.t.b0_2;
import w.t.g0_2;

public final class BCardVerifyingViewModelFactory implements w.q.a.b {
    // region Properties

    public final a0.a.a<Navigator> appScope;
    public final a0.a.a<ActiveABusinessCardUseCase> cardRepository;

    // endregion

    public BCardVerifyingViewModelFactory(a0.a.a<Navigator> appScope, a0.a.a<ActiveABusinessCardUseCase> cardRepository) {
        this.appScope = appScope;
        this.cardRepository = cardRepository;
    }

    @Override
    public g0_2 a(b0_2 savedInstanceState) {
        final Navigator navigator = appScope.get();
        final ActiveABusinessCardUseCase store = cardRepository.get();
        return new BCardVerifyingViewModel(navigator, store);
    }
}
