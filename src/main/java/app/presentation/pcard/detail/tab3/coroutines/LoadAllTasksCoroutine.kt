/*
 * Passes the tasks that taskManager fetches for the current card into taskManager's caller,
 * tasksLiveData; does nothing while cardId is null.
 */
package app.presentation.pcard.detail.tab3.coroutines

import net.zalrenor.app.presentation.cards.pcard.detail.tab3.PersonalContactDetailTab3ViewModel

suspend fun PersonalContactDetailTab3ViewModel.loadAllTasks() {
    cardId?.let {
        tasksLiveData.l(w.p.a.b(taskManager.fetchTask(it.toInt()), w.p.a.l(this)))
    }
}
