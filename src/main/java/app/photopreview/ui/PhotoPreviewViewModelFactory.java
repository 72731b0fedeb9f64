/*
 * Factory for PhotoPreviewViewModel that takes a Navigator and an UploadMediaUseCase from two
 * injected providers. Each call to a reads both providers again and builds a new model.
 */
package app.photopreview.ui;

import app.navigation.Navigator;
import app.domain.usecase.users.UploadMediaUseCase;

import net.zalrenor.app.presentation.cards.common.photopreview.PhotoPreviewViewModel;

import w.t.b0_2;
import w.t.g0_2;

public final class PhotoPreviewViewModelFactory implements w.q.a.b {
    public final a0.a.a<Navigator> modelProvider;
    public final a0.a.a<UploadMediaUseCase> repositoryProvider;

    @Override
    public g0_2 a(b0_2 handle) {
        // The handle parameter is not used; the model is built only from the two providers.
        return new PhotoPreviewViewModel(modelProvider.get(), repositoryProvider.get());
    }

    public PhotoPreviewViewModelFactory(a0.a.a<Navigator> modelProvider,
                                        a0.a.a<UploadMediaUseCase> repositoryProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
    }

}
