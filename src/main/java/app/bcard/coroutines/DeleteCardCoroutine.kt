/*
 * Decides how deleting selectedCard proceeds. With no positive personal balance, or with no other
 * personal or scanned-mine card to receive it, it calls confirmBeneficiaryAccount(null). Otherwise
 * it posts the candidate cards.
 */
package app.bcard.coroutines

import app.utils.SingleEvent
import net.zalrenor.app.domain.models.enums.CardType
import net.zalrenor.app.presentation.cards.bcard.scanningmine.BCardScanningMineViewModel

suspend fun BCardScanningMineViewModel.deleteCard() {
    val card = selectedCard ?: return
    if (card.balanceTotalPersonal <= 0) {
        confirmBeneficiaryAccount(null)
    }
    else {
        fetchMyCardsUseCase.run("") { result ->
            result.data?.let { cards ->

                val filtered = cards.filter { it.type == CardType.PERSONAL || it.type == CardType.SCANNED_MINE }.filterNot { it.id == card.id }
                // The selected card is excluded, so if it is the user's only personal card the
                // list is empty.
                if (filtered.isEmpty()) {
                    confirmBeneficiaryAccount(null)
                }
                else {
                    cardsResult.value = SingleEvent(filtered)
                }
            }
            // Data and error are checked independently; an error only sets errorMessage.
            result.error?.let { errorMessage.postValue(it.message) }
        }
    }
}
