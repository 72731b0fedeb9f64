/*
 * Shows nearby users as selectable cards and lets the user give to them, or give to a typed email
 * or phone number, all through the view model's cardGiver. Each emission of nearbyUsers replaces
 * the list adapter, and the selected flags on the adapter's Card objects are the only record of
 * the user's picks. The confirm button and the adapter's selection mode are switched together by
 * one helper. Tapping a card asks the view model for its relations, which come back through the
 * cardRelation observer and open a dialog. The binding must exist before any listener or observer
 * runs, and the adapter exists only once a list has arrived.
 */
package app.presentation.giving.listing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.meltador.android.R
import app.navigation.base.BaseFragment
import app.databinding.NearbyUsersFragmentBinding
import app.presentation.jobs.MainNavigator
import app.presentation.giving.listing.holder.CardListAdapter
import app.utils.EventObserver
import app.utils.InputValidator
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.zalrenor.app.domain.models.Card
import net.zalrenor.app.domain.models.CardRelation
import net.zalrenor.app.presentation.giving.listing.NearbyUsersViewModel

/**
 * Acts as its own CardInteractor, so the adapter reports row selection, info taps and card taps
 * back to the methods below.
 */
@AndroidEntryPoint
class NearbyUsersFragment : HiltBaseFragment(), CardInteractor {

    private val viewModel: NearbyUsersViewModel by viewModels()

    /**
     * Assigned only inside the nearbyUsers observer, so every method that touches it relies on a
     * list having been emitted first.
     */
    private lateinit var adapter: CardListAdapter

    /**
     * Set in onAttach by casting the host, so the hosting activity must implement MainNavigator or
     * attaching throws ClassCastException.
     */
    private lateinit var mainMediator: MainNavigator
    private lateinit var views: NearbyUsersFragmentBinding

    @Inject
    lateinit var validator: InputValidator

    /**
     * Flipped by the select toggle and never reset when the list reloads.
     */
    private var allSelected = false

    /**
     * Dims the confirm button and makes it unclickable when disabled, then switches the current
     * adapter's selection mode to match and redraws every row.
     */
    private fun setConfirmEnabled(enable: Boolean) {
        if (!enable) {
            views.tvConfirm.alpha = 0.3f
            views.tvConfirm.isClickable = false
        } else {
            views.tvConfirm.alpha = 1f
            views.tvConfirm.isClickable = true

        }
        adapter.selectionMode = enable
        adapter.notifyDataSetChanged()
    }

    override fun onCardSelected(card: Card) {
        // Matches by id, so a card missing from the current adapter is ignored, and a full redraw
        // follows.
        adapter.cards.firstOrNull { it.id == card.id }?.selected = true
        adapter.notifyDataSetChanged()
    }

    override fun onCardDeselected(card: Card) {
        adapter.cards.firstOrNull { it.id == card.id }?.selected = false
        adapter.notifyDataSetChanged()
    }

    override fun setupObservers() {
        views.rvTargets.layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.VERTICAL, false
        )

        views.tvConfirm.alpha = 0.3f
        views.tvConfirm.isClickable = false

        views.btnRefresh.setOnClickListener {
            // Leaves selection mode before reloading so that confirm stays off until the user
            // selects again.
            setConfirmEnabled(false)
            viewModel.loadNearbyUsers()
            views.laNotFound.visibility = View.GONE

        }

        views.btnSearch.setOnClickListener {
            mainMediator.navigateTo(this)
        }

        views.tvSelect.setOnClickListener {
            // Each tap flips the flag, so taps alternate between entering and leaving selection
            // mode.
            allSelected = !allSelected
            setConfirmEnabled(allSelected)
        }

        views.tvConfirm.setOnClickListener {
            // Only cards whose flag is exactly true count, and an empty result shows a message
            // instead of calling the giver.
            val selectedCards = adapter.cards.filter { it.selected == true }
            if (selectedCards.isEmpty()) {
                val mess = getString(R.string.select_at_least_one_user)
                showSnackbar(mess)
            } else {
                viewModel.cardGiver.giveToTargets(selectedCards)
            }
        }

        views.ivSendEmail.setOnClickListener {
            val email = views.edtEmail.text.toString()
            // The address goes to the giver only when the injected validator accepts it, and then
            // as a one-element list.
            if (validator.isValidEmail(email)) {
                viewModel.cardGiver.giveToEmails(listOf(email))

            } else {
                showSnackbar("Please input valid email!")
            }
        }

        // Links the country code picker to the phone field, so its validity callbacks follow that
        // field's input.
        views.ccp.registerCarrierNumberEditText(views.edtPhone)

        // Replaces the send-phone click listener on every validity change, so a tap either sends
        // the picker's formatted full number or shows an error, depending on the last reported
        // validity. Until the first callback, this code sets no listener on the button.
        views.ccp.setPhoneNumberValidityChangeListener {
            if (it) {
                views.ivSendPhone.setOnClickListener {
                    val phone = views.ccp.formattedFullNumber
                    viewModel.cardGiver.giveToPhoneNumbers(listOf(phone))
                }
            } else {
                views.ivSendPhone.setOnClickListener {
                    showSnackbar("Please input valid phone number!")
                }
            }
        }
    }


    override fun setupViews() {
        viewModel.nearbyUsers.observe(viewLifecycleOwner) { cards ->
            views.laActions.visibility = if (cards.isNotEmpty() && cards.size > 1) View.VISIBLE else View.INVISIBLE
            views.laNotFound.visibility = if (cards.isEmpty()) View.VISIBLE else View.GONE
            // A new adapter is built for every emission, so later selection calls act on whichever
            // adapter is current.
            adapter = CardListAdapter(cards, this, false)
            views.rvTargets.adapter = adapter
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { isRefreshing ->
            showLoading(isRefreshing)
        }

        // Shows the contacts and contact requests linked to the selected card
        viewModel.cardRelation.observe(viewLifecycleOwner, EventObserver<Pair<Card, CardRelation>> {
            val card = it.first
            val relation = it.second

            // Transparent window background and half dim around the custom relations layout.
            val dialog = MaterialDialog(requireActivity())
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window?.setDimAmount(0.5f)
            dialog.customView(R.layout.dialog_relations)
            dialog.show()

            val ivProfile = dialog.findViewById<ImageView>(R.id.ivProfile)
            val tvName = dialog.findViewById<TextView>(R.id.tvName)
            val tvJobTitle = dialog.findViewById<TextView>(R.id.tvJobTitle)
            val tvNoCard = dialog.findViewById<View>(R.id.tvNoCard)
            val laCard = dialog.findViewById<LinearLayout>(R.id.laCards)
            val laRequest = dialog.findViewById<LinearLayout>(R.id.laRequest)

            Glide.with(requireActivity()).load(card.getTheAvatar()).into(ivProfile)
            tvName.text = card.getFieldByLabel("name")?.value
            tvJobTitle.text = card.getFieldByLabel("job title")?.value

            val hasCards = relation.contacts.isNotEmpty()
            val hasRequests = relation.contactRequests.isNotEmpty()
            laCard.visibility = if (hasCards) View.VISIBLE else View.GONE
            laRequest.visibility = if (hasRequests) View.VISIBLE else View.GONE

            if (hasCards) {
                val laCardChild = dialog.findViewById<LinearLayout>(R.id.laCardContent)
                // Clears rows left in the container before adding one row per contact.
                laCardChild.removeAllViews()
                relation.contacts.forEach {
                    val root = layoutInflater.inflate(R.layout.view_relation_item, laCardChild, false) as LinearLayout
                    // Uses the company when it is non-empty and falls back to the card name
                    // otherwise. For example, a null company becomes "" and the name is shown.
                    val main = it.card.company.orEmpty().let { com -> if (com.isNotEmpty()) com else it.card.name }
                    val tvMain = root.findViewById<TextView>(R.id.tvMain)
                    tvMain.text = main
                    val tvSub = root.findViewById<TextView>(R.id.tvSub)
                    // A tierNumber of 2 renders as "Tier 2".
                    tvSub.text = buildString { append("Tier "); append(it.tierNumber) }
                    laCardChild.addView(root)
                }
            }

            if (hasRequests) {
                val laRequestChild = dialog.findViewById<LinearLayout>(R.id.laRequestContent)
                laRequestChild.removeAllViews()
                relation.contactRequests.forEach {
                    val root = layoutInflater.inflate(R.layout.view_relation_item, laRequestChild, false) as LinearLayout
                    val main = it.card.company.orEmpty().let { com -> if (com.isNotEmpty()) com else it.card.name }
                    val tvMain = root.findViewById<TextView>(R.id.tvMain)
                    tvMain.text = main
                    val tvSub = root.findViewById<TextView>(R.id.tvSub)
                    tvSub.text = buildString { append("Tier "); append(it.tierNumber) }
                    laRequestChild.addView(root)
                }
            }

            // The no-card text depends only on contacts, so it still appears when requests exist.
            if (!hasCards) {
                tvNoCard.visibility = View.VISIBLE
            }

        })

        // Starts the first load once the observers are registered, so the first result reaches
        // them.
        viewModel.loadNearbyUsers()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // For request code 10 with an OK result, the returned search text starts a user
            // search. Loading is flagged before the coroutine starts, and the search runs in the
            // view model's scope.
            10 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val code = data.getStringExtra("extra_search_text")
                    code?.let {
                        viewModel.loadingState.value = true
                        viewModel.viewModelScope.launch {
                            viewModel.searchUsers(it)
                        }
                    }
                }
            }
            else -> {}
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Every other method reads views, so all of them must run after this assignment.
        views = NearbyUsersFragmentBinding.inflate(inflater, container, false)

        return views.root
    }

    override fun onCardInfoClicked(card: Card) {
        // Gives straight to the tapped card as a one-element list, without using the selection
        // flags.
        viewModel.cardGiver.giveToTargets(listOf(card))
    }

    override fun onDestroy() {
        // Resets the shared companion flag when this fragment is destroyed.
        dialogShowing = false
        super.onDestroy()
    }

    override fun onCardClicked(card: Card) {
        // The result is not handled here; it arrives through the cardRelation observer registered
        // in setupViews.
        viewModel.viewModelScope.launch {
            viewModel.loadCardRelation(card)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mainMediator = context as MainNavigator
    }

    companion object {
        /**
         * A single static flag shared by every instance of this fragment.
         */
        var dialogShowing = false
    }
}
