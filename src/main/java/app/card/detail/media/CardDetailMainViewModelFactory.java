/*
 * Builds a BCardDetailMainViewModel for a given handle, taking a fresh Navigator from the injected
 * provider on each call.
 */
package app.card.detail.media;

import app.navigation.Navigator;

import net.zalrenor.app.presentation.cards.bcard.detail.main.BCardDetailMainViewModel;

import w.t.b0_2;
import w.t.g0_2;

public final class CardDetailMainViewModelFactory implements w.q.a.b {
    public final a0.a.a<Navigator> cardProvider;

    public CardDetailMainViewModelFactory(a0.a.a<Navigator> cardProvider) {
        this.cardProvider = cardProvider;
    }

    /**
     * Passes the handle's inner handle field, not the wrapper itself, as the view model's second
     * argument.
     */
    @Override
    public g0_2 a(b0_2 handle) {
        return new BCardDetailMainViewModel(this.cardProvider.get(), handle.handle);
    }
}
