package app.presentation.pcard.detail.tab3.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import w.y.c1

/**
 * collectLatest cancels the adapter call for an older value once a newer value arrives.
 */
suspend fun PersonalContactDetailFragment.onNotesAvailable(data: Flow<c1>) {
    data.collectLatest{ paging ->
        this@onNotesAvailable.noteAdapter.q(paging)
    }
}
