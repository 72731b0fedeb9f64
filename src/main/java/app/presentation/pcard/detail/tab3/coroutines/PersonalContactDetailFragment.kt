/*
 * Shows a contact's notes and tasks in two swipe-to-refresh lists and runs the dialogs that add,
 * edit and delete them. LiveData from the view model (loading, message, card picker, add-item and
 * the two list streams) drives the screen. Each new list is handed to a coroutine in the view's
 * lifecycle scope, and the coroutine for the previous list is cancelled. User actions come back
 * through listener classes that launch view model coroutines in viewModelScope. A task's due date
 * lives in the shared dueDate field: the date picker sets the day, its callback opens a time
 * picker, and the time callback sets hour and minute, writes the label in activeDialog, and leaves
 * the value for a save listener to read.
 */
package app.presentation.pcard.detail.tab3.coroutines

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.meltador.android.R
import notes.adapter.NoteAdapter
import notes.adapter.NoteInteractor
import app.presentation.bcard.detail.tasks.adapter.TaskInteractor
import app.presentation.bcard.detail.tasks.adapter.TaskListAdapter
import app.utils.EventObserver
import app.databinding.PersonalContactDetailTab3Binding as PCardDetailTab3FragmentBinding
import e.a.a.L
import e.a.a.e_2
import e.a.a.k
import e.a.a.q
import e.p.a.d.g
import e.p.a.e.r
import e.q.a.T0
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.zalrenor.app.domain.models.SavedNote
import net.zalrenor.app.domain.models.SavedTask
import net.zalrenor.app.presentation.cards.pcard.detail.tab3.PersonalContactDetailTab3ViewModel
import unnamed.SimpleActionClickListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Implements both picker callbacks (o0 receives the day, O the time), DialogCallback and the note
 * and task interactors, so it passes itself to adapters, bindings and listeners.
 */
class PersonalContactDetailFragment : BaseInjectFragment(), DialogCallback, r.d, g.b,
     NoteInteractor, TaskInteractor {

    val viewModel by viewModels<PersonalContactDetailTab3ViewModel>()

    /**
     * Due date being edited; null means none chosen yet. o0 sets it, O refines it, editTask seeds
     * it from a task, and SaveTaskClickListener refuses to save while it is null. JvmField exposes
     * it as a plain field.
     */
    @JvmField var dueDate: Date? = null
    /**
     * Last task dialog opened; O looks up its tvTime to show the chosen time and stops quietly
     * when this is null.
     */
    private var activeDialog: e_2? = null
    private var notesJob: Job? = null
    private var tasksJob: Job? = null

    lateinit var taskAdapter: TaskListAdapter
    lateinit var noteAdapter: NoteAdapter

    private lateinit var views: PCardDetailTab3FragmentBinding


    companion object {
        const val DEFAULT_INDEX = 0


        /**
         * Extension so callers write fragment.showDatePicker(); the picker starts on today's year,
         * month and day, and its day-set listener wraps this fragment.
         */
        @JvmStatic fun PersonalContactDetailFragment.showDatePicker() {
            val calendar: Calendar = Calendar.getInstance()
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)

            g.j2(
                this,
                year,
                month,
                day
            ).apply {
                v0 = DialogOnDaySetListener(this@showDatePicker)
            }.show(u0(), "datePicker")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        views =
                DataBindingUtil.inflate(inflater, R.layout.p_card_detail_tab3_fragment, container, false)
        views.setViewModel(viewModel)
        // Passing this fragment as the actions object lets layout bindings call it directly.
        views.setActions(this)
        return views.root
    }

    override fun setupViews() {
        viewModel.loading.observe(viewLifecycleOwner, { isLoading ->
            showLoading(isLoading)
        })

        viewModel.message.observe(viewLifecycleOwner, EventObserver<String> { message ->
            showSnackbar(message)
        })

        // The pair's first value picks the prompt: 2 shows the task message and any other value
        // the note message. The list supplies one button per card.
        viewModel.cardPicker.observe(viewLifecycleOwner, EventObserver<b0.g<Int, List<net.zalrenor.app.domain.models.Card>>> { pair ->
            requireContext().run {
                e_2(this).apply dialog@{
                    k(R.layout.dialog_select_card_owner)

                    val tvMessage = q().findViewById<TextView>(R.id.tvMessage)
                    val laCards = q().findViewById<LinearLayout>(R.id.laCards)
                    val (type, list) = pair

                    tvMessage.text = getString(
                            if (type == 2)
                                R.string.task_adding_message
                            else
                                R.string.note_adding_message
                    )

                    list.forEach {
                        laCards.addView((layoutInflater.inflate(R.layout.view_company_item, laCards, false) as AppCompatButton).apply {
                            text = it.cardName
                            // Each button's listener gets the card plus the e_2 object, the
                            // container and the whole pair, so the chosen card and the item type
                            // travel together.
                            setOnClickListener(CardSelectClickListener(it, this@dialog, laCards, this@PersonalContactDetailFragment, pair))
                        })
                    }
                    show()
                }
            }
        })

        // Type 1 opens an empty note dialog and type 2 an empty task dialog; any other value is
        // ignored.
        viewModel.addItem.observe(viewLifecycleOwner, EventObserver<Int> { type ->
            if (type == 1) {
                requireContext().run {
                    e_2(this).apply {
                        k(R.layout.dialog_add_note)
                        a(false)

                        val edtText = q().findViewById<EditText>(R.id.edtText)
                        val btnSubmit = q().findViewById<AppCompatButton>(R.id.btnSubmit)
                        val btnCancel = q().findViewById<AppCompatButton>(R.id.btnCancel)

                        btnCancel.setOnClickListener(DismissClickListener(this))
                        btnSubmit.setOnClickListener(NoteSaveClickListener(this, edtText, this@PersonalContactDetailFragment))
                        show()
                    }
                }
            } else if (type == 2) {
                requireContext().run {
                    e_2(this).apply {
                        k(R.layout.dialog_add_task)
                        a(false)

                        val edtText = q().findViewById<EditText>(R.id.edtText)
                        val btnSubmit = q().findViewById<AppCompatButton>(R.id.btnSubmit)
                        val btnCancel = q().findViewById<AppCompatButton>(R.id.btnCancel)
                        val ivTime = q().findViewById<View>(R.id.ivTime)
                        val tvTime = q().findViewById<View>(R.id.tvTime)

                        // The time icon and label both target the fragment, with ids 0 and 1,
                        // while cancel gets id 2 and the e_2 object instead.
                        ivTime.setOnClickListener(SimpleActionClickListener(0, this@PersonalContactDetailFragment))
                        tvTime.setOnClickListener(SimpleActionClickListener(1, this@PersonalContactDetailFragment))
                        btnCancel.setOnClickListener(SimpleActionClickListener(2, this))
                        btnSubmit.setOnClickListener(TaskSaveClickListener(this, edtText, this@PersonalContactDetailFragment))

                        show()

                        // Stored only for the task dialog, so O can later write the chosen time
                        // into its tvTime; the note dialog has no time label.
                        activeDialog = this
                    }
                }
            }
        })

        viewModel.notesAvailable.observe(viewLifecycleOwner, {
            // A new list means any pull-to-refresh has finished, so the spinner is stopped first.
            views.srfNotes.isRefreshing = false

            // The previous list's collection stops when a new list arrives or the view goes.
            notesJob?.cancel()
            notesJob = viewLifecycleOwner.lifecycleScope.launch {
                OnNotesAvailableCoroutine(fragment = this@PersonalContactDetailFragment, list = it)
            }
        })

        viewModel.tasksAvailable.observe(viewLifecycleOwner, {
            views.srfTasks.isRefreshing = false

            tasksJob?.cancel()
            tasksJob = viewLifecycleOwner.lifecycleScope.launch {
                OnTasksAvailableCoroutine(fragment = this@PersonalContactDetailFragment, list = it)
            }
        })
    }

    // Type 0 reloads the notes, type 1 reloads the tasks
    class RefreshListener(private val type: Int, private val fragment: PersonalContactDetailFragment) : SwipeRefreshLayout.OnRefreshListener {
        /**
         * Loads run in viewModelScope rather than the view's scope, so they keep going if the view
         * is destroyed. Any type other than 0 or 1 does nothing.
         */
        override fun onRefresh() {
            fragment.viewModel.run {
                if (type == 0) {
                    viewModelScope.launch {
                        LoadAllNotesCoroutine(viewModel = this@run)
                    }
                } else if (type == 1) {
                    viewModelScope.launch {
                        LoadAllTasksCoroutine(viewModel = this@run)
                    }
                }
            }
        }
    }

    /**
     * Starts the date-then-time picking chain for the due date.
     */
    class DatePickerClickListener(private val fragment: PersonalContactDetailFragment, private val task: SavedTask? = null) : View.OnClickListener {
        override fun onClick(p0: View?) {
            fragment.showDatePicker()
        }
    }

    override fun setupObservers() {
        arguments?.apply {
            // Bundle.getInt reads a missing CARD_ID as 0; with no arguments at all, no id is set.
            val cardId = getInt("CARD_ID")
            viewModel.setCardId(cardId = cardId)
        }

        arguments?.apply {
            val cardId = getInt("CARD_ID")
            viewModel.setCardId(cardId = cardId)
        }

        views.rvNotes.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // Both adapters get this fragment as interactor, which gives their edit and delete
            // callbacks a way to reach it.
            noteAdapter = NoteAdapter(this@PersonalContactDetailFragment, true, 0)
            adapter = noteAdapter
        }
        // Refresh type 0 is paired with the notes list here, and type 1 with tasks below.
        views.srfNotes.setOnRefreshListener(RefreshListener(0, this))

        views.rvTasks.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            taskAdapter = TaskListAdapter(this@PersonalContactDetailFragment, true)
            adapter = taskAdapter
        }
        views.srfTasks.setOnRefreshListener(RefreshListener(1, this))

    }


    override fun o0(dialog: g?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Calendar.getInstance starts from now, so only the day changes; hour and minute keep the
        // current time until O replaces them. monthOfYear goes straight into Calendar.MONTH, which
        // counts from 0 for January.
        Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, monthOfYear)
            set(Calendar.DAY_OF_MONTH, dayOfMonth)
        }.also {
            dueDate = it.time
        }

        Calendar.getInstance().run {
            val hour = get(Calendar.HOUR_OF_DAY)
            val minute = get(Calendar.MINUTE)

            // The time picker opens on the current hour and minute, and its listener hands the
            // choice to O.
            r.n2(this@PersonalContactDetailFragment, hour, minute, true).apply {
                t0 = DialogOnTimeSetListener(this@PersonalContactDetailFragment)
                show(this@PersonalContactDetailFragment.u0(), "datePicker")
            }
        }
    }

    override fun O(dialog: r?, hourOfDay: Int, minute: Int, second: Int) {
        // Does nothing unless o0 or editTask has set dueDate first. Seconds are zeroed, so picking
        // 14:07 on the stored day gives that day at 14:07:00.
        dueDate?.run {
            Calendar.getInstance().apply {
                timeInMillis = this@run.time
                set(Calendar.HOUR_OF_DAY, hourOfDay)
                set(Calendar.MINUTE, minute)
                set(Calendar.SECOND, 0)
            }.also {
                dueDate = it.time
            }

            val tvTime = activeDialog?.q()?.findViewById<TextView>(R.id.tvTime)
                    ?: return

            // LLLL is the full month name. For hour 14 and minute 7 the date part ends in 2.07,
            // and the second format gives pm; the two are joined with a space.
            val date = SimpleDateFormat("LLLL, dd, y, h.mm", Locale.US).format(dueDate)

            val dotTime = SimpleDateFormat("a", Locale.US).format(dueDate).lowercase()

            tvTime.text = "$date $dotTime"
        }
    }

    override fun onDismiss() {
        viewModel.run {
            // Sets itemType to 2, the value the addItem and cardPicker observers treat as a task,
            // then launches the request in viewModelScope.
            itemType = 2
            viewModelScope.launch {
                RequestAddItemCoroutine(this@run)
            }
        }
    }

    override fun onConfirm() {
        viewModel.run {
            // Same flow with 1, the value those observers treat as a note.
            itemType = 1
            viewModelScope.launch {
                RequestAddItemCoroutine(this@run)
            }
        }
    }

    override fun editTask(task: SavedTask) {
        requireContext().run {
            e_2(this).apply {

                // The block given to L sets dueDate back to null.
                L {
                    dueDate = null
                }

                k(R.layout.dialog_add_task)

                a(false)

                val edtText = q().findViewById<EditText>(R.id.edtText)
                val btnSubmit = q().findViewById<AppCompatButton>(R.id.btnSubmit)
                val btnCancel = q().findViewById<AppCompatButton>(R.id.btnCancel)
                val ivTime = q().findViewById<View>(R.id.ivTime)
                val tvTime = q().findViewById<TextView>(R.id.tvTime)

                edtText.setText(task.content)

                // task.start holds seconds, truncated by toLong; for example 1700.0 becomes
                // 1,700,000 ms. The label is then built from that value converted back to seconds.
                dueDate = Date(TimeUnit.SECONDS.toMillis(task.start.toLong()))

                tvTime.text = TimeUnit.MILLISECONDS.toSeconds(dueDate?.time ?: 0).T0()

                // Both time views restart the date-then-time chain; the result lands in dueDate
                // and, through activeDialog, in tvTime.
                ivTime.setOnClickListener(DatePickerClickListener(this@PersonalContactDetailFragment, task))
                tvTime.setOnClickListener(DatePickerClickListener(this@PersonalContactDetailFragment, task))
                btnCancel.setOnClickListener(CancelTaskClickListener(this))
                btnSubmit.setOnClickListener(SaveTaskClickListener(this, edtText, fragment = this@PersonalContactDetailFragment, task = task))

                show()

                activeDialog = this
            }
        }
    }

    override fun deleteTask(task: SavedTask) {
        requireContext().run {
            e_2(this).apply {
                // Only the action bound to R.string.yes launches the delete; the cancel action
                // just dismisses.
                d(R.string.delete_task_message)
                f(R.string.yes) {
                    viewModel.run {
                        viewModelScope.launch {
                            DeleteTaskCoroutine(this@run, task)
                        }
                    }
                }
                e(R.string.cancel) {
                    dismiss()
                }
                show()
            }
        }
    }

    /**
     * Reuses the add-note layout filled with the note's text; unlike the task dialogs, it is not
     * kept in activeDialog.
     */
    override fun onEdit(note: SavedNote) {
        requireContext().run {
            e_2(this).apply {
                k(R.layout.dialog_add_note)
                a(false)

                val edtText = q().findViewById<EditText>(R.id.edtText)
                val btnSubmit = q().findViewById<AppCompatButton>(R.id.btnSubmit)
                val btnCancel = q().findViewById<AppCompatButton>(R.id.btnCancel)

                edtText.setText(note.content)

                btnCancel.setOnClickListener(CancelNoteClickListener(this))
                btnSubmit.setOnClickListener(SaveNoteClickListener(this, edtText, this@PersonalContactDetailFragment, note))
                show()
            }
        }
    }

    override fun onDelete(note: SavedNote) {
        requireContext().run {
            e_2(this).apply {
                d(R.string.delete_note_message)
                // Same confirm flow as deleteTask: the delete runs in viewModelScope only after
                // the yes action.
                f(R.string.yes) {
                    viewModel.run {
                        viewModelScope.launch {
                            DeleteNoteCoroutine(viewModel = this@run, note = note)
                        }
                    }
                }
                e(R.string.cancel) {
                    dismiss()
                }
                show()
            }
        }
    }

    class CancelNoteClickListener(private val dialog: e_2) :
        View.OnClickListener {
        override fun onClick(p0: View?) {
            dialog.dismiss()
        }
    }

    /**
     * Writes the new text into the passed SavedNote object itself, then asks the view model to
     * update it.
     */
    class SaveNoteClickListener(private val dialog: e_2, private val edtText: EditText, private val fragment: PersonalContactDetailFragment, private val note: SavedNote) : View.OnClickListener {
        override fun onClick(p0: View?) {
            val content = edtText.text.toString()

            // isNotEmpty lets text made only of spaces through; empty text keeps the dialog open
            // and shows a prompt.
            if (content.isNotEmpty()) {
                note.content = content
                fragment.viewModel.run {
                    viewModelScope.launch {
                         UpdateNoteCoroutine(this@run, note)
                    }
                }
                dialog.dismiss()
            } else {
                fragment.showSnackbar(fragment.getString(R.string.please_enter_note))
            }
        }
    }

    class CancelTaskClickListener(private val dialog: e_2) :
        View.OnClickListener {
        override fun onClick(p0: View?) {
            dialog.dismiss()
        }
    }

    /**
     * Checks run in order: empty content first, then a missing due date. Either one keeps the
     * dialog open with its own message.
     */
    class SaveTaskClickListener(private val dialog: e_2, private val edtText: EditText, private val fragment: PersonalContactDetailFragment, private val task: SavedTask) : View.OnClickListener {
        override fun onClick(p0: View?) {
            val content = edtText.text.toString()

            if (content.isEmpty()) {
                fragment.showSnackbar(fragment.getString(R.string.please_enter_task))
                return
            }

            if (fragment.dueDate == null) {
                fragment.showSnackbar(fragment.getString(R.string.please_enter_due_day))
                return
            }
            task.apply {
                this.content = content
                // Stored as whole seconds in a Double; for example 1,700,500 ms gives 1700.0,
                // dropping the 500 ms.
                start= TimeUnit.MILLISECONDS.toSeconds (fragment.dueDate?.time ?: 0).toDouble()
            }
            fragment.viewModel.run {
                viewModelScope.launch {
                     UpdateTaskCoroutine(this@run, task)
                }
            }

            // The dialog closes right after the launch and does not wait for the update to finish.
            dialog.dismiss()
        }
    }
}
