/*
 * Launches a coroutine that loads nearby cards into the view model and clears its loading flag on
 * reply.
 */
package app.presentation.giving.listing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.zalrenor.app.presentation.giving.listing.NearbyUsersViewModel

fun CoroutineScope.fetchNearbyCards(viewModel: NearbyUsersViewModel) = launch {
    viewModel.fetchNearbyCardsUseCase("") {
        viewModel.loading.value = false
        // Null data keeps the previous list.
        it.data?.let { cards ->
            viewModel.nearbyCards.value = cards
        }
    }
}
