/*
 * Creates a task for the current card, with a title and due date, marked as saved locally and not
 * completed; skipped when cardId is null.
 */
package app.presentation.pcard.detail.tab3.coroutines

import java.util.Date
import java.util.concurrent.TimeUnit

import net.zalrenor.app.domain.models.SavedTask
import net.zalrenor.app.domain.models.enums.SavedItemStatus
import net.zalrenor.app.presentation.cards.pcard.detail.tab3.PersonalContactDetailTab3ViewModel

suspend fun PersonalContactDetailTab3ViewModel.onAddingNewTask(title: String, date: Date) {
    cardId?.let {
        // The due date (passed twice) and the creation time are stored in seconds, e.g.
        // 1,700,000,000,123 ms becomes 1,700,000,000.0, but the id and Int field use raw
        // milliseconds cut to Int.
        taskManager.createTask(SavedTask(System.currentTimeMillis().toInt(), it.toInt(), this.userId, title, TimeUnit.MILLISECONDS.toSeconds(date.time).toDouble(), 0.0,
            SavedItemStatus.LOCAL__SAVED.status, TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()).toDouble(), 0.0, System.currentTimeMillis().toInt(),
            TimeUnit.MILLISECONDS.toSeconds(date.time).toDouble(), false))
    }

}
