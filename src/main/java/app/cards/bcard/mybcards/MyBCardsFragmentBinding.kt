/*
 * Wraps the data binding for my_b_cards_fragment, which the companion's inflate creates. It
 * exposes the companies container and the view model and presenter that the layout reads.
 */
package app.cards.bcard.mybcards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.MyBCardsBindingImpl
import app.meltador.android.R
import net.zalrenor.app.presentation.cards.bcard.mybcards.MyBCardsViewModel

/** The screen's views (my_b_cards_fragment), over the layout's data binding. */
class MyBCardsFragmentBinding(val binding: MyBCardsBindingImpl) {
    val root: View get() = binding.root

    val companiesLayout: LinearLayout get() = binding.companiesLayout

    /**
     * viewModel's getter returns this copy rather than the binding's, so it gives the last value
     * set here, or null before the first set.
     */
    private var boundViewModel: MyBCardsViewModel? = null
    var viewModel: MyBCardsViewModel?
        get() = boundViewModel
        set(value) {
            boundViewModel = value
            // Forwarding the view model to the binding is what lets the layout's expressions see
            // it.
            binding.setViewModel(value)
        }

    var presenter: MyBCardsRefreshable?
        get() = binding.presenter
        set(value) = binding.setPresenter(value)

    companion object {
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) =
            MyBCardsFragmentBinding(
                DataBindingUtil.inflate(inflater, R.layout.my_b_cards_fragment, container, attachToParent)
            )
    }
}
