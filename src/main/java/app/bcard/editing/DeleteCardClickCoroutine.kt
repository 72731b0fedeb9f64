/*
 * Handles a delete request for the selected card by deciding whether a beneficiary account must be
 * chosen first. If the card has no selected value, nothing happens. A card with a personal balance
 * of zero or less is confirmed at once with a null beneficiary. Otherwise the user's own cards are
 * fetched, and the other candidates are offered through cardsResult.
 */
package app.bcard.editing

import app.utils.SingleEvent
import net.zalrenor.app.domain.models.enums.CardType
import net.zalrenor.app.presentation.cards.bcard.editing.BCardEditingViewModel

class DeleteCardClickCoroutine(
    private val viewModel: BCardEditingViewModel,
) {
    suspend operator fun invoke() {
        val fetchedCard = viewModel.selectedCard.value
        if (fetchedCard != null) {
            // Only a positive personal balance leads to the card fetch; zero and negative balances
            // skip it.
            if (fetchedCard.balanceTotalPersonal <= 0) {
                viewModel.onBeneficiaryAccountConfirmed(null)
            } else {
                //Fetch own cards
                viewModel.fetchMyOwnCardsUseCase.run("") { result ->
                    result.data?.let {
                        // Candidates are PERSONAL or SCANNED_MINE cards, with the card matching
                        // selectedCardLiveData's id removed.
                        val filteredList = it.filter { card ->
                            (card.type == CardType.PERSONAL || card.type == CardType.SCANNED_MINE)
                                    && card.id != viewModel.selectedCardLiveData.value?.id
                        }
                        // If no other eligible card remains, nothing can be offered, so the
                        // confirmation proceeds with a null beneficiary.
                        if (filteredList.isEmpty()) {
                            viewModel.onBeneficiaryAccountConfirmed(null)
                        } else {
                            viewModel.cardsResult.value = SingleEvent(filteredList)
                        }
                    }
                    result.error?.let {
                        viewModel.errorMessage.postValue(it.message)
                    }
                }
            }
        }
    }
}
