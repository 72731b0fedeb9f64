/*
 * Creates BCardDetailNotesViewModel for the AndroidX Hilt assisted factory, combining a
 * NoteManager from the injected provider with the SavedStateHandle it is given.
 */
package app.presentation.bcard.detail.notes;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.data.repository.note.NoteManager;

import javax.inject.Provider;

import net.zalrenor.app.presentation.cards.bcard.detail.notes.BCardDetailNotesViewModel;

public final class NotesViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<NoteManager> repositoryProvider;

    @Override
    public ViewModel create(SavedStateHandle extras) {
        // A new view model and a new provider lookup on each call; whether the NoteManager is
        // shared depends on the provider's binding.
        return new BCardDetailNotesViewModel(this.repositoryProvider.get(), extras);
    }

    public NotesViewModelFactory(Provider<NoteManager> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
