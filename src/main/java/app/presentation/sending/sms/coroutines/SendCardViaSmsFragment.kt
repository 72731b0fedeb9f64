/*
 * Lets the user pick one of their cards and a tier and send it by SMS to phone numbers passed in
 * the fragment arguments. The numbers go both to the list adapter and to SendCardViaSmsViewModel.
 * Each emission of the activity-shared card list rebuilds one row per card with clickable tier
 * views, and highlightSelectedTier colours the chosen tier. selectedCard and defaultTier hold the
 * current choice: the first emission presets them, and createComponent reads them to send. views
 * is lateinit, so onCreateView must run before setupObservers, setupViews or highlightSelectedTier
 * touch it.
 */
package app.presentation.sending.sms.coroutines

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.meltador.android.R
import app.databinding.TargetListBinding as SendCardViaSmsFragmentBinding
import app.presentation.jobs.MainScreenListener
import app.sending.sms.targets.SmsTargetAdapter
import app.utils.EventObserver
import net.zalrenor.app.domain.models.Card
import net.zalrenor.app.domain.models.enums.CardType
import net.zalrenor.app.presentation.MainViewModel
import net.zalrenor.app.presentation.sending.sms.SendCardViaSmsViewModel

class SendCardViaSmsFragment : BaseSmsFragment(), SmsComponentManager {

    val sendViewModel: SendCardViaSmsViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    private lateinit var views: SendCardViaSmsFragmentBinding

    lateinit var host: MainScreenListener

    lateinit var adapter: SmsTargetAdapter

    /**
     * -1 until a default is taken from the card list. createComponent sends this value as the
     * tier, and highlightSelectedTier matches it against the tier views' string tags.
     */
    @JvmField
    var defaultTier: Int = -1

    /**
     * Null means no card is chosen yet. While it is null, setupViews may preset it, and
     * createComponent shows a snackbar instead of sending.
     */
    @JvmField
    var selectedCard: Card? = null

    override fun setupObservers() {
        // The layout manager is set even when no phone numbers are passed; in that case adapter
        // stays uninitialised.
        views.rvTargets.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        // Phone numbers passed in the arguments, stripped of dashes.
        arguments?.getStringArrayList("extra_phones")?.let { numbers ->
            val phones = numbers.map { it.replace("-", "") }
            // For example "555-0100" is stored as "5550100"; the view model gets its own list copy
            // of the stripped numbers.
            sendViewModel.phoneNumbers = phones.toList()
            adapter = SmsTargetAdapter(phones)
            views.rvTargets.adapter = adapter
        }
    }

    override fun setupViews() {
        // Runs on every emission while the view lifecycle is active, so the whole card list is
        // redrawn each time.
        mainViewModel.cards.observe(viewLifecycleOwner) { cardSet ->

            views.btnSendDefault.visibility =
                if (cardSet.defaultCard == -1) View.GONE
                else View.VISIBLE

            // Clears the previous emission's rows; without this each update would append duplicate
            // cards.
            views.laMyCards.removeAllViews()

            cardSet.cards.forEach { card ->
                // Preselect the default card and tier only once.
                if (card.id != null && card.id == cardSet.defaultCard && selectedCard == null) {
                    selectedCard = card
                    defaultTier = cardSet.defaultTier
                }

                // Inflated with attachToRoot false so the row can be filled in first and then
                // added explicitly further down.
                val view = layoutInflater.inflate(R.layout.view_card_tier_2, views.laMyCards, false)
                // highlightSelectedTier compares this tag with selectedCard's id to find the
                // selected row.
                view.tag = card.id
                val tvName = view.findViewById<TextView>(R.id.tvName)

                // Personal cards show their "name" field and any other type shows "company name";
                // a missing field leaves the text null.
                val key =
                    if (card.type == CardType.PERSONAL) "name"
                    else "company name"

                tvName.text = card.getFieldByLabel(key)?.value

                val laTiers = view.findViewById<LinearLayout>(R.id.laTiers)
                for (i in 0 until laTiers.childCount) {
                    val tierView = laTiers.getChildAt(i)
                    // Each tier gets its own listener built from its position i, the card, this
                    // fragment as the component manager and the whole card set.
                    tierView.setOnClickListener(SmsCardClickListener(i, card, this, cardSet))
                }

                views.laMyCards.addView(view)
            }

            // Called after all rows exist, so the preset or current selection is coloured on the
            // fresh views.
            highlightSelectedTier()
        }

        sendViewModel.sending.observe(viewLifecycleOwner, Observer { isLoading ->
            showLoading(isLoading)
        })

        sendViewModel.message.observe(viewLifecycleOwner, EventObserver<String> { message ->
            showSnackbar(message)
        })

    }

    /**
     * Sends using the repository's myCardId and numberOfTier, not the user's selectedCard and
     * defaultTier.
     */
    override fun injectComponent() {
        sendViewModel.run {
            sendRequest(
                cardRepository.myCardId,
                cardRepository.numberOfTier
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        views = DataBindingUtil.inflate(inflater, R.layout.send_card_via_sms_fragment, container, false)
        // The layout's viewModel variable receives this fragment, so layout expressions reach the
        // fragment rather than sendViewModel.
        views.viewModel = this
        return views.root
    }

    override fun createComponent() {
        // With no selected card nothing is sent and the user is prompted to pick one.
        selectedCard?.let {
            sendViewModel.sendRequest(
                it.id!!,
                defaultTier
            )
        } ?: showSnackbar("Please select card to send!")
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the hosting activity does not implement MainScreenListener.
        host = context as MainScreenListener
    }

    /**
     * First paints every tier of every row white, then paints red the tier in the selected card's
     * row whose tag equals defaultTier. For example, with defaultTier 1 and tags "0","1","2", only
     * the second tier turns red.
     */
    fun highlightSelectedTier() {
        for (i in 0 until views.laMyCards.childCount) {
            val laCard = views.laMyCards.getChildAt(i)
            val laTiers = laCard.findViewById<LinearLayout>(R.id.laTiers)

            for (j in 0 until laTiers.childCount) {
                val tier = laTiers.getChildAt(j) as TextView
                tier.setTextColor(Color.WHITE)
            }

            // Is this card selected?
            if (laCard.tag == selectedCard?.id) {
                val laSelectedTiers = laCard.findViewById<LinearLayout>(R.id.laTiers)

                for (j in 0 until laSelectedTiers.childCount) {
                    val tier = laSelectedTiers.getChildAt(j)
                    // Tier tags must be numeric strings; a null or non-numeric tag fails the cast
                    // or toInt().
                    if ((tier.tag as String).toInt() == defaultTier) {
                        (tier as TextView).setTextColor(Color.RED)
                    }
                }
            }
        }
    }

}

// The send_card_via_sms_fragment binding calls its default-send button btnAdd.
private val SendCardViaSmsFragmentBinding.btnSendDefault get() = btnAdd
