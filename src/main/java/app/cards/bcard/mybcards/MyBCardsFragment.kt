/*
 * Shows the user's BUSINESS and SCANNED_MINE cards as a column of buttons, one per card, each
 * labelled with its company name field. setupViews observes the cards held by the activity-scoped
 * MainViewModel and rebuilds the whole column on every emission. The observer uses binding, so
 * onCreateView must have run before any emission arrives. Each button gets click and long-click
 * listeners that receive both the card and this fragment.
 */
package app.cards.bcard.mybcards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.cards.bcard.mybcards.MyBCardsFragmentBinding
import app.meltador.android.R
import net.zalrenor.app.domain.models.enums.CardType
import net.zalrenor.app.presentation.MainViewModel
import net.zalrenor.app.presentation.cards.bcard.mybcards.MyBCardsViewModel

class MyBCardsFragment : BaseMyBCardsFragment(), MyBCardsRefreshable {

    companion object {
        private var initialValue = 0
    }

    // this fragment shares the MainViewModel with its parent activity
    private val mainViewModel: MainViewModel by activityViewModels()
    private lateinit var binding: MyBCardsFragmentBinding
    /**
     * This one is scoped to the fragment, unlike mainViewModel, so it does not outlive the
     * fragment.
     */
    val myBCardsViewModel: MyBCardsViewModel by viewModels()

    override fun refresh() {
        myBCardsViewModel.navigator.refresh()
    }

    override fun setupViews() {
        mainViewModel.cards.observe(viewLifecycleOwner, Observer {
            val cards = it.cards.filter { card ->
                card.type == CardType.BUSINESS || card.type == CardType.SCANNED_MINE
            }
            // Clearing first stops buttons from piling up each time the observer fires again.
            binding.companiesLayout.removeAllViews()
            for (card in cards) {
                // Passing false keeps the button detached until its text and listeners are set;
                // the parent still supplies its layout params.
                val atv = layoutInflater.inflate(
                    R.layout.view_company_item,
                    binding.companiesLayout,
                    false
                ) as AppCompatButton

                val companyField = card.getFieldByLabel("company name")
                // A card with no company name field gets null text, so its button shows no label.
                atv.text = companyField?.value
                atv.setOnClickListener(CardClickListener(card, this))
                atv.setOnLongClickListener(CardLongClickListener(card, this))
                binding.companiesLayout.addView(atv)
            }
        })
    }

    override fun setupObservers() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MyBCardsFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = myBCardsViewModel
        binding.presenter = this
        return binding.root
    }

}
