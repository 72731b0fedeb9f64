/*
 * Shows one business card's detail screen and hosts the dialogs for adding, editing and deleting
 * its notes and tasks. The card id from the arguments goes to a three-page pager and to the view
 * model, which loads the card, its notes and its tasks. Two view-model event streams drive the add
 * flow: notesResultData opens a picker of owner cards, and saveResultData opens the note or task
 * entry dialog. Task due dates pass through the shared dueDate field, which a date picker and then
 * a time picker fill in, and the dialog field lets onTimeSet update the open task dialog's label.
 */
package app.card.detail.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.databinding.BcardViewingFragmentBinding
import app.meltador.android.R
import app.navigation.Navigator
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import net.zalrenor.app.domain.models.SavedNote
import net.zalrenor.app.domain.models.SavedTask
import net.zalrenor.app.presentation.cards.bcard.detail.BusinessContactDetailViewModel
import app.utils.EventObserver

/**
 * Acts as its own card callbacks and as the listener for both picker dialogs, so onDateSet and
 * onTimeSet land here.
 */
class  BcardViewingFragment : CardDetailBaseFragment(), CardDetailCallbacks, TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener {

    /** We will only initialize the viewModel when this value is queried. */
    val viewModel: BusinessContactDetailViewModel by viewModels()
    /**
     * lateinit with no assignment in this class: it must be set before any navigation callback
     * runs, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var navigator: Navigator
    /**
     * Assigned in onCreateView; onActivityCreated relies on that having run first.
     */
    lateinit var views: BcardViewingFragmentBinding
    /**
     * Holds the most recently shown task dialog (add or edit) so onTimeSet can write the chosen
     * time into its tvTime; it is not cleared on dismiss.
     */
    var dialog: MaterialDialog? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        views = BcardViewingFragmentBinding.inflate(inflater, container, false)
        views.also {

            // Hands this fragment to the layout as its CardDetailCallbacks target, so the
            // overrides below receive the layout's actions.
            it.setCardActions(this)

        }
        return views.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A missing CARD_ID argument falls back to -1, which is passed on unchanged to both the
        // adapter and the view model.
        viewPagerHome = CardDetailPagerAdapter(
                this,
                arguments?.getInt("CARD_ID") ?: -1
        )

        views.viewpager2.adapter = viewPagerHome

        // Fixed at three, and the callback below keeps the indicator's selection equal to the
        // pager's current page, e.g. swiping to page 2 selects dot 2.
        views.pageIndicatorView.count =  3
        views.viewpager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                views.pageIndicatorView.selection = position
            }
        })

        (arguments?.getInt("CARD_ID") ?: -1).also {
            // The id is set first, then notes, tasks and the card itself are refreshed for that
            // same id.
            viewModel.setCardId(it)
            viewModel.refreshNotes(it)
            viewModel.refreshTasks(it)
            viewModel.refreshCard(it)
        }

    }

    override fun setupObservers() {

    }

    override fun setupViews() {
        // Each event carries an add type and the candidate cards; the dialog lists one button per
        // card, and tapping one closes the dialog and passes that card with the same type to
        // selectOwnerCard. An empty list still shows the dialog, just with no card buttons.
        viewModel.notesResultData.observe(
                viewLifecycleOwner,
                EventObserver<Pair<Int, List<net.zalrenor.app.domain.models.Card>>> {
                    // first: 1 = note, 2 = task; second: the cards the new entry can be added to
                    val addType = it.first
                    val cards = it.second
                    MaterialDialog(requireContext()).run {
                        customView(R.layout.dialog_select_card_owner)
                        val tvMessage = getCustomView().findViewById<TextView>(R.id.tvMessage)
                        val laCards = getCustomView().findViewById<LinearLayout>(
                                R.id.laCards
                        )
                        // Any type other than 2 gets the note message.
                        tvMessage.text = if(addType == 2) getString(R.string.task_adding_message) else getString(R.string.note_adding_message)
                        cards.forEach { card ->
                            val btnOwnerCardItem = LayoutInflater.from(context)
                                    .inflate(R.layout.view_company_item, laCards, false) as AppCompatButton
                            btnOwnerCardItem.text = card.cardName
                            btnOwnerCardItem.setOnClickListener {
                                dismiss()
                                viewModel.selectOwnerCard(card, addType)
                            }
                            laCards.addView(btnOwnerCardItem)
                        }
                        show()
                    }

                }
        )
        // Values other than 1 and 2 open no dialog.
        viewModel.saveResultData.observe(
                viewLifecycleOwner,
                EventObserver<Int> {
                    // 1 = note, 2 = task
                    when(it) {
                        1 -> {
                            MaterialDialog(requireContext()).run {
                                customView(R.layout.dialog_add_note)
                                // Non-cancelable, so the dialog closes only through Cancel or a
                                // successful submit.
                                cancelable(false)
                                val edtText = getCustomView().findViewById<EditText>(R.id.edtText)
                                val btnSubmit = getCustomView().findViewById<AppCompatButton>(R.id.btnSubmit)
                                val btnCancel = getCustomView().findViewById<AppCompatButton>(R.id.btnCancel)
                                btnCancel.setOnClickListener {
                                    dismiss()
                                }
                                btnSubmit.setOnClickListener {
                                    // Empty input keeps the dialog open with a snackbar; otherwise
                                    // the text is saved exactly as typed, untrimmed.
                                    if (edtText.text.toString().isNotEmpty()) {
                                        viewModel.saveNote(edtText.text.toString())
                                        dismiss()
                                    } else {
                                        showSnackbar(getString(R.string.please_enter_note))
                                    }
                                }
                                show()
                            }
                        }
                        2 -> {

                            MaterialDialog(requireContext()).run {

                                // Any dismissal clears dueDate, so a later task dialog starts with
                                // no date.
                                onDismiss {
                                    dueDate = null
                                }
                                customView(R.layout.dialog_add_task)
                                cancelable(false)
                                val edtText = getCustomView().findViewById<EditText>(R.id.edtText)
                                val btnSubmit = getCustomView().findViewById<AppCompatButton>(R.id.btnSubmit)
                                val btnCancel = getCustomView().findViewById<AppCompatButton>(R.id.btnCancel)
                                val ivTime = getCustomView().findViewById<View>(R.id.ivTime)
                                val tvTime = getCustomView().findViewById<View>(R.id.tvTime)
                                ivTime.setOnClickListener {
                                    showDatePicker()
                                }
                                tvTime.setOnClickListener {
                                    showDatePicker()
                                }
                                btnCancel.setOnClickListener {
                                    dismiss()
                                }
                                // Submit needs both non-empty text and a dueDate set through the
                                // picker pair; the emptiness check runs on the untrimmed text, and
                                // trim applies only to the value saved.
                                btnSubmit.setOnClickListener {
                                    if (edtText.text.toString().isNotEmpty()) {
                                        if(dueDate != null)
                                        {
                                            viewModel.saveTask(edtText.text.toString().trim(), dueDate!!)
                                            dismiss()
                                        } else {
                                            showSnackbar(getString(R.string.please_enter_due_day))
                                        }

                                    } else {
                                        showSnackbar(getString(R.string.please_enter_task))
                                    }
                                }
                                show()
                                // Stored after show() so onTimeSet can find this dialog's tvTime.
                                dialog = this
                            }

                        }
                    }

                }
        )
    }

    /**
     * Shared by both task dialogs and both pickers, with null meaning no due date chosen.
     * onDateSet sets it, onTimeSet refines it, and cancelling either picker or dismissing a task
     * dialog resets it to null.
     */
    @JvmField var dueDate: Date? = null

    /**
     * Opens on today's date and returns the chosen date through onDateSet. Cancelling clears
     * dueDate, including a date loaded by editTask.
     */
    private fun showDatePicker() {
        val cal = Calendar.getInstance()
        DatePickerDialog.newInstance(
                this,
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)
        ).also {
            it.setOnCancelListener {
                dueDate = null
            }
            it.show(parentFragmentManager, "datePicker")
        }
    }

    /**
     * Step one of two: keeps the picked day with the current time of day, then opens the time
     * picker, which starts at the current hour and minute in 24-hour mode.
     */
    override fun onDateSet(
            view: DatePickerDialog,
            year: Int,
            monthOfYear: Int,
            dayOfMonth: Int
    ) {
        // Month is zero-based on both sides, as in Calendar, so monthOfYear is set unchanged.
        val cal = Calendar
                .getInstance().apply {
                    set(Calendar.YEAR, year)
                    set(Calendar.MONTH, monthOfYear)
                    set(Calendar.DAY_OF_MONTH, dayOfMonth)
                }
        dueDate = cal.time
        val calendar = Calendar.getInstance()
        TimePickerDialog.newInstance(
                this,
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                true
        ).also {
            // Cancelling the time picker discards the date just chosen too.
            it.setOnCancelListener {
                dueDate = null
            }
            it.show(parentFragmentManager, "datePicker")
        }

    }

    /**
     * Ignored when dueDate is null. Otherwise keeps the day from dueDate and replaces hour and
     * minute; e.g. 14 and 30 give that day at 14:30:00, with the milliseconds left over from when
     * the date was picked. The picker's second argument is not used.
     */
    override fun onTimeSet(view: TimePickerDialog, hour: Int, minute: Int, second: Int) {
        if(dueDate != null) {
            val cal = Calendar.getInstance()
            cal.timeInMillis = dueDate!!.time
            cal.set(Calendar.HOUR_OF_DAY, hour)
            cal.set(Calendar.MINUTE, minute)
            cal.set(Calendar.SECOND, 0)
            dueDate = cal.time
            dialog?.also {
                // The label gets seconds since the epoch, converted from dueDate's milliseconds,
                // for toHourMinuteString.
                it.getCustomView().findViewById<TextView>(R.id.tvTime).text = TimeUnit.MILLISECONDS.toSeconds(dueDate?.time ?: 0).toHourMinuteString()
            }
        }
    }
    /**
     * Created in onActivityCreated with this fragment and the card id.
     */
    lateinit var viewPagerHome: CardDetailPagerAdapter

    /**
     * These navigation callbacks only pick a home-screen index: 0 add note, 1 note dialog, 2 add
     * task, 3 note click, 4 task dialog, 5 search.
     */
    override fun showAddNote() {
        navigator.showHomeScreen(0)
    }

    override fun showNoteDialog() {
        navigator.showHomeScreen(1)
    }

    override fun showAddTask() {
        navigator.showHomeScreen(2)
    }

    override fun showTaskDialog() {
        navigator.showHomeScreen(4)
    }

    /**
     * Asks the view model to reload cards for a task entry; dismissSheet does the same for a note.
     */
    override fun refreshCards() {
        // 2 = task
        viewModel.refreshCards(2)
    }

    override fun onNoteClick() {
        navigator.showHomeScreen(3)
    }

    override fun onSearch() {
        navigator.showHomeScreen(5)
    }

    
    override fun dismissSheet() {
        // 1 = note
        viewModel.refreshCards(1)
    }

    companion object {
        const val DEFAULT_TYPE = 0

        /** The due-date row of the task dialog was tapped: the date picker opens. */
        @JvmStatic
        fun handleActionClick(fragment: BcardViewingFragment) = fragment.showDatePicker()

    }


    /**
     * Prefills the note dialog with the note's content; on a non-empty submit it writes the new
     * text into the passed note object itself and sends that object to updateNote.
     */
    override fun editNote(note: SavedNote) {
        MaterialDialog(requireContext()).run {
            customView(R.layout.dialog_add_note)
            cancelable(false)
            val edtText = getCustomView().findViewById<EditText>(R.id.edtText)
            val btnSubmit = getCustomView().findViewById<AppCompatButton>(R.id.btnSubmit)
            val btnCancel = getCustomView().findViewById<AppCompatButton>(R.id.btnCancel)
            edtText.setText(
                    note.content
            )
            btnCancel.setOnClickListener {
                dismiss()
            }
            btnSubmit.setOnClickListener {
                if (edtText.text.toString().isNotEmpty()) {
                    note.content = edtText.text.toString()
                    viewModel.updateNote(note)
                    dismiss()
                } else {
                    showSnackbar(getString(R.string.please_enter_note))
                }
            }
            
            show()
        }
        
    }

    /**
     * Deletion runs only from the Yes button; Cancel just closes the dialog.
     */
    override fun deleteNote(note: SavedNote) {

        MaterialDialog(requireContext()).run {
            message(R.string.delete_note_message)
            positiveButton(R.string.yes) {
                viewModel.deleteNote(note)
            }
            negativeButton(R.string.cancel) {
                dismiss()
            }
            
            show()
        }

    }

    /**
     * Same layout as the add-task dialog but prefilled: dueDate is loaded from the task before
     * showing, so submit works without picking a new date.
     */
    override fun editTask(task: SavedTask) {
        MaterialDialog(requireContext()).run {
            // Clearing on dismiss keeps this task's date from carrying over into the next task
            // dialog.
            onDismiss {
                dueDate = null
            }
            customView(R.layout.dialog_add_task)
            cancelable(false)
            val edtText = getCustomView().findViewById<EditText>(R.id.edtText)
            val btnSubmit = getCustomView().findViewById<AppCompatButton>(R.id.btnSubmit)
            val btnCancel = getCustomView().findViewById<AppCompatButton>(R.id.btnCancel)
            val ivTime = getCustomView().findViewById<View>(R.id.ivTime)
            val tvTime = getCustomView().findViewById<TextView>(R.id.tvTime)

            edtText.setText(
                    task.content
            )
            // task.start holds seconds; e.g. 90.0 becomes 90000 ms. Fractional seconds are dropped
            // by toLong.
            dueDate = Date(TimeUnit.SECONDS.toMillis(task.start.toLong()))
            tvTime.text =  TimeUnit.MILLISECONDS.toSeconds(dueDate?.time ?: 0).toHourMinuteString()
            ivTime.setOnClickListener {
                showDatePicker()
            }
            tvTime.setOnClickListener {
                showDatePicker()
            }
            btnCancel.setOnClickListener {
                dismiss()
            }
            btnSubmit.setOnClickListener {
                if (edtText.text.toString().isNotEmpty()) {
                    if(dueDate != null)
                    {
                        task.run {
                            content = edtText.text.toString()
                            dueDate?.also {
                                // start and alarmTime both get the due time in whole seconds,
                                // reversing the conversion used when the dialog opened.
                                start = TimeUnit.MILLISECONDS.toSeconds(it.time).toDouble()
                                alarmTime = TimeUnit.MILLISECONDS.toSeconds(it.time).toDouble()
                            }

                        }
                        // The task object is changed in place before being passed to updateTask.
                        viewModel.updateTask(task)
                        dismiss()
                    } else {
                        showSnackbar(getString(R.string.please_enter_due_day))
                    }

                } else {
                    showSnackbar(getString(R.string.please_enter_task))
                }
            }
            
            show()
            // Lets onTimeSet update this dialog's label after a new date and time are picked.
            dialog = this
        }
    }
    /**
     * Same confirm pattern as deleteNote, calling deleteTask on Yes.
     */
    override fun deleteTask(task: SavedTask) {

        MaterialDialog(requireContext()).run {
            message(R.string.delete_task_message)
            positiveButton(R.string.yes) {
                viewModel.deleteTask(task)
            }
            negativeButton(R.string.cancel) {
                dismiss()
            }
            
            show()
        }

    }
}
