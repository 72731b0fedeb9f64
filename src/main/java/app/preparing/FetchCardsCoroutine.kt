/*
 * Runs fetchMyOwnCardsUseCase, and in its callback sets fetchContactsDone to true whatever the
 * outcome, then hands any returned card list to SaveCardsCoroutine on viewModelScope.
 */
package app.preparing

import android.util.Log
import androidx.lifecycle.viewModelScope
import net.zalrenor.app.domain.models.Card
import kotlinx.coroutines.launch
import net.zalrenor.app.presentation.preparing.PreparingViewModel

class FetchCardsCoroutine(private val viewModel: PreparingViewModel) {

    suspend operator fun invoke() {
        viewModel.fetchMyOwnCardsUseCase.run("") { result ->
            viewModel.fetchContactsDone.onNext(true)
            (result.data as List<Card>?)?.let { cardList ->
                viewModel.viewModelScope.launch {
                    // write to local database immediately
                    SaveCardsCoroutine(viewModel, cardList).invoke()
                }
            }
                ?: kotlin.run {
                    // Reached only when result.data is null; no save is launched then, so
                    // saveContactDone receives no value from this run.
                    Log.e("xxx", "Error when fetch my own cards: ${result.error}")
                }

        }
    }
}
