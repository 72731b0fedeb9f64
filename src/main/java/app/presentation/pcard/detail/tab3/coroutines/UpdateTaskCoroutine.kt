/*
 * Forwards an edited saved task to taskManager's updateTask and does nothing else.
 */
package app.presentation.pcard.detail.tab3.coroutines

import net.zalrenor.app.domain.models.SavedTask
import net.zalrenor.app.presentation.cards.pcard.detail.tab3.PersonalContactDetailTab3ViewModel

suspend fun PersonalContactDetailTab3ViewModel.onUpdateTask(task: SavedTask) {
    taskManager.updateTask(task)
}
