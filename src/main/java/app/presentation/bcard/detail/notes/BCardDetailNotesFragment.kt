/*
 * Shows a business card's saved notes as a paged list under a header with the contact's avatar,
 * name, job title and website. The card id comes from the fragment arguments and is passed to this
 * fragment's own view model, which loads the notes. The header data comes from a view model shared
 * with the parent fragment. Each paged stream the notes LiveData emits replaces the previous
 * collection. Edit, delete and close actions go to the parent, which must implement
 * CardDetailCallbacks. Both setup methods use the lateinit binding, so they only work after
 * onCreateView has assigned it.
 */
package app.presentation.bcard.detail.notes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.BCardDetailNotesBinding as BCardDetailNotesFragmentBinding
import app.meltador.android.R
import app.card.detail.ui.CardDetailCallbacks
import notes.adapter.NoteAdapter
import notes.adapter.NoteInteractor
import com.bumptech.glide.Glide
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.zalrenor.app.domain.models.SavedNote
import net.zalrenor.app.presentation.cards.bcard.detail.BusinessContactDetailViewModel
import net.zalrenor.app.presentation.cards.bcard.detail.notes.BCardDetailNotesViewModel
import app.utils.EventObserver

class BCardDetailNotesFragment: BCardDetailNotesFragmentBase(), NoteInteractor {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val viewModel: BCardDetailNotesViewModel by viewModels()
    /**
     * The owner is the parent fragment, so this fragment reads the same card instance as the
     * parent detail screen rather than a private copy.
     */
    private val businessContactViewModel: BusinessContactDetailViewModel by viewModels (
            ownerProducer = { requireParentFragment() }
    )

    private lateinit var binding: BCardDetailNotesFragmentBinding
    private lateinit var adapter: NoteAdapter
    /**
     * Keeps the coroutine collecting the current paged flow, so that a newer emission can cancel
     * it.
     */
    private var notesJob: Job? = null

    override fun setupObservers() {
        // card id from arguments
        arguments?.let { bundle ->
            val cardId = bundle.getInt("CARD_ID")
            // getInt returns 0 when the key is absent; with no arguments at all, no id is set and
            // no load starts.
            viewModel.cardId = cardId
            viewModel.loadAllNotes()
        }
        // list
        binding.rvNotes.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
        // The adapter reports edit and delete taps back through this fragment's NoteInteractor
        // methods.
        adapter = NoteAdapter(this, false)
        binding.rvNotes.adapter = adapter

        // all pages loaded
        adapter.addLoadStateListener { it: androidx.paging.CombinedLoadStates ->
            if (
                    it.source.refresh is LoadState.NotLoading
                    && it.append.endOfPaginationReached
            ) {
                adapter.itemCount
            }
        }

        // refresh
        binding.srfNotes.setOnRefreshListener {
            // The spinner is not cleared here; it turns off when notesPagedData emits again.
            viewModel.loadAllNotes()
        }
        // button
        binding.btnNotes.setOnClickListener {
            (parentFragment as CardDetailCallbacks).dismissSheet()
        }
    }

    override fun setupViews() {
        // loading
        viewModel.loadingData.observe(viewLifecycleOwner) { showLoading(it) }
        // message
        viewModel.messageEventData.observe(viewLifecycleOwner, EventObserver<String> {
            showSnackbar(it)
        })
        // employee
        businessContactViewModel.card.observe(viewLifecycleOwner) {
            it?.let { card ->
                val theAvatar = card.theAvatar

                // avatar
                Glide.with(requireActivity()).asDrawable().load(theAvatar).into(binding.ivAvatar)
                binding.tvEmployeeName.text = card.getFieldByLabel("name")?.value
                binding.tvEmployeeTitle.text = card.getFieldByLabel("job title")?.value
                card.getFieldByLabel("company website")?.value?.let {
                    binding.tvCompanyWebsite.text = it
                } ?: run {
                    // A missing website field hides the view instead of showing empty text.
                    binding.tvCompanyWebsite.visibility = View.GONE
                }
            }
        }
        // note list
        viewModel.notesPagedData.observe(viewLifecycleOwner) { list ->
            binding.srfNotes.isRefreshing = false
            // Cancelling first stops two flows from feeding the same adapter, and collectLatest
            // drops an unfinished submitData when a newer page set arrives.
            notesJob?.cancel()
            // The view lifecycle scope ends collection when the view is destroyed.
            notesJob = viewLifecycleOwner.lifecycleScope.launch {
                list.collectLatest {
                    adapter.submitData(it)
                }
            }
        }

    }

    /**
     * The cast throws if the parent does not implement CardDetailCallbacks.
     */
    override fun onEdit(note: SavedNote) {
        (parentFragment as CardDetailCallbacks).editNote(note)
    }

    override fun onDelete(note: SavedNote) {
        (parentFragment as CardDetailCallbacks).deleteNote(note)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.b_card_detail_notes_fragment,
            container,
            false,
        )

        // Exposes the view model to the layout's binding expressions.
        binding.setViewModel(viewModel)

        return binding.root
    }


}
