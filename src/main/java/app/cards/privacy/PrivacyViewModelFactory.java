/*
 * Creates a PrivacyViewModel on each call to a, taking a Navigator, a FetchACardUseCase and an
 * UpdateACardUseCase from their providers in that constructor order.
 */
package app.cards.privacy;

import app.navigation.Navigator;
import app.domain.usecase.card.FetchACardUseCase;
import app.domain.usecase.card.UpdateACardUseCase;

import net.zalrenor.app.presentation.cards.common.privacy.PrivacyViewModel;

import w.t.b0_2;
import w.t.g0_2;

public final class PrivacyViewModelFactory implements w.q.a.b {
    public final a0.a.a<Navigator> appProvider;
    public final a0.a.a<FetchACardUseCase> privacyRepositoryProvider;
    public final a0.a.a<UpdateACardUseCase> shareRepositoryProvider;

    @Override
    public g0_2 a(b0_2 handle) {
        // The handle argument is unused, and each call asks the providers again, so providers that
        // return fresh instances give each view model its own dependencies.
        return new PrivacyViewModel(this.appProvider.get(), this.privacyRepositoryProvider.get(), this.shareRepositoryProvider.get());
    }

    public PrivacyViewModelFactory(a0.a.a<Navigator> appProvider, a0.a.a<FetchACardUseCase> privacyRepositoryProvider, a0.a.a<UpdateACardUseCase> shareRepositoryProvider) {
        this.appProvider = appProvider;
        this.privacyRepositoryProvider = privacyRepositoryProvider;
        this.shareRepositoryProvider = shareRepositoryProvider;
    }
}
