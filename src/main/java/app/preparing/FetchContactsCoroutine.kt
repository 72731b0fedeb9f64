/*
 * Runs fetchAllContactsUseCase, and in its callback sets fetchCardsDone to true on both success
 * and failure, then passes a non-null contact list to SaveContactsCoroutine in a new
 * viewModelScope coroutine.
 */
package app.preparing

import android.util.Log
import androidx.lifecycle.viewModelScope
import net.zalrenor.app.domain.models.SavedContact
import kotlinx.coroutines.launch
import net.zalrenor.app.presentation.preparing.PreparingViewModel

class FetchContactsCoroutine(private val viewModel: PreparingViewModel) {

    suspend operator fun invoke() {
        viewModel.fetchAllContactsUseCase.run("") { result ->
            viewModel.fetchCardsDone.onNext(true)
            (result.data as List<SavedContact>?)?.let { cardList ->
                // write to local database immediately
                viewModel.viewModelScope.launch {
                    SaveContactsCoroutine(viewModel, cardList).invoke()
                }
            }
                ?: kotlin.run {
                    // With null data no save starts, so saveCardDone is not fed by this run.
                    Log.e("xxx", "Error when fetch contacts: ${result.error}")
                }
        }
    }
}
