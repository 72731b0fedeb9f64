/*
 * Loads the current user's notifications as soon as the view model is built and exposes them as
 * LiveData, along with loading flags and one-shot error events. fetchNotifications gets the
 * current user from the repository, sends a token string to the API and, depending on the result's
 * type, either posts the list or posts a message wrapped in SingleEvent. The public fields and the
 * getters point at the same private holders, so a write through a getter reaches observers of the
 * matching field.
 */
package net.zalrenor.app.presentation.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.navigation.Navigator
import app.navigation.base.BaseViewModel
import app.data.repository.UserDependencies
import app.domain.usecase.card.FetchACardUseCase
import app.utils.SingleEvent
import e.j.a.d
import kotlinx.coroutines.launch
import net.zalrenor.app.data.models.NotificationSchema

class NotificationsViewModel(
    val notificationRepository: UserDependencies,
    val navigator: Navigator,
    val fetchACardUseCase: FetchACardUseCase
) : BaseViewModel() {
    // Use _ for private Properties
    private var _loading = MutableLiveData<Boolean>()
    /**
     * fetchNotifications raises and lowers this around each request, and only loadingIndicator
     * exposes it.
     */
    private val _loadingForFetchACard = MutableLiveData<Boolean>()
    private var _error = MutableLiveData<SingleEvent<String>>()
    private var _notifications = MutableLiveData<List<NotificationSchema>>()

    @JvmField
    var loading: LiveData<Boolean> = _loading
    @JvmField
    var notifications: LiveData<List<NotificationSchema>> = _notifications

    // The names the search (SearchNotificationCoroutine.kt) uses for the same holders: loadingState
    // is set while search results are shown, loadingIndicator while a request runs.
    val loadingState: MutableLiveData<Boolean> get() = _loading
    val loadingIndicator: MutableLiveData<Boolean> get() = _loadingForFetchACard
    val notificationsSource: MutableLiveData<List<NotificationSchema>> get() = _notifications
    val errorSource: MutableLiveData<SingleEvent<String>> get() = _error

    init {
        // The first fetch runs during construction, and LiveData keeps the latest value, so
        // observers attached later still receive the posted list or error.
        fetchNotifications()
    }

    fun fetchNotifications() {
        viewModelScope.launch {
            _loadingForFetchACard.value = true
            val user = notificationRepository.userRepository.getCurrentUser()
            // With no current user, user?.token is null and StringBuilder appends the text null,
            // so the request is still sent.
            val token = StringBuilder().append("Token ").append(user?.token).toString()
            val result = notificationRepository.api.fetchNotifications(token)
            when (result) {
                is d.c -> {
                    // The flag is set at once on viewModelScope's main dispatcher, while the list
                    // is posted and reaches observers afterward.
                    _loadingForFetchACard.value = false
                    val data = result.a.data
                    _notifications.postValue(data)
                }
                is d.b -> {
                    _loadingForFetchACard.value = false
                    val apiError = result.a
                    // A missing message becomes an empty string, so observers still get an event
                    // on this branch.
                    val message = apiError?.message ?: ""
                    _error.postValue(SingleEvent(message))
                }
                is d.d -> {
                    _loadingForFetchACard.value = false
                    val errorMessage = result.a?.localizedMessage
                    _error.postValue(SingleEvent(errorMessage ?: ""))
                }
                // No connection: the I/O error's message, like an unknown error.
                is d.a -> {
                    _loadingForFetchACard.value = false
                    _error.postValue(SingleEvent(result.a.localizedMessage ?: ""))
                }
            }
        }
    }
}
