/*
 * Deletes the given note through noteManager, without checking cardId as the adding and loading
 * functions do.
 */
package app.presentation.pcard.detail.tab3.coroutines

import net.zalrenor.app.domain.models.SavedNote
import net.zalrenor.app.presentation.cards.pcard.detail.tab3.PersonalContactDetailTab3ViewModel

suspend fun PersonalContactDetailTab3ViewModel.onDeleteNote(note: SavedNote) {
    noteManager.deleteNote(note)
}
