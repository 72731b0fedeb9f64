/*
 * Shows a business card's header and a paged, refreshable task list inside a parent card detail
 * fragment. The card comes from a view model scoped to the parent, while tasks come from this
 * fragment's own view model, whose paged flow is fed into TaskListAdapter. Edit, delete and the
 * task button are passed up to the parent through BCardViewingInteractor. setupObservers reads the
 * CARD_ID argument and builds the adapter, which the paged-data observer in setupViews then fills,
 * so the adapter must exist before that observer first fires.
 */
package app.cards.bcard.tasks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.BCardDetailTasksBinding as BCardDetailTasksFragmentBinding
import app.meltador.android.R
import app.presentation.bcard.detail.tasks.adapter.TaskInteractor
import app.presentation.bcard.detail.tasks.adapter.TaskListAdapter
import com.bumptech.glide.Glide
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.zalrenor.app.domain.models.SavedTask
import net.zalrenor.app.presentation.cards.bcard.detail.BCardViewingInteractor
import net.zalrenor.app.presentation.cards.bcard.detail.BusinessContactDetailViewModel
import net.zalrenor.app.presentation.cards.bcard.detail.tasks.BCardDetailTasksViewModel
import androidx.paging.LoadState

class BCardDetailTasksFragment : BCardDetailTasksFragmentBase(), TaskInteractor {

    private val taskViewModel: BCardDetailTasksViewModel by viewModels()
    // The card is shared with the parent detail fragment
    private val cardViewModel: BusinessContactDetailViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private lateinit var views: BCardDetailTasksFragmentBinding
    private lateinit var adapter: TaskListAdapter
    private var tasksJob: Job? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflates without attaching to the container, which is left to the fragment manager, and
        // binds the task view model so layout expressions can read it.
        views =
                androidx.databinding.DataBindingUtil.inflate<BCardDetailTasksFragmentBinding>(inflater, R.layout.b_card_detail_tasks_fragment, container, false).apply {
                    setViewModel(taskViewModel)
                }
        return views.root
    }

    /**
     * The parent must implement BCardViewingInteractor, or this cast throws; deleteTask and the
     * task button rely on the same cast.
     */
    override fun editTask(task: SavedTask) {
        (parentFragment as BCardViewingInteractor).editTask(task)
    }

    override fun deleteTask(task: SavedTask) {
        (parentFragment as BCardViewingInteractor).deleteTask(task)
    }

    override fun setupObservers() {
        arguments?.let {
            // A missing key gives 0 from getInt, and that 0 is still stored and used.
            val cardId: Int = it.getInt("CARD_ID")
            taskViewModel.selectedTaskId = cardId
            taskViewModel.toggleTab()
        }

        views.rvTasks.layoutManager = LinearLayoutManager(requireActivity())
        // Passing this makes row actions come back through editTask and deleteTask.
        adapter = TaskListAdapter(this, false)
        views.rvTasks.adapter = adapter
        adapter.addLoadStateListener { state: androidx.paging.CombinedLoadStates ->
            when {
                state.source.refresh is LoadState.NotLoading && state.append.endOfPaginationReached -> adapter.itemCount
            }
        }
        views.srfTasks.setOnRefreshListener {
            taskViewModel.loadTasks()
        }
        views.btnViewMode.setOnClickListener {
            taskViewModel.toggleTab()
        }
        views.btnTask.setOnClickListener {
            (parentFragment as BCardViewingInteractor).refreshCards()
        }
    }

    override fun setupViews() {
        taskViewModel.loadingData.observe(viewLifecycleOwner) {
            showLoading(it)
        }

        cardViewModel.card.observe(viewLifecycleOwner) {
            it?.let { card ->
                Glide.with(requireContext())
                    .load(card.theAvatar)
                    .into(views.ivAvatar)
                views.tvEmployeeName.text = card.getFieldByLabel("name")?.value
                views.tvEmployeeTitle.text = card.getFieldByLabel("job title")?.value
                card.getFieldByLabel("company website")?.value?.let {
                    views.tvCompanyWebsite.text = it
                } ?: run {
                    views.tvCompanyWebsite.visibility = View.GONE
                }
            }
        }

        taskViewModel.tasksPagedData.observe(viewLifecycleOwner) {
            views.srfTasks.isRefreshing = false
            // Each emission replaces the previous collector in the view's scope. collectLatest drops
            // an unfinished submitData when the same flow emits again.
            tasksJob?.cancel()
            // The view lifecycle scope cancels this collector when the view is destroyed, so it
            // never writes to an adapter whose view is gone.
            tasksJob = viewLifecycleOwner.lifecycleScope.launch {
                it.collectLatest { adapter.submitData(it) }
            }
        }

        taskViewModel.tabStateData.observe(viewLifecycleOwner) {
            views.btnViewMode.text =
                    when (it) {
                        // The button names the other timeframe: FUTURE shows the task_past label,
                        // and any other state shows task_future.
                        TaskTimeframe.FUTURE -> getString(R.string.task_past)
                        else -> getString(R.string.task_future)
                    }
        }
    }
}
