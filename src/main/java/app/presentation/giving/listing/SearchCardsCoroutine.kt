/*
 * Launches a coroutine that runs a card search for the query and shows the matches in the same
 * list that nearby fetches fill.
 */
package app.presentation.giving.listing

import app.domain.usecase.card.SearchCardsUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.zalrenor.app.presentation.giving.listing.NearbyUsersViewModel

fun CoroutineScope.searchCards(viewModel: NearbyUsersViewModel, query: String) = launch {
    viewModel.searchCardsUseCase(SearchCardsUseCase.Params(query)) {
        viewModel.loading.value = false
        // Without data, the last shown list stays.
        it.data?.let { cards ->
            viewModel.nearbyCards.value = cards
        }
    }
}
