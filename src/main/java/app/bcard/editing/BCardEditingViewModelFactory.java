/*
 * Builds a BCardEditingViewModel on demand from six injected providers: a Context, a Navigator, an
 * InputValidator and three card use cases (fetch one card, fetch own cards, delete a card). The
 * constructor only stores the providers and resolves nothing. Each call to create asks every
 * provider for an instance at that moment.
 */
package app.bcard.editing;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.domain.usecase.card.DeleteACardUseCase;
import app.domain.usecase.card.FetchACardUseCase;
import app.domain.usecase.card.FetchMyOwnCardsUseCase;
import app.navigation.Navigator;
import app.utils.InputValidator;

import javax.inject.Provider;

import net.zalrenor.app.presentation.cards.bcard.editing.BCardEditingViewModel;

public final class BCardEditingViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<Context> context;
    public final Provider<Navigator> analytics;
    public final Provider<InputValidator> session;
    public final Provider<FetchACardUseCase> cardRepository;
    public final Provider<FetchMyOwnCardsUseCase> dispatcher;
    public final Provider<DeleteACardUseCase> editingRepository;

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // The SavedStateHandle is not passed on. The arguments reach the view model in the same
        // order in which the constructor received its providers.
        return new BCardEditingViewModel(this.context.get(), this.analytics.get(), this.session.get(), this.cardRepository.get(), this.dispatcher.get(), this.editingRepository.get());
    }

    public BCardEditingViewModelFactory(Provider<Context> provider, Provider<Navigator> provider2, Provider<InputValidator> provider3, Provider<FetchACardUseCase> provider4, Provider<FetchMyOwnCardsUseCase> provider5, Provider<DeleteACardUseCase> provider6) {
        this.context = provider;
        this.analytics = provider2;
        this.session = provider3;
        this.cardRepository = provider4;
        this.dispatcher = provider5;
        this.editingRepository = provider6;
    }
}
