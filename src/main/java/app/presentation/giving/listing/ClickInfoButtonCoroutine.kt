/*
 * Launches a coroutine in the receiver scope that looks up a card's relation and publishes the
 * card and relation together as a one-shot event.
 */
package app.presentation.giving.listing

import app.domain.usecase.card.FetchACardRelationUseCase
import app.utils.SingleEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.zalrenor.app.domain.models.Card
import net.zalrenor.app.presentation.giving.listing.NearbyUsersViewModel

fun CoroutineScope.onClickInfoButton(viewModel: NearbyUsersViewModel, card: Card) = launch {
    // Requires a non-null card id, since !! throws before any fetch starts.
    viewModel.fetchACardRelationUseCase(FetchACardRelationUseCase.FetchACardRelationParams(card.id!!)) {
        viewModel.loading.value = false
        it.data?.let { relation ->
            viewModel.cardRelationEvent.value = SingleEvent(Pair(card, relation))
        }
    }
}
