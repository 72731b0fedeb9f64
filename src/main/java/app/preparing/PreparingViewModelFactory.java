/*
 * Builds PreparingViewModel from four Providers, one for each card or contact use case. Every
 * create call asks each provider for an instance at that moment, so the factory stores providers
 * rather than use case objects.
 */
package app.preparing;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.domain.usecase.card.FetchMyOwnCardsUseCase;
import app.domain.usecase.card.SaveMyOwnCardsToLocalDatabaseUseCase;
import app.usecase.contact.FetchAllContactsUseCase;
import app.usecase.contact.SaveContactsToLocalDatabaseUseCase;

import javax.inject.Provider;

import net.zalrenor.app.presentation.preparing.PreparingViewModel;

public final class PreparingViewModelFactory implements ViewModelAssistedFactory {
    /**
     * Because these are Providers, the objects a view model receives are resolved when create
     * runs, not when this factory is constructed.
     */
    public final Provider<FetchMyOwnCardsUseCase> cardFetchUseCase;
    public final Provider<SaveMyOwnCardsToLocalDatabaseUseCase> cardSaveUseCase;
    public final Provider<FetchAllContactsUseCase> contactFetchUseCase;
    public final Provider<SaveContactsToLocalDatabaseUseCase> contactSaveUseCase;

    public PreparingViewModelFactory(Provider<FetchMyOwnCardsUseCase> cardFetchUseCase, Provider<SaveMyOwnCardsToLocalDatabaseUseCase> cardSaveUseCase, Provider<FetchAllContactsUseCase> contactFetchUseCase, Provider<SaveContactsToLocalDatabaseUseCase> contactSaveUseCase) {
        this.cardFetchUseCase = cardFetchUseCase;
        this.cardSaveUseCase = cardSaveUseCase;
        this.contactFetchUseCase = contactFetchUseCase;
        this.contactSaveUseCase = contactSaveUseCase;
    }


    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Argument order follows PreparingViewModel's constructor: card fetch, card save, contact
        // fetch, then contact save; the four distinct types make any other order a type error.
        return new PreparingViewModel(
                cardFetchUseCase.get(),
                cardSaveUseCase.get(),
                contactFetchUseCase.get(),
                contactSaveUseCase.get()
        );
    }
}
