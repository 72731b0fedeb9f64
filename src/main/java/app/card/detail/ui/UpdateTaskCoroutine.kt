/*
 * Packages updating one captured task as a suspending function value, shaped like the delete
 * variant but calling updateTask instead.
 */
package app.card.detail.ui

import kotlinx.coroutines.CoroutineScope
import net.zalrenor.app.domain.models.SavedTask
import net.zalrenor.app.presentation.cards.bcard.detail.BusinessContactDetailViewModel

// Coroutine body launched by BusinessContactDetailViewModel.onUpdateTask.
class UpdateTaskCoroutine(
    private val viewModel: BusinessContactDetailViewModel,
    private val task: SavedTask,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Nothing guards against repeats, so invoking this twice sends the same task to updateTask
     * twice.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.taskManager.updateTask(task)
    }
}
