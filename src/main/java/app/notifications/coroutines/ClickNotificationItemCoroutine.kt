/*
 * Fetches a card by id and opens its business or personal contact detail screen;
 * launchClickNotificationItem runs this in the view model's scope.
 */
package app.notifications.coroutines

import androidx.lifecycle.viewModelScope
import app.domain.usecase.card.FetchACardUseCase
import kotlinx.coroutines.launch
import net.zalrenor.app.domain.models.enums.CardType
import net.zalrenor.app.presentation.notifications.NotificationsViewModel

suspend fun NotificationsViewModel.clickNotificationItem(cardId : Int) {
    fetchACardUseCase.run(FetchACardUseCase.FetchACardParams(cardId)) { result ->
        result.data?.let { card ->
            if (card.type == CardType.BUSINESS) {
                navigator.showBusinessContactDetailScreen(cardId)
            } else {
                navigator.showPersonalContactDetailScreen(cardId)
            }
        }
    }
}

/** Opens the card a notification is about. */
fun NotificationsViewModel.launchClickNotificationItem(cardId: Int) = viewModelScope.launch {
    clickNotificationItem(cardId)
}
