/*
 * Shows a paged list of saved contacts with type tabs and a search panel, and opens a detail
 * screen when a contact is picked. setupObservers creates the list adapter and wires the buttons,
 * and the adapter must exist before the contacts observer in setupViews delivers a flow, since
 * that observer feeds it. Each new paging flow from the view model replaces the previous
 * collection job. Selecting a tab or pressing clear reloads contacts by type, while the
 * start-search button builds a filtered flow from the search fields.
 */
package app.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.cachedIn
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.contacts.list.ContactAdapter
import app.databinding.ContactsFragmentBinding
import app.meltador.android.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.zalrenor.app.domain.models.enums.CardType
import net.zalrenor.app.domain.models.SavedContact
import net.zalrenor.app.presentation.contacts.ContactsViewModel

class ContactsFragment : ContactsBaseFragment(), ContactSelectionListener {
    /**
     * Bound in onCreateView and also read by ContactsClickListener for the search panel and its
     * fields.
     */
    lateinit var views: ContactsFragmentBinding
    val viewModel: ContactsViewModel by viewModels()
    private lateinit var adapter: ContactAdapter
    /**
     * Job collecting the current paging flow; it is replaced each time the view model emits a new
     * flow.
     */
    private var contactsJob: Job? = null

    public override fun setupObservers() {
        views.rvContacts.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        adapter = ContactAdapter(this)
        views.rvContacts.adapter = adapter
        // The empty label is shown only once loading has finished without any items
        adapter.addLoadStateListener { loadState ->
            if (loadState.source.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached) {
                views.tvEmpty.visibility = if (adapter.itemCount < 1) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            } else {
                views.tvEmpty.visibility = View.GONE
            }
        }
        // All three buttons share one listener class, and the mode constant picks which action a
        // click runs.
        views.btnSearch.setOnClickListener(ContactsClickListener(MODE_SHOW_SEARCH, this))
        views.btnClearResult.setOnClickListener(ContactsClickListener(MODE_CLEAR_SEARCH, this))
        views.btnDoSearch.setOnClickListener(ContactsClickListener(MODE_START_SEARCH, this))
    }

    override fun setupViews() {
        // Collection of the previous paging flow is cancelled when a new one arrives, so
        // only the newest search or tab feeds the adapter.
        viewModel.contacts.observe(viewLifecycleOwner) { pagingFlowable -> contactsJob?.cancel(); contactsJob = viewLifecycleOwner.lifecycleScope.launch { pagingFlowable.collectLatest { adapter.submitData(it) } } }
        viewModel.tabs.observe(viewLifecycleOwner) {
            // Each pair gives a level and a title; the level goes into the tab tag so
            // TabSelectionListener can pass it to loadContacts.
            it.forEach { (level, title) ->
                views.tabs.addTab(views.tabs.newTab().setText(title).also { tab -> tab.tag = level })
            }
            views.tabs.addOnTabSelectedListener(TabSelectionListener(this))
        }
        // While a search result is shown, the search button is swapped for the clear button, and
        // back again when it is not.
        viewModel.showClearResult.observe(viewLifecycleOwner) { isShowClear ->
            if (isShowClear) {
                views.btnSearch.visibility = View.GONE
                views.btnClearResult.visibility = View.VISIBLE
            } else {
                views.btnSearch.visibility = View.VISIBLE
                views.btnClearResult.visibility = View.GONE
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        views = ContactsFragmentBinding.bind(inflater.inflate(R.layout.contacts_fragment, container, false))
        return views.root
    }

    override fun onContactSelected(card: SavedContact) {
        val navigator = viewModel.navigator
        // Only a type equal to CardType.PERSONAL.type opens the personal screen; every other
        // value, including unknown ones, opens the business screen.
        if (card.type == CardType.PERSONAL.type) {
            navigator.showPersonalContactDetailScreen(card.id)
        } else {
            navigator.showBusinessContactDetailScreen(card.id)
        }
    }

    internal class ContactsClickListener(private val mode: Int, private val fragment: ContactsFragment) : View.OnClickListener {
        override fun onClick(view: View) {
            when (mode) {
                MODE_CLEAR_SEARCH -> {
                    with(fragment.viewModel) {
                        // Reloads the currently selected type with none of the search fields
                        // applied.
                        loadContacts(selectedType)
                    }
                }
                MODE_START_SEARCH -> {
                    fragment.views.laSearch.visibility = View.GONE
                    fragment.requireActivity().hideKeyboard(fragment.views.laSearch)
                    // Each field is trimmed, so input made only of whitespace reaches the search
                    // as an empty string.
                    val name = fragment.views.edtName.text.toString().trim()
                    val company = fragment.views.edtCompany.text.toString().trim()
                    val location = fragment.views.edtLocation.text.toString().trim()
                    val title = fragment.views.edtJobTitle.text.toString().trim()
                    val phone = fragment.views.edtPhone.text.toString().trim()
                    val email = fragment.views.edtEmail.text.toString().trim()
                    with(fragment.viewModel) {
                        isSearching.j(true)
                        // The search keeps the selected type, and cachedIn caches the loaded pages
                        // in viewModelScope so that a new collector reuses them instead of
                        // reloading.
                        contactsData.l(repository.observeContactSearch(name, company, location, title, phone, email, selectedType).cachedIn(viewModelScope))
                    }
                }
                MODE_SHOW_SEARCH -> fragment.views.laSearch.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        /**
         * These distinct ints are matched in ContactsClickListener.onClick.
         */
        const val MODE_CLEAR_SEARCH = 1
        const val MODE_START_SEARCH = 2
        const val MODE_SHOW_SEARCH = 0
    }
}
