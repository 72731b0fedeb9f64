/*
 * Starts the signed-in work once, from init or from the first fetchPendingMessages after signing
 * in, and otherwise offers one method per server action; most check the auth token first and then
 * launch in viewModelScope, so the work ends when the view model is cleared. Results land in the
 * cards, pendingMessages and tasks holders, and failed fetches leave the old value in place. Task
 * actions update the banner list first and the task manager after, while openContactCard and
 * openLink go through navigator, which the owning activity must set before they run.
 */
package net.zalrenor.app.presentation

import android.location.Location
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.data.repository.note.NoteManager
import app.data.repository.task.TaskManager
import app.data.repository2.CardRepository
import app.data.repository2.UserSession
import app.domain.usecase.card.FetchMyOwnCardsUseCase
import app.domain.usecase.card.FetchReceivedCardsAndSuggestionsUseCase
import app.domain.usecase.users.FetchIdentityCardUseCase
import app.domain.usecase.users.FetchPersonalInfoUseCase
import app.navigation.Navigator
import app.usecase.contact.FetchAllContactsUseCase
import app.usecase.contact.SaveContactsToLocalDatabaseUseCase
import app.usecase.other.UploadDeviceInfoUseCase
import app.usecase.other.UploadLocationUseCase
import app.usecase.other.UploadPushTokenUseCase
import kotlinx.coroutines.launch
import net.zalrenor.app.domain.models.EventMessage
import net.zalrenor.app.domain.models.MyCards
import net.zalrenor.app.domain.models.Task
import net.zalrenor.app.domain.models.UseCaseError
import net.zalrenor.app.domain.models.enums.CardType
import w.t.g0_2
import w.t.v_2

/**
 * The activity-wide state that the home tabs and the screens over them share: my cards, the
 * received cards and suggestions waiting to be shown, and the task banner. It also keeps the server
 * up to date with this device (push token, location, device info) and syncs the notes and tasks
 * made while offline. Its dependencies come in the order MainViewModelFactory passes them.
 */
class MainViewModel(
    private val userRepository: UserSession,
    private val cardRepository: CardRepository,
    private val noteManager: NoteManager,
    private val taskManager: TaskManager,
    private val uploadPushTokenUseCase: UploadPushTokenUseCase,
    private val uploadLocationUseCase: UploadLocationUseCase,
    private val uploadDeviceInfoUseCase: UploadDeviceInfoUseCase,
    private val fetchIdentityCardUseCase: FetchIdentityCardUseCase,
    private val fetchPersonalInfoUseCase: FetchPersonalInfoUseCase,
    private val fetchMyOwnCardsUseCase: FetchMyOwnCardsUseCase,
    private val fetchReceivedCardsAndSuggestionsUseCase: FetchReceivedCardsAndSuggestionsUseCase,
    private val fetchAllContactsUseCase: FetchAllContactsUseCase,
    private val saveContactsToLocalDatabaseUseCase: SaveContactsToLocalDatabaseUseCase
) : g0_2() {

    /** Set by the activity that owns this view model (MainActivity.initViewModel). */
    lateinit var navigator: Navigator

    /** My own cards with the default card and tier for giving. */
    @JvmField
    val cards = v_2<MyCards>()

    /** Received cards and suggestions not yet shown; Home opens the receiving screen for them. */
    @JvmField
    val pendingMessages = v_2<List<EventMessage>>()

    /** The same messages as pendingMessages, for the screens that only observe them. */
    @JvmField
    val pendingMessagesData: v_2<List<EventMessage>> = pendingMessages

    /** Tasks due near where the device is; the first one shows in the activity's banner. */
    @JvmField
    val tasks = v_2<List<Task>>()

    /** Whether the work done once per signed-in session has been started. */
    private var sessionStarted = false

    /**
     * Runs at construction, so a user already signed in gets the session work at once; a
     * signed-out user gets it later through fetchPendingMessages.
     */
    init {
        startSession()
    }

    /**
     * Signed in means a non-empty auth token; the server calls below check this first and silently
     * do nothing when it is empty.
     */
    private fun signedIn() = userRepository.getAuthToken().isNotEmpty()

    /**
     * Once the user is signed in (at start, or when Home first shows after signing in): sends the
     * device info, syncs what was left pending and loads the user and my cards.
     */
    private fun startSession() {
        // sessionStarted is private and never cleared in this class, so the session work runs at
        // most once per view model, however often Home calls fetchPendingMessages.
        if (sessionStarted || !signedIn()) return
        sessionStarted = true
        uploadDeviceInfo()
        syncPendingNotesAndTasks()
        refreshPersonalInfo()
        refreshCardContent()
    }

    /** Sends this device's info once; the use case skips the upload once the server knows it. */
    private fun uploadDeviceInfo() {
        if (!signedIn()) return
        // Launched in viewModelScope, so the upload is cancelled if the view model is cleared
        // before it finishes.
        viewModelScope.launch {
            uploadDeviceInfoUseCase(null)
        }
    }

    /** Sends the notes and tasks created, edited or deleted while offline. */
    private fun syncPendingNotesAndTasks() {
        if (!signedIn()) return
        viewModelScope.launch {
            // Notes are synced before tasks; a UseCaseError from syncNotes skips syncTasks for
            // this run and is only logged.
            try {
                noteManager.syncNotes()
                taskManager.syncTasks()
            } catch (e: UseCaseError) {
                Log.e("xxx", "sync pending notes and tasks: ${e.message}")
            }
        }
    }

    /** Refreshes the stored user (status, name) from the server. */
    private fun refreshPersonalInfo() {
        if (!signedIn()) return
        viewModelScope.launch {
            fetchPersonalInfoUseCase(Unit)
        }
    }

    /** Reloads my cards, e.g. after a card's content or credit changed; as loadMyCards, without the identity card. */
    fun refreshCardContent() {
        if (!signedIn()) return
        viewModelScope.launch {
            // The result comes back through the callback; a fetch without data leaves cards as it
            // was.
            fetchMyOwnCardsUseCase(Unit) { result ->
                result.data?.let {
                    // Identity cards are dropped so only cards for giving remain; the default card
                    // id and tier are read from the card repository at the moment the result
                    // arrives.
                    cards.value = MyCards(it.filter { card -> card.type != CardType.IDENTITY }, cardRepository.getMyCardId(), cardRepository.getNumberOfTier())
                }
            }
        }
    }

    /** Fetches the received cards and suggestions into pendingMessages. */
    fun fetchPendingMessages() {
        if (!signedIn()) return
        // Also the late start of the session for a user who signed in after this view model was
        // created; after its first run startSession returns at once.
        startSession()
        viewModelScope.launch {
            // On success the list is replaced whole rather than merged; without data
            // pendingMessages keeps its last list.
            fetchReceivedCardsAndSuggestionsUseCase(Unit) { result ->
                result.data?.let { pendingMessages.value = it }
            }
        }
    }

    /** A push said a card or a share request came in: fetch what is waiting. */
    fun reloadNotifications() {
        // Same as fetchPendingMessages, including the signed-in check and the session start.
        fetchPendingMessages()
    }

    /** Reloads the contacts from the server into the local database. */
    fun refreshContacts() {
        if (!signedIn()) return
        viewModelScope.launch {
            // Contacts are saved only when the fetch returned data, in a second coroutine launched
            // from the callback.
            fetchAllContactsUseCase(null) { result ->
                result.data?.let { contacts ->
                    viewModelScope.launch {
                        saveContactsToLocalDatabaseUseCase(SaveContactsToLocalDatabaseUseCase.Params(contacts))
                    }
                }
            }
        }
    }

    /** Registers this device's push token with the server. */
    fun uploadPushToken(token: String) {
        if (!signedIn()) return
        viewModelScope.launch {
            uploadPushTokenUseCase(UploadPushTokenUseCase.Params(token))
        }
    }

    /**
     * Sends the device's location, then loads the tasks due near it for the banner. Run by
     * LocationUploadTask on each location update.
     */
    suspend fun uploadLocation(location: Location) {
        if (!signedIn()) return
        // The use case's return value is ignored before the nearby tasks are fetched. Params takes
        // longitude first, while getTasksNearby takes latitude first.
        uploadLocationUseCase(UploadLocationUseCase.Params(location.longitude, location.latitude))
        try {
            // On a UseCaseError the banner keeps the tasks it already had.
            tasks.value = taskManager.getTasksNearby(location.latitude, location.longitude)
        } catch (e: UseCaseError) {
            Log.e("xxx", "tasks nearby: ${e.message}")
        }
    }

    /** The task is done: it leaves the banner and is completed through the task manager. */
    fun completeTask(localId: Int) {
        // The task leaves the list before the task manager is called, so the banner updates at
        // once; it is not put back here whatever the call's outcome.
        dropTask(localId)
        viewModelScope.launch {
            taskManager.deleteTaskById(localId)
        }
    }

    /** Moves the task's alarm to the given time (seconds since the epoch) and hides it for now. */
    fun remindTaskLater(localId: Int, alarmTimeInSeconds: Double) {
        // Same order as completeTask: hidden from the banner first, then the alarm is moved.
        dropTask(localId)
        viewModelScope.launch {
            taskManager.postponeAlarm(localId, alarmTimeInSeconds)
        }
    }

    private fun dropTask(localId: Int) {
        // Removes every task with that localId; an unset list counts as empty, so the result is an
        // empty list rather than null, and an unknown id leaves the same tasks in a new list.
        tasks.value = tasks.value.orEmpty().filter { it.localId != localId }
    }

    /** Opens a contact's card by its id on the screen of the card's type, as a notification does. */
    fun openContactCard(cardId: Int) {
        // Any card type other than BUSINESS opens on the personal screen; if loading throws a
        // UseCaseError nothing opens. navigator is lateinit, so reaching it before the activity
        // sets it throws.
        viewModelScope.launch {
            try {
                val card = cardRepository.loadCard(userRepository.getAuthToken(), cardId)
                if (card.type == CardType.BUSINESS) {
                    navigator.showBusinessContactDetailScreen(cardId)
                } else {
                    navigator.showPersonalContactDetailScreen(cardId)
                }
            } catch (e: UseCaseError) {
                Log.e("xxx", "card $cardId: ${e.message}")
            }
        }
    }

    fun openLink(link: String) {
        // Like openContactCard, needs navigator to be set first.
        navigator.openLink(link)
    }
}
