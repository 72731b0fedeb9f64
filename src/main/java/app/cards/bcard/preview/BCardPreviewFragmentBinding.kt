/*
 * Gives the preview fragment's views the names it uses, read from the layout's binding on every
 * access, and forwards viewModel and presenter to the binding's setters. The companion's inflate
 * inflates b_card_preview_fragment and wraps the result.
 */
package app.cards.bcard.preview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.BCardPreviewBinding2
import app.meltador.android.R
import net.zalrenor.app.presentation.cards.bcard.preview.BCardPreviewViewModel
import org.imaginativeworld.whynotimagecarousel.ImageCarousel

/**
 * The preview screen's views (b_card_preview_fragment) under the ids the fragment uses, over the
 * layout's data binding (which holds them under its own field names).
 */
class BCardPreviewFragmentBinding(val binding: BCardPreviewBinding2) {
    val root: View get() = binding.root

    var viewModel: BCardPreviewViewModel?
        get() = binding.viewModel
        set(value) = binding.setViewModel(value)

    var presenter: PreviewCallback?
        get() = binding.presenter
        set(value) = binding.setPresenter(value)

    val carousel: ImageCarousel get() = binding.carousel
    /** The avatar (ivAvatar). */
    val imageView1: ImageView get() = binding.imageView1
    /**
     * The binding's field names are mapped by role: ivBackground is imageView2 and laTop is
     * frameLayout.
     */
    val ivBackground: ImageView get() = binding.imageView2
    val laTop: FrameLayout get() = binding.frameLayout
    /**
     * Each text row takes a binding field with a different name, for example tvEmployeeName2 from
     * emailView and tvCompanyAddress from titleView; this mapping alone decides which view each
     * name reaches.
     */
    val tvEmployeeName2: TextView get() = binding.emailView
    val tvEmployeeTitle2: TextView get() = binding.websiteView
    val tvCompanyWebsite: TextView get() = binding.subtitleView
    val tvDid: TextView get() = binding.companyView
    val tvEmployeePhone2: TextView get() = binding.phoneView
    val tvEmployeeEmail2: TextView get() = binding.jobView
    val tvCompanyAddress: TextView get() = binding.titleView
    val tvCompanyWebsite2: TextView get() = binding.nameView

    companion object {
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) =
            BCardPreviewFragmentBinding(
                DataBindingUtil.inflate(inflater, R.layout.b_card_preview_fragment, container, attachToParent)
            )
    }
}
