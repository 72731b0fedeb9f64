/*
 * Sends each PagingData from the flow to the fragment's taskAdapter; collectLatest cancels an
 * unfinished submission when newer data arrives.
 */
package app.presentation.pcard.detail.tab3.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import androidx.paging.PagingData

suspend fun PersonalContactDetailFragment.onTasksAvailable(data: Flow<PagingData<Any>>) {
    data.collectLatest{ paging ->
        this@onTasksAvailable.taskAdapter.submitData(paging)
    }
}
