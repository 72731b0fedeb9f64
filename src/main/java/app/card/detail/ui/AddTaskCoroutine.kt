/*
 * Builds a task for the current card, marked as locally saved, and hands it to the view model's
 * task manager. It follows the same launchable-block pattern as the note variant. The due date and
 * the creation time are stored as whole seconds in Double fields.
 */
package app.card.detail.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import net.zalrenor.app.domain.models.SavedTask
import net.zalrenor.app.domain.models.enums.SavedItemStatus
import net.zalrenor.app.presentation.cards.bcard.detail.BusinessContactDetailViewModel
import java.util.Date
import java.util.concurrent.TimeUnit

class AddTaskCoroutine(private val viewModel: BusinessContactDetailViewModel, private val title: String, private val dueDate: Date) : suspend (CoroutineScope) -> Unit {
    // The form the save listeners launch (their block, with the unused completion slot).
    constructor(viewModel: BusinessContactDetailViewModel, title: String, dueDate: Date, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel, title, dueDate)

    /**
     * The scope argument is unused, and the call just forwards to the no-argument invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()



    suspend operator fun invoke() {
        // Returns early and saves nothing when no card id has been set.
        val cardId = viewModel.cardIdTrigger.value ?: return

        val task = SavedTask(
            System.currentTimeMillis().toInt(),
            cardId,
            viewModel.pendingCardId,
            title,
            TimeUnit.MILLISECONDS.toSeconds(dueDate.time).toDouble(),
            0.0,
            SavedItemStatus.LOCAL__SAVED.status,
            TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()).toDouble(),
            0.0, System.currentTimeMillis()
                .toInt(), TimeUnit.MILLISECONDS.toSeconds(dueDate.time).toDouble(), false
        )

        viewModel.taskManager.createTask(task)
    }
}
