/*
 * Searches notifications through the API with the current user's token while a loading indicator
 * shows. The d.c branch puts the returned data in notificationsSource, and the other branches send
 * a message to errorSource as a one-shot event. launchSearch passes its name and company as query
 * and language.
 */
package app.notifications.coroutines

import androidx.lifecycle.viewModelScope
import app.utils.SingleEvent
import e.j.a.d
import kotlinx.coroutines.launch
import net.zalrenor.app.presentation.notifications.NotificationsViewModel

suspend fun NotificationsViewModel.searchNotification(
    query : String, language : String, filterFrom : Long?, filterTo : Long?
) {
    // These direct value writes, like those below, must run on the main thread, which
    // launchSearch's viewModelScope provides.
    loadingState.value = true
    loadingIndicator.postValue(true)

    val repository = notificationRepository
    // With no current user the header is still sent, as "Token null".
    val user = repository.userRepository.getCurrentUser()
    when (val apiResult = repository.api.searchNotifications(
        "Token ${user?.token}", query, language, filterFrom, filterTo
    )) {
        is d.c -> {
            loadingIndicator.postValue(false)
            notificationsSource.value = apiResult.a.data
        }

        is d.b -> {
            loadingIndicator.postValue(false)
            // A missing message becomes an empty string, so each error branch still sends an
            // event.
            val message = apiResult.a?.message ?: ""
            errorSource.value = SingleEvent(message)
        }

        is d.d -> {
            loadingIndicator.postValue(false)
            apiResult.a.let {
                val unknownMessage = it?.localizedMessage ?: ""
                errorSource.value = SingleEvent(unknownMessage)
            }
        }

        // No connection: the I/O error's message, like an unknown error.
        is d.a -> {
            loadingIndicator.postValue(false)
            errorSource.value = SingleEvent(apiResult.a.localizedMessage ?: "")
        }
    }
}

/**
 * Searches the notifications by name and company, between the optional dates (epoch seconds); the
 * results replace the list until the search is cleared.
 */
fun NotificationsViewModel.launchSearch(name: String, company: String, fromDate: Long?, toDate: Long?) =
    viewModelScope.launch {
        searchNotification(name, company, fromDate, toDate)
    }
