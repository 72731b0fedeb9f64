/*
 * Builds a BCardScanningOtherViewModel on demand. Each call to a reads the five held sources with
 * get() and passes the results to the view model constructor in a fixed order: context, navigator,
 * validator, card fetch use case, media upload use case. The fields are set once in the
 * constructor and never reassigned.
 */
package app.bcard.scanningother;

import android.content.Context;

import app.navigation.Navigator;
import app.domain.usecase.card.FetchACardUseCase;
import app.domain.usecase.users.UploadMediaUseCase;
import app.utils.InputValidator;

import net.zalrenor.app.presentation.cards.bcard.scanningother.BCardScanningOtherViewModel;

import w.t.b0_2;
import w.t.g0_2;

public final class BCardScanningOtherViewModelFactory implements w.q.a.b {
    public final a0.a.a<Context> context;
    public final a0.a.a<Navigator> app;
    /**
     * Supplies the InputValidator, which becomes the view model's third constructor argument.
     */
    public final a0.a.a<InputValidator> scanStore;
    public final a0.a.a<FetchACardUseCase> cardDataSource;
    public final a0.a.a<UploadMediaUseCase> mediaRepository;

    public BCardScanningOtherViewModelFactory(a0.a.a<Context> context, a0.a.a<Navigator> app, a0.a.a<InputValidator> scanStore,
            a0.a.a<FetchACardUseCase> cardDataSource, a0.a.a<UploadMediaUseCase> mediaRepository) {
        this.context = context;
        this.app = app;
        this.scanStore = scanStore;
        this.cardDataSource = cardDataSource;
        this.mediaRepository = mediaRepository;
    }

    @Override
    public g0_2 a(b0_2 savedInstanceState) {
        final Context context_2 = context.get();
        final Navigator app_2 = app.get();
        final InputValidator scanStore_2 = scanStore.get();
        final FetchACardUseCase cardDataSource_2 = cardDataSource.get();
        final UploadMediaUseCase mediaRepository_2 = mediaRepository.get();
        return new BCardScanningOtherViewModel(context_2, app_2, scanStore_2, cardDataSource_2, mediaRepository_2);
    }
}
