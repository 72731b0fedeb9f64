/*
 * Adds two things to the notes view model: a card-id property backed by its selectedNoteId field,
 * and a loader that posts the notes pager for that id. Set cardId before loading; otherwise
 * observeNote is asked for card 0.
 */
package app.presentation.bcard.detail.notes

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import kotlinx.coroutines.launch
import net.zalrenor.app.presentation.cards.bcard.detail.notes.BCardDetailNotesViewModel

/** The contact card whose notes the page lists (held in selectedNoteId; 0 before one is set). */
var BCardDetailNotesViewModel.cardId: Int
    get() = selectedNoteId ?: 0
    set(value) {
        selectedNoteId = value
    }

/** Loads the card's notes from the local database as pages (notesPagedData). */
fun BCardDetailNotesViewModel.loadAllNotes() {
    viewModelScope.launch {
        notesPaged.postValue(noteManager.observeNote(cardId).cachedIn(viewModelScope))
    }
}
