/*
 * Saves user-typed text as a new note for the current card and marks it as saved locally; nothing
 * happens when cardId is null.
 */
package app.presentation.pcard.detail.tab3.coroutines

import net.zalrenor.app.domain.models.SavedNote
import net.zalrenor.app.domain.models.enums.SavedItemStatus
import net.zalrenor.app.presentation.cards.pcard.detail.tab3.PersonalContactDetailTab3ViewModel

suspend fun PersonalContactDetailTab3ViewModel.onAddingNewNote(text: String) {
    cardId?.let {
        // The id and the last field are currentTimeMillis cut to Int, while the Double field keeps
        // the full milliseconds.
        noteManager.saveNote(SavedNote(System.currentTimeMillis().toInt(), it.toInt(), this.userId, text,
            SavedItemStatus.LOCAL__SAVED.status, System.currentTimeMillis().toDouble(), 0.0, System.currentTimeMillis().toInt()))
    }
}
