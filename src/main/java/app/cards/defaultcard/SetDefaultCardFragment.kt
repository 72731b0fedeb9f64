/*
 * Builds a screen listing the user's cards, each with a row of tappable tiers, so one tier of one
 * card can be chosen and saved. The activity-scoped MainViewModel's cards feed rebuilds the whole
 * list on each emission. The fragment-scoped SetDefaultCardViewModel's cardId and cardCount feeds
 * keep selectedCardId and selectedTierId current, and refreshSelection recolours the rows to
 * match. build() hands that pair to the repository, posts a content-changed event and pops the
 * screen, so views must already be inflated by onCreateView before any observer here fires.
 */
package app.cards.defaultcard

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.forEach
import androidx.core.view.forEachIndexed
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import app.data.repository2.UserSession
import app.databinding.SetDefaultCardBinding as SetDefaultCardFragmentBinding
import app.meltador.android.R
import app.ui.helpers.UiHelpers

import javax.inject.Inject

import net.zalrenor.app.domain.models.enums.CardType
import net.zalrenor.app.presentation.MainViewModel
import net.zalrenor.app.presentation.cards.common.defaultcard.SetDefaultCardViewModel

import org.greenrobot.eventbus.EventBus

class SetDefaultCardFragment : DefaultCardBaseFragment(), ComponentBuilder {

    @Inject
    lateinit var userSession: UserSession

    private lateinit var views: SetDefaultCardFragmentBinding

    private val cardViewModel: SetDefaultCardViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Both stay -1 until the view model emits, and build() passes whatever is held at that moment.
     */
    @JvmField var selectedCardId: Int = -1
    @JvmField var selectedTierId: Int = -1

    override fun setupObservers() {
    }

    override fun setupViews() {
        with(cardViewModel) {
            // Tied to viewLifecycleOwner, so these observers stop when the view is destroyed, not
            // when the fragment is.
            cardId.observe(viewLifecycleOwner) {
                selectedCardId = it
            }

            // The cardCount value is what gets stored as the selected tier id.
            cardCount.observe(viewLifecycleOwner) {
                selectedTierId = it
            }
        }

        with(mainViewModel) {
            cards.observe(viewLifecycleOwner) {
                // With an empty card list the save view is hidden, so build() cannot be reached
                // from it.
                views.btnSave.visibility = if (it.cards.isEmpty()) View.GONE else View.VISIBLE

                // Each emission rebuilds the list from scratch; without clearing, rows would pile
                // up on every update.
                views.laCards.removeAllViews()

                for (card in it.cards) {
                    // attachToRoot is false because the row is added explicitly once it is filled
                    // in.
                    val cardView: View = layoutInflater.inflate(
                        R.layout.view_card_tier_2,
                        views.laCards,
                        false
                    )
                    val tvName = cardView.findViewById<TextView>(R.id.tvName)
                    val laTiers = cardView.findViewById<LinearLayout>(R.id.laTiers)

                    // refreshSelection finds the selected card by comparing this tag with
                    // selectedCardId.
                    cardView.tag = card.id
                    // A personal card shows its "name" field and any other type its "company name"
                    // field; a missing field leaves the text null.
                    tvName.text = card.getFieldByLabel(
                        if (card.type == CardType.PERSONAL) "name" else "company name"
                    )?.value

                    // The listener gets the child's position i, while refreshSelection matches a
                    // tier by its numeric string tag, so the two must agree for the highlight to
                    // land on the tapped tier.
                    laTiers.forEachIndexed { i, tierView ->
                        tierView.setOnClickListener(
                            DefaultCardClickListener(
                                i,
                                card,
                                this@SetDefaultCardFragment
                            )
                        )
                    }

                    views.laCards.addView(cardView)
                }

                // Freshly inflated rows carry no highlight, so the current selection is reapplied
                // after the rebuild.
                refreshSelection()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        views =
            DataBindingUtil.inflate<SetDefaultCardFragmentBinding>(
                inflater,
                R.layout.set_default_card_fragment,
                container,
                false
            ).apply {
                // Setting the lifecycle owner lets LiveData-bound expressions in the layout update
                // themselves.
                lifecycleOwner = this@SetDefaultCardFragment
                setViewModel(cardViewModel)
                setActions(this@SetDefaultCardFragment)
            }

        return views.root
    }

    /**
     * Order matters: the card is moved before listeners are told content changed, and only then is
     * the screen closed.
     */
    override fun build() {
        cardViewModel.apply {
            cardRepository.moveCard(selectedCardId, selectedTierId)
            UiHelpers.postCardContentChanged(EventBus.getDefault())
            navigator.popFragment()
        }
    }

    // Resets all tier labels to white, then marks the selected tier of the selected card green
    fun refreshSelection() {
        views.laCards.forEach { view ->
            view.findViewById<LinearLayout>(R.id.laTiers).forEach { view2 ->
                (view2 as TextView).setTextColor(Color.WHITE)
            }

            // The tag is an Any?, so == compares it with the boxed Int by equals and matches equal
            // ids.
            if (view.tag == selectedCardId) {
                // Each tier child must carry a String tag that parses as an Int, otherwise the
                // cast or toInt() throws.
                view.findViewById<LinearLayout>(R.id.laTiers).forEach { view2 ->
                    if ((view2.tag as String).toInt() == selectedTierId) {
                        (view2 as TextView).setTextColor(Color.GREEN)
                    }
                }
            }
        }
    }
}

// The screen's views under the names it uses: the save icon (slot 1, calls build()) and the list.
private val SetDefaultCardFragmentBinding.btnSave get() = cardImage
private val SetDefaultCardFragmentBinding.laCards get() = cardContainer
