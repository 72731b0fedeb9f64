/*
 * Creates a PCardCreatingViewModel on each call to a, drawing one value from each of four
 * providers at that moment. The owner argument is not passed on.
 */
package app.pcard.creating;

import app.navigation.Navigator;
import app.domain.usecase.users.UploadMediaTextUseCase;
import app.domain.usecase.users.UploadMediaUseCase;
import app.utils.InputValidator;

import net.zalrenor.app.presentation.cards.pcard.creating.PCardCreatingViewModel;

import w.t.b0_2;
import w.t.g0_2;

public final class PCardCreatingViewModelFactory implements w.q.a.b {

    /**
     * The field names do not match their types: this one supplies the Navigator, the next the
     * InputValidator, then the two upload use cases.
     */
    public final a0.a.a<Navigator> repositoryProvider;
    public final a0.a.a<InputValidator> resourceProvider;
    public final a0.a.a<UploadMediaUseCase> fieldProvider;
    public final a0.a.a<UploadMediaTextUseCase> mediaProvider;

    public PCardCreatingViewModelFactory(a0.a.a<Navigator> repositoryProvider
            , a0.a.a<InputValidator> resourceProvider
            , a0.a.a<UploadMediaUseCase> fieldProvider
            , a0.a.a<UploadMediaTextUseCase> mediaProvider) {
        this.repositoryProvider = repositoryProvider;
        this.resourceProvider = resourceProvider;
        this.fieldProvider = fieldProvider;
        this.mediaProvider = mediaProvider;
    }

    @Override
    public g0_2 a(b0_2 owner) {
        // Argument order must match the constructor: Navigator, InputValidator,
        // UploadMediaUseCase, then UploadMediaTextUseCase.
        return new PCardCreatingViewModel(
                repositoryProvider.get(),
                resourceProvider.get(),
            fieldProvider.get(),
                mediaProvider.get());
    }

}
