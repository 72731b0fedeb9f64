/*
 * Fetches one card by id through the view model's repository and publishes it as the selected
 * tier; run() suspends, so it needs a coroutine.
 */
package app.cards.tieredit

import androidx.lifecycle.MutableLiveData
import net.zalrenor.app.domain.models.Card
import net.zalrenor.app.presentation.cards.pcard.tieredit.TiersEditViewModel

class OnCardIdAvailableJob(
    private val model: TiersEditViewModel,
    private val cardId: Int
) {
    suspend fun run() {
        val ids = listOf(cardId)

        // An empty result makes [0] throw, and the LiveData value setter must run on the main
        // thread.
        val cardResult = model.cardRepository.getCardsByIds(ids)
        (model.selectedTier as MutableLiveData<Card>).value = cardResult[0]
    }
}
