/*
 * Holds state for a notes list: a loading flag, message events, a card schema and a LiveData whose
 * value is a paging Flow of saved notes. Each exposed field is the same object as its mutable
 * holder. The constructor creates all of them empty, so no flow exists until one is set on
 * notesPaged. The saved state handle is checked for null but not stored.
 */
package net.zalrenor.app.presentation.cards.bcard.detail.notes;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.paging.PagingData;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;

import app.navigation.base.BaseViewModel;
import app.data.repository.note.NoteManager;
import app.utils.SingleEvent;

import net.zalrenor.app.data.models.CardSchema;
import net.zalrenor.app.domain.models.SavedNote;

public final class BCardDetailNotesViewModel extends BaseViewModel {
   public final MutableLiveData<Boolean> loading;
   public final LiveData<Boolean> loadingData;
   /**
    * Observers receive a whole Flow, not pages, and must start collecting again each time a new
    * flow is set.
    */
   public LiveData<Flow<PagingData<SavedNote>>> notesPagedData;
   public MutableLiveData<SingleEvent<String>> messageEvent;
   /**
    * Same MutableLiveData as messageEvent, so this name is writable as well.
    */
   public MutableLiveData<SingleEvent<String>> messageEventData;
   public final NoteManager noteManager;
   /**
    * Starts null until a note is chosen.
    */
   public Integer selectedNoteId;
   public MutableLiveData<CardSchema> cardSchema;
   public MutableLiveData<Flow<PagingData<SavedNote>>> notesPaged;

   public BCardDetailNotesViewModel(NoteManager noteManager, SavedStateHandle savedStateHandle) {
      Intrinsics.checkNotNullParameter(noteManager, "noteManager");
      Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
      this.noteManager = noteManager;
      this.loading = new MutableLiveData();
      this.messageEvent = new MutableLiveData();
      this.cardSchema = new MutableLiveData();
      this.loadingData = (LiveData)this.loading;
      this.messageEventData = this.messageEvent;
      this.notesPaged = new MutableLiveData();
      this.notesPagedData = (LiveData)this.notesPaged;
   }
}
