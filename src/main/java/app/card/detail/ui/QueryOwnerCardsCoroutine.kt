/*
 * Finds the owner cards of the current contact and tells the screen what to do next through
 * single-event values on the view model. A missing card id, an empty contact page or no matching
 * cards each end the method silently.
 */
package app.card.detail.ui

import app.utils.SingleEvent
import net.zalrenor.app.presentation.cards.bcard.detail.BusinessContactDetailViewModel

class QueryOwnerCardsCoroutine(private val viewModel: BusinessContactDetailViewModel) {


    suspend operator fun invoke() {

        val cardId = viewModel.cardIdTrigger.value ?: return

        val contacts = viewModel.contactRepository.getContactsPage(cardId)

        if (contacts.isEmpty()) return

        // Only the first contact's belongTo is used, even if the page holds several contacts.
        val belongTo = contacts[0].belongTo

        val cards = viewModel.cardRepository.getCardsByIds(belongTo)

        if (cards.isEmpty()) return
        // several owner cards: let the user pick one, otherwise use the only card
        if (cards.size > 1) {
            // For example, with two cards both are posted with the tab index for the user to
            // choose. With one card, its id becomes pendingCardId and saveResult fires.
            viewModel.notesResult.value = SingleEvent(Pair(viewModel.tabIndex, cards))

        } else {
            viewModel.pendingCardId = cards[0].id!!
            viewModel.saveResult.value = SingleEvent(viewModel.tabIndex)
        }
    }

}
