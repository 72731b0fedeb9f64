/*
 * Loads the tasks for a card id through fetchAllTasksOfAContactUseCase and passes the list on to
 * saveTasks.
 */
package app.cards.detail

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.domain.usecase.task.FetchAllTasksOfContactUseCase
import net.zalrenor.app.presentation.cards.pcard.detail.PersonalContactDetailViewModel

internal suspend fun PersonalContactDetailViewModel.fetchTasks(cardId: Int) {
    fetchAllTasksOfAContactUseCase
        .run(FetchAllTasksOfContactUseCase.Params(cardId)) { result ->
            result.data?.let { tasks ->
                Log.e("xxx", "Fetched ${tasks.size} task(s) for cardId $cardId")
                // This runs whenever result.data is non-null, even for an empty list. The save is
                // launched on viewModelScope and is not awaited by the callback.
                viewModelScope.launch {
                    saveTasks(tasks)
                }
            }
        }
}
