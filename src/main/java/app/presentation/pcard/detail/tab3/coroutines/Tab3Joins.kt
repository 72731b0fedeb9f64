/*
 * Gives Java and Kotlin callers of the tab-3 page short names for its view model and fragment
 * work. Top-level suspend functions forward one call each, and small classes capture their
 * arguments so they can be launched as coroutine bodies. None of them keeps state of its own; each
 * returns what the forwarded call returns.
 */
package app.presentation.pcard.detail.tab3.coroutines

import androidx.paging.PagingData
import java.util.Date
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import net.zalrenor.app.domain.models.SavedNote
import net.zalrenor.app.domain.models.SavedTask
import net.zalrenor.app.presentation.cards.pcard.detail.tab3.PersonalContactDetailTab3ViewModel

/*
 * The names under which the tab-3 page (PersonalContactDetailFragment), its listeners and its view
 * model call the coroutines of this package; each hands on to the one that does the work.
 */

/** Cancelling the date picker clears the chosen due date. */
typealias DialogOnDaySetListener = DueDateCancelListener

/** Cancelling the time picker clears the chosen due date. */
typealias DialogOnTimeSetListener = DueDateDialogCancelListener

/** Selects the contact card whose notes and tasks the page shows, and loads them. */
fun PersonalContactDetailTab3ViewModel.setCardId(cardId: Int) = loadDetails(cardId)

/**
 * The cast only changes the static type to match onNotesAvailable's parameter. Being unchecked, it
 * converts nothing at run time, so the items stay SavedNote.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
suspend fun OnNotesAvailableCoroutine(fragment: PersonalContactDetailFragment, list: Flow<PagingData<SavedNote>>) =
    fragment.onNotesAvailable(list as Flow<PagingData<Any>>)

/**
 * Same unchecked, no-op cast, for the tasks flow handed to onTasksAvailable.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
suspend fun OnTasksAvailableCoroutine(fragment: PersonalContactDetailFragment, list: Flow<PagingData<SavedTask>>) =
    fragment.onTasksAvailable(list as Flow<PagingData<Any>>)

@Suppress("FunctionName")
suspend fun LoadAllNotesCoroutine(viewModel: PersonalContactDetailTab3ViewModel) = viewModel.loadAllNotes()

@Suppress("FunctionName")
suspend fun LoadAllTasksCoroutine(viewModel: PersonalContactDetailTab3ViewModel) = viewModel.loadAllTasks()

/**
 * Asks for the card a new note (itemType 1) or task (itemType 2) is written from: the picker when
 * the contact belongs to more than one of my cards, else the add dialog at once.
 */
@Suppress("FunctionName")
suspend fun RequestAddItemCoroutine(viewModel: PersonalContactDetailTab3ViewModel) = viewModel.queryOwnerCards()

/**
 * Deletes and updates pass the item on exactly as the caller gave it.
 */
@Suppress("FunctionName")
suspend fun DeleteTaskCoroutine(viewModel: PersonalContactDetailTab3ViewModel, task: SavedTask) = viewModel.onDeleteTask(task)

@Suppress("FunctionName")
suspend fun DeleteNoteCoroutine(viewModel: PersonalContactDetailTab3ViewModel, note: SavedNote) = viewModel.onDeleteNote(note)

@Suppress("FunctionName")
suspend fun UpdateNoteCoroutine(viewModel: PersonalContactDetailTab3ViewModel, note: SavedNote) = viewModel.onUpdateNote(note)

@Suppress("FunctionName")
suspend fun UpdateTaskCoroutine(viewModel: PersonalContactDetailTab3ViewModel, task: SavedTask) = viewModel.onUpdateTask(task)

/** The Java-launched forms (the view model's loadDetails, the save listeners). */
class LoadAllNotesCoroutine(
    private val viewModel: PersonalContactDetailTab3ViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    // The scope is not read; launching the object runs loadAllNotes inside the launching
    // coroutine.
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadAllNotes()
}

class LoadAllTasksCoroutine(
    private val viewModel: PersonalContactDetailTab3ViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadAllTasks()
}

/**
 * The note text is captured at construction, so what gets added is the string the caller passed
 * when it built the job.
 */
class AddNoteJob(
    private val viewModel: PersonalContactDetailTab3ViewModel,
    private val content: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.onAddingNewNote(content)
}

/**
 * The Date is kept by reference, so a change to that same object before the job runs reaches
 * onAddingNewTask.
 */
class AddTaskJob(
    private val viewModel: PersonalContactDetailTab3ViewModel,
    private val content: String,
    private val dueDate: Date,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.onAddingNewTask(content, dueDate)
}
