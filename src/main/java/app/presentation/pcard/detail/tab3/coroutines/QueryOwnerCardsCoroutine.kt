/*
 * Fetches the cards linked to the contact found for ownerId and publishes either the whole list
 * or, when there is just one card, its selection.
 */
package app.presentation.pcard.detail.tab3.coroutines

import app.utils.SingleEvent
import net.zalrenor.app.presentation.cards.pcard.detail.tab3.PersonalContactDetailTab3ViewModel

suspend fun PersonalContactDetailTab3ViewModel.queryOwnerCards() {
    ownerId?.let {
        val users = contactRepository.getContactsPage(it.toInt())
        if (users.isEmpty()) return
        // Only the first contact returned is used; its belongTo ids name the cards to load.
        val cardIds = users[0].belongTo
        val ownerCards = cardRepository.getCardsByIds(cardIds)
        if (ownerCards.isEmpty()) return
        if (ownerCards.size > 1) {
            cardsLiveData.value = SingleEvent(b0.g(itemType, ownerCards))
        } else {
            // With a single card, it is selected directly and only the item type is emitted.
            selectedCardId = ownerCards[0].id!!
            singleCardLiveData.value = SingleEvent(itemType)
        }
    }
}
