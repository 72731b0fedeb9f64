/*
 * Builds a PCardPreviewViewModel, calling get() on each of the four providers when a is called;
 * the handle argument is not used. The view model receives the navigator, the context, the
 * create-card use case and the update-card use case, in that order.
 */
package app.pcard.preview;

import a0.a.a;

import android.content.Context;

import app.domain.usecase.card.CreateACardUseCase;
import app.domain.usecase.card.UpdateACardUseCase;
import app.navigation.Navigator;

import net.zalrenor.app.presentation.cards.pcard.preview.PCardPreviewViewModel;

import w.t.b0_2;
import w.t.g0_2;

public final class PCardPreviewViewModelFactory implements w.q.a.b {
    public final a<Context> contextProvider;
    /**
     * Provides the Navigator, which is the first constructor parameter and the first view model
     * argument.
     */
    public final a<Navigator> cardRepositoryProvider;
    public final a<CreateACardUseCase> cardDataSourceProvider;
    /**
     * Provides the UpdateACardUseCase, which is passed last to the view model.
     */
    public final a<UpdateACardUseCase> presentationDataSourceProvider;

    public PCardPreviewViewModelFactory(final a<Navigator> cardRepositoryProvider, final a<Context> contextProvider, final a<CreateACardUseCase> cardDataSourceProvider, final a<UpdateACardUseCase> presentationDataSourceProvider) {
        super();
        this.cardRepositoryProvider = cardRepositoryProvider;
        this.contextProvider = contextProvider;
        this.cardDataSourceProvider = cardDataSourceProvider;
        this.presentationDataSourceProvider = presentationDataSourceProvider;
    }

    @Override
    public g0_2 a(b0_2 handle) {
        return new PCardPreviewViewModel(cardRepositoryProvider.get(),contextProvider.get(),cardDataSourceProvider.get(),presentationDataSourceProvider.get());
    }
}
