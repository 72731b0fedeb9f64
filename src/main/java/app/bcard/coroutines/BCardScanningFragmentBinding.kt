/*
 * Wraps the layout's data binding for the scan-your-own-card screen, so fragment code reaches each
 * view and the two bound variables through stable names. The companion's inflate creates the
 * binding and wraps it. Views are read from the binding on every access, except ivMainPrintedSide,
 * which is captured once at construction. Setting viewModel or callbacks forwards to the binding's
 * setters, and the layout's expressions read those values.
 */
package app.bcard.coroutines

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import app.databinding.BCardScanningMineBindingImpl
import app.meltador.android.R
import com.hbb20.CountryCodePicker
import net.zalrenor.app.presentation.cards.bcard.scanningmine.BCardScanningMineViewModel

/**
 * The screen's views (b_card_scanning_fragment) under the names the fragment uses, over the
 * layout's data binding, which binds the form both ways to viewModel.cardData.
 */
class BCardScanningFragmentBinding(val binding: BCardScanningMineBindingImpl) {
    val root: View get() = binding.root

    var viewModel: BCardScanningMineViewModel?
        get() = binding.mViewModel
        set(value) = binding.setViewModel(value)

    var callbacks: ScanMineActions?
        get() = binding.mCallbacks
        set(value) = binding.setCallbacks(value)

    /**
     * ivPrintedCard and ivMainPrintedSide are the same ImageView: the first is read through the
     * binding each time, the second is a field Java code reads directly.
     */
    val ivPrintedCard: ImageView get() = binding.ivPrintedCard
    /** The big image that shows the main printed side. */
    @JvmField val ivMainPrintedSide: ImageView = binding.ivPrintedCard
    val ivScan: ImageView get() = binding.ivScan
    val laScanMore: LinearLayout get() = binding.laScanMore
    val laSides: LinearLayout get() = binding.laSides
    val laTitle: LinearLayout get() = binding.laTitle
    val ccp: CountryCodePicker get() = binding.ccp

    /** The layout's delete, tier and photo buttons (onDeleteIconClick, onSlackIconClick, onCameraIconClick). */
    val btnDeleteCard: AppCompatButton get() = binding.btnThird
    val btnEditTiers: AppCompatButton get() = binding.btnSecond
    val btnProfilePhoto: AppCompatButton get() = binding.btnFirst

    /**
     * With the layout's two-way binding, the text of these fields and viewModel.cardData follow
     * each other, so a change to either one shows up in the other.
     */
    val etCompanyName: AutoCompleteTextView get() = binding.etCompanyName
    val etName: AutoCompleteTextView get() = binding.etName
    val etJobTitle: AutoCompleteTextView get() = binding.etJobTitle
    val etEmail: AutoCompleteTextView get() = binding.etEmail
    val etDid: AutoCompleteTextView get() = binding.etDid
    val etMobile: AutoCompleteTextView get() = binding.etMobile
    val etAddress: AutoCompleteTextView get() = binding.etAddress
    val etWebsite: AutoCompleteTextView get() = binding.etWebsite
    val etLinkedin: AutoCompleteTextView get() = binding.etLinkedin

    companion object {
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) =
            BCardScanningFragmentBinding(
                DataBindingUtil.inflate(inflater, R.layout.b_card_scanning_fragment, container, attachToParent)
            )
    }
}
