/*
 * Shows one button per business or own scanned card from the activity-wide view model, labelled
 * with the card's company name and given a CardTopUpClickListener for that card. The layout is
 * inflated in onCreateView, and the buttons are rebuilt each time the card list changes.
 * setupViews reads viewLifecycleOwner and views, so it can only run after onCreateView has
 * returned.
 */
package app.balance.selectcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.meltador.android.R
import app.databinding.CompaniesBinding
import dagger.hilt.android.AndroidEntryPoint
import net.zalrenor.app.domain.models.enums.CardType
import net.zalrenor.app.presentation.MainViewModel
import net.zalrenor.app.presentation.balance.selectcard.SelectCardToTopUpViewModel

@AndroidEntryPoint
class SelectCardToTopUpFragment : HiltFragment() {

    /**
     * Scoped to this fragment, unlike mainViewModel, and held as the Lazy itself, so callers read
     * cardViewModel.value.
     */
    @JvmField val cardViewModel: Lazy<SelectCardToTopUpViewModel> = viewModels()

    private val mainViewModel : MainViewModel by activityViewModels()

    private lateinit var views : CompaniesBinding

    override fun setupObservers() {

    }

    override fun setupViews() {
        mainViewModel.cards.observe(viewLifecycleOwner, Observer { myCards ->
            val companyCards = myCards.cards.filter { card ->
                card.type == CardType.BUSINESS || card.type == CardType.SCANNED_MINE
            }

            // Each new card list rebuilds the whole set, so clearing first keeps old buttons from
            // piling up.
            views.container.removeAllViews()
            companyCards.forEach {
                // Not attached here, so the container's layout params apply and addView below adds
                // it once.
                val button = layoutInflater.inflate(R.layout.view_company_item, views.container, false) as AppCompatButton
                // Null when the card has no field labelled "company name", which leaves the button
                // blank.
                button.text = it.getFieldByLabel("company name")?.value
                button.setOnClickListener(CardTopUpClickListener(it, this))
                views.container.addView(button)
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        views = DataBindingUtil.inflate(inflater, R.layout.select_card_to_topup_fragment, container, false)
        return views.root
    }
}
