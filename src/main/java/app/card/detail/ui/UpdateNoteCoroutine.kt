/*
 * Packages saving one captured note as a suspending function value that forwards the note to the
 * view model's note manager.
 */
package app.card.detail.ui

import kotlinx.coroutines.CoroutineScope
import net.zalrenor.app.domain.models.SavedNote
import net.zalrenor.app.presentation.cards.bcard.detail.BusinessContactDetailViewModel

// Coroutine body launched by BusinessContactDetailViewModel.onUpdateNote.
class UpdateNoteCoroutine(
    private val viewModel: BusinessContactDetailViewModel,
    private val note: SavedNote,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Ignores its scope and sends the note captured at construction; any exception from updateNote
     * reaches the caller.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.noteManager.updateNote(note)
    }
}
