/*
 * Loads the notes for a card id through fetchAllNotesOfAContactUseCase and passes the list on to
 * saveNotes.
 */
package app.cards.detail

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.usecase.note.FetchAllNotesOfAContactUseCase
import net.zalrenor.app.presentation.cards.pcard.detail.PersonalContactDetailViewModel

internal suspend fun PersonalContactDetailViewModel.fetchNotes(cardId: Int) {
    fetchAllNotesOfAContactUseCase
        .run(FetchAllNotesOfAContactUseCase.Params(cardId)) { result ->
            result.data?.let { notes ->
                Log.e("xxx", "Fetched ${notes.size} note(s) for cardId $cardId")
                // This runs whenever result.data is non-null, even for an empty list. The save is
                // launched on viewModelScope and is not awaited by the callback.
                viewModelScope.launch {
                    saveNotes(notes)
                }
            }
        }
}
