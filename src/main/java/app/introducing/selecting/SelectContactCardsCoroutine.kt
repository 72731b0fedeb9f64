package app.introducing.selecting

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import net.zalrenor.app.domain.models.Card
import net.zalrenor.app.presentation.introducing.selecting.SelectContactToIntroduceFragment

private suspend fun SelectContactToIntroduceFragment.onCardsAvailable(cardsFlow: Flow<PagingData<Card>>) {
    // This suspends for as long as cardsFlow keeps emitting. Each new PagingData replaces what the
    // adapter shows.
    cardsFlow.collect {
        requireAdapter.submitData(it)
    }
}
