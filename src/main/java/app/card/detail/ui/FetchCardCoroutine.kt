/*
 * Fetches a single card by id through the view model's use case and, when the result carries data,
 * logs it and saves that card to the local database. The save is launched as a separate coroutine
 * on the view model's scope, so invoke does not wait for it.
 */
package app.card.detail.ui

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.domain.usecase.card.FetchACardUseCase
import app.domain.usecase.card.SaveACardToLocalDatabaseUseCase
import kotlinx.coroutines.launch
import net.zalrenor.app.presentation.cards.bcard.detail.BusinessContactDetailViewModel

class FetchCardCoroutine(private val viewModel: BusinessContactDetailViewModel, private val cardId: Int) {


    suspend operator fun invoke() {
        viewModel.fetchACardUseCase.run(FetchACardUseCase.FetchACardParams(cardId))
        {
            // A result with null data ends here, with no log and no save.
            it.data?.let {
                Log.e("xxx", "Fetched cardId $cardId")

                viewModel.viewModelScope.launch {
                    // save card to local database
                    viewModel.saveACardUseCase.run(
                        SaveACardToLocalDatabaseUseCase.Params(
                            it
                        )
                    )
                }
            }
        }

    }

}
