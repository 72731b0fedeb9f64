/*
 * Deletes the current card, but first checks whether it holds a positive personal balance. If it
 * does, it fetches the user's own cards and keeps the personal or scanned-mine ones other than the
 * current card. When none remain it deletes at once; otherwise it posts them for the UI.
 */
package app.cards.pcard.updating.ui

import app.utils.SingleEvent
import net.zalrenor.app.domain.models.enums.CardType
import net.zalrenor.app.presentation.cards.pcard.updating.PCardUpdatingViewModel

class DeleteCardClickAction(private val viewModel: PCardUpdatingViewModel) {
  suspend operator fun invoke() {
    // A balance of zero or less skips the lookup and goes straight to deletion with null.
    if (viewModel.getCurrentCard().balanceTotalPersonal > 0) {
      viewModel.fetchMyOwnCardsUseCase.execute("") { result ->
        val tmpCards = result.data
        tmpCards?.apply {
          // Other personal cards of the user, besides the current one
          val cards = this.filter {
            (it.type == CardType.PERSONAL || it.type == CardType.SCANNED_MINE)
                && (it.id != viewModel.getCurrentCard().id)
          }

          if (cards.isEmpty()) {
            // No other eligible card was found, so deletion proceeds with null.
            viewModel.deleteCard(null)
          } else {
            viewModel.cardsResultData.postValue(SingleEvent(cards))
          }
        }

        val error = result.error
        if (error != null) {
          viewModel.errorMessageData.value = error.message
        }
      }
    } else {
      viewModel.deleteCard(null)
    }
  }
}
