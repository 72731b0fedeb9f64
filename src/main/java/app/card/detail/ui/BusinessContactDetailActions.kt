/*
 * Extension functions that turn the screen's requests into work on BusinessContactDetailViewModel.
 * Each network or database action launches its coroutine object in viewModelScope, so the call
 * returns before the work finishes and the work is cancelled when the view model is cleared.
 * Adding a note or task takes two steps: refreshCards stores the type and queries the owner cards,
 * then selectOwnerCard stores the chosen card and fires saveResult.
 */
package app.card.detail.ui

import androidx.lifecycle.viewModelScope
import app.utils.SingleEvent
import e.q.a.T0
import java.util.Date
import kotlinx.coroutines.launch
import net.zalrenor.app.domain.models.Card
import net.zalrenor.app.domain.models.SavedNote
import net.zalrenor.app.domain.models.SavedTask
import net.zalrenor.app.presentation.cards.bcard.detail.BusinessContactDetailViewModel

/*
 * The actions the business-contact screen (BcardViewingFragment) asks of its view model; each
 * launches the coroutine of this package that does the work, in the view model's scope.
 */

/** The contact card the screen shows; notes, tasks and the owner-card query read it. */
fun BusinessContactDetailViewModel.setCardId(cardId: Int) {
    cardIdTrigger.value = cardId
}

/** GET the contact's notes from the server and keep them in the local database. */
fun BusinessContactDetailViewModel.refreshNotes(cardId: Int) {
    // Each refresh is a separate launch, so two calls run two fetches side by side.
    viewModelScope.launch { FetchNotesCoroutine(this@refreshNotes, cardId)() }
}

/** GET the contact's tasks from the server and keep them in the local database. */
fun BusinessContactDetailViewModel.refreshTasks(cardId: Int) {
    viewModelScope.launch { FetchTasksCoroutine(this@refreshTasks, cardId)() }
}

/** GET the card from the server and keep it in the local database (card observes it there). */
fun BusinessContactDetailViewModel.refreshCard(cardId: Int) {
    viewModelScope.launch { FetchCardCoroutine(this@refreshCard, cardId)() }
}

/**
 * Starts adding a note (type 1) or task (type 2): finds my cards the contact belongs to and asks
 * which one to write from when there are several (notesResult), else opens the dialog (saveResult).
 */
fun BusinessContactDetailViewModel.refreshCards(type: Int) {
    // tabIndex keeps the requested type on the view model and is set before the query is launched.
    tabIndex = type
    viewModelScope.launch { QueryOwnerCardsCoroutine(this@refreshCards)() }
}

/** The owner card picked for the new note or task; opens the dialog for that type. */
fun BusinessContactDetailViewModel.selectOwnerCard(card: Card, type: Int) {
    // card.id must be set: a card without an id throws NullPointerException here, before
    // saveResult fires.
    pendingCardId = card.id!!
    saveResult.value = SingleEvent(type)
}

fun BusinessContactDetailViewModel.saveNote(text: String) {
    viewModelScope.launch { AddNoteCoroutine(this@saveNote, text)() }
}

fun BusinessContactDetailViewModel.saveTask(title: String, dueDate: Date) {
    viewModelScope.launch { AddTaskCoroutine(this@saveTask, title, dueDate)() }
}

fun BusinessContactDetailViewModel.updateNote(note: SavedNote) {
    // The update-note, update-task and delete-task coroutines take the launched scope as their
    // argument; the others take none.
    viewModelScope.launch { UpdateNoteCoroutine(this@updateNote, note).invoke(this) }
}

fun BusinessContactDetailViewModel.deleteNote(note: SavedNote) {
    viewModelScope.launch { DeleteNoteCoroutine(this@deleteNote, note)() }
}

fun BusinessContactDetailViewModel.updateTask(task: SavedTask) {
    viewModelScope.launch { UpdateTaskCoroutine(this@updateTask, task).invoke(this) }
}

fun BusinessContactDetailViewModel.deleteTask(task: SavedTask) {
    viewModelScope.launch { DeleteTaskCoroutine(this@deleteTask, task).invoke(this) }
}

/** A due time in seconds since the epoch as the app's day-and-time text (the task dialog's label). */
fun Long.toHourMinuteString(): String = T0()
