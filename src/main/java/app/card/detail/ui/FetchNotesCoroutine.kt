/*
 * Fetches all notes of one contact card and, when the result carries a list, stores it locally.
 * The local save is launched on the view model's scope from inside the result callback, so it is
 * not awaited by invoke.
 */
package app.card.detail.ui

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.usecase.note.FetchAllNotesOfAContactUseCase
import app.usecase.note.SaveNotesToLocalDatabaseUseCase
import kotlinx.coroutines.launch
import net.zalrenor.app.presentation.cards.bcard.detail.BusinessContactDetailViewModel

class FetchNotesCoroutine(private val viewModel: BusinessContactDetailViewModel, private val cardId: Int) {


    suspend operator fun invoke() {
        viewModel.fetchAllNotesOfAContactUseCase.run(FetchAllNotesOfAContactUseCase.Params(cardId))
        {
            // Null data skips both the log and the save. An empty list is still logged as 0
            // note(s) and passed on to be saved.
            it.data?.let {
                Log.e("xxx", "Fetched ${it.size} note(s) for cardId $cardId")

                viewModel.viewModelScope.launch {
                    // save notes to local database
                    viewModel.saveNotesToLocalDatabaseUseCase.run(
                        SaveNotesToLocalDatabaseUseCase.Params(
                            it
                        )
                    )
                }
            }
        }

    }

}
