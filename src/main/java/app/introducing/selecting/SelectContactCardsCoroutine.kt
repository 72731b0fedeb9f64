package app.introducing.selecting

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import net.zalrenor.app.domain.models.SavedContact

private suspend fun SelectContactFragment.onCardsAvailable(cardsFlow: Flow<PagingData<SavedContact>>) {
    // This suspends for as long as cardsFlow keeps emitting. Each new PagingData replaces what the
    // adapter shows.
    cardsFlow.collectLatest {
        SelectContactFragment.requireAdapter(this).submitData(it)
    }
}

/** Shows each page of the owner's contacts the flow gives, for as long as this screen lives. */
fun SelectContactFragment.launchCardsAvailable(cardsFlow: Flow<PagingData<SavedContact>>) =
    viewLifecycleOwner.lifecycleScope.launch {
        onCardsAvailable(cardsFlow)
    }
