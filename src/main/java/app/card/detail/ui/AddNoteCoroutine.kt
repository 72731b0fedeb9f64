/*
 * Builds a note for the card the view model currently shows, marked as locally saved, and passes
 * it to the view model's note manager. The class is itself a suspending block over a
 * CoroutineScope, so save code can launch it directly. Both invoke forms end in the same
 * no-argument invoke.
 */
package app.card.detail.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import net.zalrenor.app.domain.models.SavedNote
import net.zalrenor.app.domain.models.enums.SavedItemStatus
import net.zalrenor.app.presentation.cards.bcard.detail.BusinessContactDetailViewModel

class AddNoteCoroutine(private val viewModel: BusinessContactDetailViewModel, private val noteText: String) : suspend (CoroutineScope) -> Unit {
    // The form the save listeners launch (their block, with the unused completion slot).
    constructor(viewModel: BusinessContactDetailViewModel, noteText: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel, noteText)

    /**
     * The scope is ignored, and the work runs in whichever coroutine launched this block.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()



    suspend operator fun invoke() {

        // With no card id set yet, no note is built or saved.
        val cardId = viewModel.cardIdTrigger.value ?: return

        val note = SavedNote(
            System.currentTimeMillis().toInt(), cardId, viewModel.pendingCardId,
            noteText, SavedItemStatus.LOCAL__SAVED.status, System.currentTimeMillis().toDouble(),
            0.0, System.currentTimeMillis().toInt()
        )

        viewModel.noteManager.saveNote(note)
    }
}
