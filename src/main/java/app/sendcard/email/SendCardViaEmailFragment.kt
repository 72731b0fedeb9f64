/*
 * Lets the user pick one of their cards and a tier and send it by e-mail to the addresses passed
 * in the fragment arguments. The addresses feed both EmailTargetAdapter and
 * SendCardViaEmailViewModel's recipients. Each emission of the activity-scoped card list is
 * redrawn as rows of tappable tier views, and highlightSelectedTier marks the current choice.
 * selectedCard and defaultTier are the shared selection state: the first emission presets them,
 * and createComponent sends them. views is assigned in onCreateView and must exist before any
 * setup method or highlightSelectedTier runs.
 */
package app.sendcard.email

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
import app.databinding.BaseListBinding as SendCardViaEmailFragmentBinding
import app.presentation.jobs.MainScreenListener
import app.sending.email.targets.EmailTargetAdapter
import app.utils.EventObserver
import net.zalrenor.app.domain.models.Card
import net.zalrenor.app.domain.models.enums.CardType
import net.zalrenor.app.presentation.MainViewModel
import net.zalrenor.app.presentation.sending.email.SendCardViaEmailViewModel

class SendCardViaEmailFragment : BaseEmailFragment(), EmailComponentManager {

    val sendViewModel: SendCardViaEmailViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    private lateinit var views: SendCardViaEmailFragmentBinding

    lateinit var host: MainScreenListener

    lateinit var adapter: EmailTargetAdapter

    /**
     * Stays -1 until a default tier is copied from the card set. It is the tier value
     * createComponent sends and the number highlightSelectedTier looks for among tier tags.
     */
    @JvmField
    var defaultTier: Int = -1

    /**
     * While null, the first matching default card is adopted in setupViews and createComponent
     * refuses to send.
     */
    @JvmField
    var selectedCard: Card? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity must implement MainScreenListener, otherwise this cast throws
        // ClassCastException.
        host = context as MainScreenListener
    }

    override fun setupObservers() {

        // Set before the arguments check, so the list has a manager even when no addresses arrive
        // and adapter is left uninitialised.
        views.rvTargets.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)


        // Recipient e-mail addresses passed in the arguments.
        arguments?.getStringArrayList("extra_emails")?.let { names ->
            sendViewModel.recipients = names.toList()
            adapter = EmailTargetAdapter(names)
            views.rvTargets.adapter = adapter
        }

    }

    override fun setupViews() {
        mainViewModel.cards.observe(viewLifecycleOwner) { cardSet ->

            views.btnSendDefault.visibility =
                if (cardSet.defaultCard == -1) View.GONE else View.VISIBLE
            // Drops rows from the previous emission so cards are not listed twice.
            views.laMyCards.removeAllViews()

            cardSet.cards.forEach { card ->
                // Preselect the default card and tier only once.
                if (card.id != null && card.id == cardSet.defaultCard && selectedCard == null) {
                    selectedCard = card
                    defaultTier = cardSet.defaultTier
                }

                val view = layoutInflater.inflate(R.layout.view_card_tier_2, views.laMyCards, false)
                val tvName = view.findViewById<TextView>(R.id.tvName)

                val laTiers = view.findViewById<LinearLayout>(R.id.laTiers)
                for (i in 0 until laTiers.childCount) {
                    val tierView = laTiers.getChildAt(i)
                    // One listener per tier, carrying that tier's index i, the card, this fragment
                    // and the full card set.
                    tierView.setOnClickListener(EmailCardClickListener(i, card, this, cardSet))
                }


                // Personal cards are labelled by their "name" field, every other type by "company
                // name".
                val key = if (card.type == CardType.PERSONAL) "name" else "company name"

                tvName.text = card.getFieldByLabel(key)?.value
                // Lets highlightSelectedTier find this card's row by comparing tags with
                // selectedCard's id.
                view.tag = card.id

                views.laMyCards.addView(view)
            }

            // Runs after the rows are rebuilt so the red mark is applied to the new views.
            highlightSelectedTier()
        }

        sendViewModel.loading.observe(viewLifecycleOwner, Observer { isLoading ->
            showLoading(isLoading)
        })

        sendViewModel.result.observe(viewLifecycleOwner, EventObserver<String> { message ->
            showSnackbar(message)
        })

    }

    override fun injectComponent() {
        // Uses the repository's myCardId and numberOfTier directly, bypassing the selection made
        // on this screen.
        sendViewModel.sendRequest(
            sendViewModel.cardRepository.myCardId,
            sendViewModel.cardRepository.numberOfTier
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        views = DataBindingUtil.inflate(inflater, R.layout.send_card_via_email_fragment, container, false)
        // The layout's handler variable is this fragment, exposed as EmailComponentManager.
        views.handler = this

        return views.root
    }

    override fun createComponent() {
        // Sends the chosen card's id with defaultTier, or asks the user to select a card when none
        // is chosen.
        selectedCard?.let {
            sendViewModel.sendRequest(it.id!!, defaultTier)
        } ?: showSnackbar("Please select card to send!")

    }

    /**
     * Resets all tier texts to white, then turns red the one tier in the selected row whose
     * numeric tag equals defaultTier. For example, defaultTier 2 with tags "0","1","2" marks the
     * third tier.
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
            if (laCard.tag == this.selectedCard?.id) {
                val laSelectedTiers = laCard.findViewById<LinearLayout>(R.id.laTiers)

                for (j in 0 until laSelectedTiers.childCount) {
                    val tier = laSelectedTiers.getChildAt(j)
                    // A tier tag that is null or not a number makes this cast or toInt() throw.
                    if ((tier.tag as String).toInt() == defaultTier) {
                        (tier as TextView).setTextColor(Color.RED)
                    }
                }
            }
        }
    }
}

// The send_card_via_email_fragment binding names its views by role; these are the names this screen
// uses.
private val SendCardViaEmailFragmentBinding.rvTargets get() = rvCompanies
private val SendCardViaEmailFragmentBinding.laMyCards get() = laEmpty
private val SendCardViaEmailFragmentBinding.btnSendDefault get() = ivEmptyState
/**
 * Reads the binding's mHandler field and writes through setHandler, so the binding is updated
 * through its own setter.
 */
private var SendCardViaEmailFragmentBinding.handler: EmailComponentManager?
    get() = mHandler
    set(value) = setHandler(value)
