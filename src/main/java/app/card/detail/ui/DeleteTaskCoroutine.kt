/*
 * Packages deleting one captured task as a suspending function value, usable wherever a suspend
 * (CoroutineScope) -> Unit block is accepted.
 */
package app.card.detail.ui

import kotlinx.coroutines.CoroutineScope
import net.zalrenor.app.domain.models.SavedTask
import net.zalrenor.app.presentation.cards.bcard.detail.BusinessContactDetailViewModel

// Coroutine body launched by BusinessContactDetailViewModel.onDeleteTask.
class DeleteTaskCoroutine(
    private val viewModel: BusinessContactDetailViewModel,
    private val task: SavedTask,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument goes unused; any exception thrown by deleteTask reaches whoever invoked
     * this body.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.taskManager.deleteTask(task)
    }
}
