package app.notifications.coroutines

import app.utils.SingleEvent
import e.j.a.d
import net.zalrenor.app.presentation.notifications.NotificationsViewModel

suspend fun NotificationsViewModel.searchNotification(
    query : String, language : String, filterFrom : Long?, filterTo : Long?
) {
    // loadingState is set directly, but loadingIndicator is posted, and each result branch below
    // posts false to clear it.
    loadingState.value = true
    loadingIndicator.postValue(true)

    val repository = notificationRepository
    val user = repository.userStorage.getUser()
    when (val apiResult = repository.apiService.searchNotifications(
        "Token ${user?.token}", query, language, filterFrom, filterTo
    )) {
        is d.c -> {
            loadingIndicator.postValue(false)
            notificationsSource.value = apiResult.a.data
        }

        is d.b -> {
            loadingIndicator.postValue(false)
            // A missing error body gives an empty message, so errorSource still gets an event.
            val message = apiResult.a?.message ?: ""
            errorSource.value = SingleEvent(message)
        }

        is d.d -> {
            loadingIndicator.postValue(false)
            apiResult.a.let {
                val unknownMessage = it.localizedMessage
                errorSource.value = SingleEvent(unknownMessage)
            }
        }
    }
}
