/*
 * Hilt assisted factory that builds a BCardScanningMineViewModel on each create call. It holds
 * seven providers and, per call, asks each one for a value and passes the values to the view model
 * constructor in a fixed order. The saved-state handle given to create is not forwarded.
 */
package app.bcard.coroutines;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.navigation.Navigator;
import app.utils.InputValidator;
import app.domain.usecase.card.DeleteACardUseCase;
import app.domain.usecase.card.FetchACardUseCase;
import app.domain.usecase.card.FetchMyOwnCardsUseCase;
import app.domain.usecase.users.UploadMediaUseCase;

import javax.inject.Provider;

import net.zalrenor.app.presentation.cards.bcard.scanningmine.BCardScanningMineViewModel;

/**
 * Creates {@link BCardScanningMineViewModel} instances from the injected providers.
 */
public final class ScanMineViewModelFactory implements ViewModelAssistedFactory {

    /**
     * Field names do not match the types they carry: repositoryProvider holds the navigator, and
     * scanProvider holds the delete-card use case.
     */
    public final Provider<Context> contextProvider;
    public final Provider<Navigator> repositoryProvider;
    public final Provider<InputValidator> helperProvider;
    public final Provider<FetchACardUseCase> imageProvider;
    public final Provider<UploadMediaUseCase> storageProvider;
    public final Provider<FetchMyOwnCardsUseCase> userProvider;
    public final Provider<DeleteACardUseCase> scanProvider;

    public ScanMineViewModelFactory(Provider<Context> context, Provider<Navigator> repo, Provider<InputValidator> input, Provider<FetchACardUseCase> image, Provider<UploadMediaUseCase> storage, Provider<FetchMyOwnCardsUseCase> user, Provider<DeleteACardUseCase> scan) {
        this.contextProvider = context;
        this.repositoryProvider = repo;
        this.helperProvider = input;
        this.imageProvider = image;
        this.storageProvider = storage;
        this.userProvider = user;
        this.scanProvider = scan;
    }

    @Override
    public final ViewModel create(SavedStateHandle savedStateHandle) {
        // The order must match the view model constructor: context, navigator, validator,
        // fetch-card, upload-media, fetch-own-cards and delete-card use cases, each fetched anew
        // through get on every call.
        return new BCardScanningMineViewModel(this.contextProvider.get(), this.repositoryProvider.get(), this.helperProvider.get(), this.imageProvider.get(), this.storageProvider.get(), this.userProvider.get(), this.scanProvider.get());
    }
}
