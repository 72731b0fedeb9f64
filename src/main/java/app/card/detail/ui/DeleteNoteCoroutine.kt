/*
 * Deletes one given note through the view model's note manager, with no card id lookup or checks
 * of its own.
 */
package app.card.detail.ui

import net.zalrenor.app.domain.models.SavedNote
import net.zalrenor.app.presentation.cards.bcard.detail.BusinessContactDetailViewModel

class DeleteNoteCoroutine(private val viewModel: BusinessContactDetailViewModel, private val note: SavedNote) {


    suspend operator fun invoke() {
        viewModel.noteManager.deleteNote(note)
    }
}
