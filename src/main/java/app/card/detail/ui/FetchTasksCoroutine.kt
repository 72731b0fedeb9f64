/*
 * Fetches every task of one contact card and saves the returned list to the local database. The
 * save runs in its own coroutine on the view model's scope, started from the result callback, so
 * invoke can return before it completes.
 */
package app.card.detail.ui

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.domain.usecase.task.FetchAllTasksOfContactUseCase
import app.domain.usecase.task.SaveTasksToLocalDatabaseUseCase
import kotlinx.coroutines.launch
import net.zalrenor.app.presentation.cards.bcard.detail.BusinessContactDetailViewModel

class FetchTasksCoroutine(private val viewModel: BusinessContactDetailViewModel, private val cardId: Int) {


    suspend operator fun invoke() {
        viewModel.fetchAllTasksOfAContactUseCase.run(FetchAllTasksOfContactUseCase.Params(cardId))
        {
            // When data is null, nothing is logged or saved. A list of zero tasks still goes to
            // the save use case.
            it.data?.let {
                Log.e("xxx", "Fetched ${it.size} task(s) for cardId $cardId")

                viewModel.viewModelScope.launch {
                    // save tasks to local database
                    viewModel.saveTasksToLocalDatabaseUseCase.run(
                        SaveTasksToLocalDatabaseUseCase.Params(
                            it
                        )
                    )
                }
            }
        }

    }

}
