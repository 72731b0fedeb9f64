/*
 * Builds a PersonalContactDetailTab3ViewModel for Hilt's assisted view model factory. Each create
 * call takes one instance from each of the four providers and passes them in this order: card
 * repository, note manager, task manager, contact repository. The SavedStateHandle is not passed
 * on.
 */
package app.presentation.pcard.detail.tab3.coroutines;

import net.zalrenor.app.presentation.cards.pcard.detail.tab3.PersonalContactDetailTab3ViewModel;

import javax.inject.Provider;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.data.repository.note.NoteManager;
import app.data.repository.task.TaskManager;
import app.data.repository2.CardRepository;
import app.data.repository2.ContactRepository;

public final class TabViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<NoteManager> cardProvider;
    public final Provider<TaskManager> contactProvider;
    public final Provider<ContactRepository> dataProvider;
    public final Provider<CardRepository> repositoryProvider;

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Providers are read on each create call rather than in the constructor, so dependencies
        // are resolved only when a view model is requested.
        return new PersonalContactDetailTab3ViewModel(this.repositoryProvider.get(), this.cardProvider.get(), this.contactProvider.get(), this.dataProvider.get());
    }

    public TabViewModelFactory(Provider<CardRepository> repositoryProvider, Provider<NoteManager> cardProvider, Provider<TaskManager> contactProvider, Provider<ContactRepository> dataProvider) {
        this.repositoryProvider = repositoryProvider;
        this.cardProvider = cardProvider;
        this.contactProvider = contactProvider;
        this.dataProvider = dataProvider;
    }
}
