/*
 * Writes a fetched card list through saveCardToLocalDatabaseUseCase. Its callback sets
 * saveContactDone to true whether or not the write succeeded, then logs success when result.data
 * is non-null and logs the error otherwise.
 */
package app.preparing

import android.util.Log
import net.zalrenor.app.domain.models.Card
import app.domain.usecase.card.SaveMyOwnCardsToLocalDatabaseUseCase
import net.zalrenor.app.presentation.preparing.PreparingViewModel

class SaveCardsCoroutine(private val viewModel: PreparingViewModel, private val cards: List<Card>) {

    suspend operator fun invoke() {
        val p = SaveMyOwnCardsToLocalDatabaseUseCase.Params(cards)
        viewModel.saveCardToLocalDatabaseUseCase.run(p) { result ->
            viewModel.saveContactDone.onNext(true)
            if (result.data != null) {
                Log.e("xxx", "Success to write all ${cards.size} cards to local database")
            } else {
                Log.e("xxx", "Error when save cards to local database: ${result.error}")
            }

        }
    }
}
