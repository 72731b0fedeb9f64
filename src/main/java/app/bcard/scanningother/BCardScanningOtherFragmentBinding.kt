/*
 * Wraps the scan-another-card screen's data binding so the fragment reaches its views, view model
 * and presenter through stable names. The companion's inflate creates the binding for
 * b_card_scanning_other_fragment and wraps it. View getters read the binding on every access,
 * while ivMainPrintedSide is captured once at construction. presenter is written through
 * setPresenter and read back from the binding's mListener.
 */
package app.bcard.scanningother

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.BCardScanningOtherBindingImpl
import app.meltador.android.R
import com.hbb20.CountryCodePicker
import net.zalrenor.app.presentation.cards.bcard.scanningother.BCardScanningOtherViewModel

/**
 * The scanning screen's views (b_card_scanning_other_fragment) under the names the fragment uses,
 * over the layout's data binding, which binds the form both ways to viewModel.cardData.
 */
class BCardScanningOtherFragmentBinding(val binding: BCardScanningOtherBindingImpl) {
    val root: View get() = binding.root

    var viewModel: BCardScanningOtherViewModel?
        get() = binding.mViewModel
        set(value) = binding.setViewModel(value)

    var presenter: ScanningCallbacks?
        get() = binding.mListener
        set(value) = binding.setPresenter(value)

    /**
     * printedCardImage and ivMainPrintedSide are the same ImageView under two names: one is read
     * on each access, the other is a field Java can use.
     */
    val printedCardImage: ImageView get() = binding.ivPrintedCard
    /** The big image that shows the main printed side. */
    @JvmField val ivMainPrintedSide: ImageView = binding.ivPrintedCard
    val scanImage: ImageView get() = binding.ivScan
    val scanMoreLayout: LinearLayout get() = binding.laScanMore
    val sidesLayout: LinearLayout get() = binding.laSides
    val noCardText: TextView get() = binding.tvNoCard
    val countryCodePicker: CountryCodePicker get() = binding.ccp

    val companyName: AutoCompleteTextView get() = binding.edtCompanyName
    val name: AutoCompleteTextView get() = binding.edtName
    val jobTitle: AutoCompleteTextView get() = binding.edtJobTitle
    val email: AutoCompleteTextView get() = binding.edtEmail
    /**
     * did reads the binding's edtId and mobile reads its edtPhone; the names on the left are the
     * ones the fragment uses.
     */
    val did: AutoCompleteTextView get() = binding.edtId
    val mobile: AutoCompleteTextView get() = binding.edtPhone
    val address: AutoCompleteTextView get() = binding.edtAddress
    val website: AutoCompleteTextView get() = binding.edtWebsite
    val linkedin: AutoCompleteTextView get() = binding.edtLinkedin

    companion object {
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) =
            BCardScanningOtherFragmentBinding(
                DataBindingUtil.inflate(inflater, R.layout.b_card_scanning_other_fragment, container, attachToParent)
            )
    }
}
