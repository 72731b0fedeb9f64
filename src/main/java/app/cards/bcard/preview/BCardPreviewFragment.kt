/*
 * Shows a preview of a business card passed in the fragment arguments and drives what happens
 * after it is saved. The card's labelled fields are bound to text views with tap actions. Then
 * either a blank-card background is drawn with the shown fields placed over it at scaled
 * positions, or a carousel is filled with the card's scan images. View-model observers handle
 * loading, messages and a saved-card event that opens a send dialog, and they cache the user's own
 * cards. onComplete later reads that cache to ask which card a scan belongs to.
 */
package app.cards.bcard.preview

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import app.cards.bcard.preview.BCardPreviewFragmentBinding
import app.meltador.android.R
import app.navigation.base.GlideRequests
import app.utils.EventObserver

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.bumptech.glide.Glide

import net.zalrenor.app.domain.models.Card
import net.zalrenor.app.domain.models.MyCards
import net.zalrenor.app.domain.models.enums.CardType
import net.zalrenor.app.presentation.MainViewModel
import net.zalrenor.app.presentation.cards.bcard.preview.BCardPreviewViewModel

import org.imaginativeworld.whynotimagecarousel.CarouselItem
import org.imaginativeworld.whynotimagecarousel.OnItemClickListener
import unnamed.ContactSendClickListener

class BCardPreviewFragment : BaseBCardPreviewFragment(), PreviewCallback {

    companion object {
        const val defaultIndex = 0
        const val START_POSITION = 0
    }

    /**
     * Scoped to this fragment, while mainViewModel below is shared with the host activity.
     */
    val previewViewModel by viewModels<BCardPreviewViewModel>({ this })
    private val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Filled by the mainViewModel observer and read by onComplete; until the first emission it is
     * empty, so the owner dialog would show no buttons.
     */
    private var cards = emptyList<Card>()

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var views: BCardPreviewFragmentBinding

    override fun setupObservers() {

        // Nothing is bound when the "key_card" argument is absent.
        arguments?.getParcelable<Card>("key_card")?.let { card ->
            val fieldImage = card.theAvatar
            val fieldCompanyName = card.getFieldByLabel("company name")
            val fieldName = card.getFieldByLabel("name")
            val fieldJobTitle = card.getFieldByLabel("job title")
            val fieldDid = card.getFieldByLabel("did")
            val fieldWorkEmail = card.getFieldByLabel("work email")
            val fieldWorkMobile = card.getFieldByLabel("work mobile")
            val fieldCompanyWebsite = card.getFieldByLabel("company website")
            val fieldCompanyAddress = card.getFieldByLabel("company address")
            val fieldMedia = card.getFieldMedia("blank card")


            (Glide.with(requireActivity()) as GlideRequests).load(fieldImage).into(views.imageView1)

            views.tvEmployeeName2.text = fieldName?.value
            views.tvEmployeeTitle2.text = fieldJobTitle?.value

            // When the field or its value is null, the view keeps its layout's default visibility
            // and text; an empty value hides it.
            fieldDid?.value?.let {
                views.tvDid.visibility = if (it.isNotEmpty()) VISIBLE else GONE
                views.tvDid.text = getString(R.string.did_is, it)
            }

            fieldWorkMobile?.value?.let { value ->
                views.tvEmployeePhone2.visibility = if (value.isNotEmpty()) VISIBLE else GONE
                views.tvEmployeePhone2.text = getString(R.string.phone_is, value)
                views.tvEmployeePhone2.setOnClickListener {
                    // The listener captures this value, so a tap dials the number shown when the
                    // view was bound.
                    previewViewModel.navigator.dialNumber(value)
                }
            }

            fieldWorkEmail?.value?.let { value ->
                views.tvEmployeeEmail2.visibility = if (value.isNotEmpty()) VISIBLE else GONE
                views.tvEmployeeEmail2.text = getString(R.string.email_is, value)
                views.tvEmployeeEmail2.setOnClickListener {
                    previewViewModel.navigator.sendEmail(value)
                }
            }

            fieldCompanyAddress?.value?.let { value ->
                views.tvCompanyAddress.visibility = if (value.isNotEmpty()) VISIBLE else GONE
                views.tvCompanyAddress.visibility = VISIBLE
                views.tvCompanyAddress.text = getString(R.string.address_is, value)
                views.tvCompanyAddress.setOnClickListener {
                    previewViewModel.navigator.openMap(value)
                }
            }

            fieldCompanyWebsite?.value?.let { value ->
                views.tvCompanyWebsite.visibility = if (value.isNotEmpty()) VISIBLE else GONE
                views.tvCompanyWebsite2.visibility = if (value.isNotEmpty()) VISIBLE else GONE
                views.tvCompanyWebsite.text = value
                views.tvCompanyWebsite2.text = getString(R.string.website_is, value)
                views.tvCompanyWebsite.setOnClickListener {
                    previewViewModel.navigator.openLink(value)
                }

                views.tvCompanyWebsite2.setOnClickListener {
                    previewViewModel.navigator.openLink(value)
                }
            }

            // laTop is also the container the overlay text views are added to below, so for both
            // scanned types that overlay stays hidden.
            if (card.type == CardType.SCANNED_OTHER || card.type == CardType.SCANNED_MINE) {
                views.laTop.visibility = GONE
            }

            // A "blank card" media picks the background-with-overlay path; without it the run
            // block fills the carousel instead.
            fieldMedia?.let { media ->
                Glide.with(this)
                    .load(media.url)
                    .into(views.ivBackground)

                views.ivBackground.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    // Runs in pre-draw because the image view has been measured by then; its width
                    // would still be 0 before layout.
                    override fun onPreDraw(): Boolean {

                        // Removing the listener first makes the overlay build only once; otherwise
                        // new text views would be added on every frame.
                        views.ivBackground.viewTreeObserver.removeOnPreDrawListener(this)

                        val width = views.ivBackground.width.toFloat()
                        // Rendered height keeps the media's aspect ratio, e.g. media 1000×600
                        // drawn 500 px wide gives ratio 0.6 and height 300.
                        val ratio = media.height.toFloat() / media.width
                        val height = ratio * width

                        // Only non-null fields with show set are drawn, added in this fixed order.
                        val fieldList = listOf(
                            fieldCompanyName,
                            fieldName,
                            fieldJobTitle,
                            fieldDid,
                            fieldWorkEmail,
                            fieldWorkMobile,
                            fieldCompanyWebsite,
                            fieldCompanyAddress
                        ).filterNotNull().filter { it.show }

                        // Place each shown field over the background, scaled from media size to rendered size
                        fieldList.forEach { field ->
                            val textView = TextView(requireContext())
                            // Color.parseColor throws IllegalArgumentException if font_color is
                            // not a colour string it can parse.
                            textView.setTextColor(Color.parseColor(field.font_color))
                            textView.text = field.value
                            textView.layoutParams = FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT
                            )

                            // Scales the field's coordinates in media space by rendered size over
                            // media size on each axis.
                            val x = field.x / media.width * width
                            val y = field.y / media.height * height

                            textView.x = x
                            textView.y = y

                            // Scaled the same way as width, e.g. rendered width 500 over media
                            // width 1000 with font_size 40 gives 20 px.
                            val fontSize = width / media.width * field.font_size

                            // Raw pixels are used so the size matches the scaled image and is not
                            // enlarged again by density or font scaling.
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
                            textView.typeface = ResourcesCompat.getFont(requireContext(), R.font.open_sans_light)

                            views.laTop.addView(textView)
                        }


                        // Returning true lets the current frame draw.
                        return true
                    }
                })

            } ?: run {
                // Without a blank card, show the scanned images in the carousel
                val imagePathList = card.fields?.filter { field ->
                    field.label?.contains("scan") ?: false
                }?.mapNotNull {
                    // Fields with no media are dropped, so only non-null URLs reach the carousel.
                    it.getMedia()?.url
                }

                // A null field list yields an empty carousel instead of failing.
                val mediaList: List<CarouselItem> = imagePathList?.map {
                    CarouselItem(it, "")
                } ?: emptyList()
                // The page indicator appears only with two or more images.
                views.carousel.showIndicator = mediaList.size > 1
                views.carousel.addData(mediaList)
                views.carousel.onItemClickListener = object : OnItemClickListener {
                    override fun onClick(position: Int, carouselItem: CarouselItem) {
                        // All items are mapped in carousel order, so the tapped position refers to
                        // the same image in the new list.
                        val all = mediaList.map {
                            e.c.a.b.a(it.imageUrl!!, e.c.a.b.b.IMAGE, it.imageUrl!!)
                        }.let { ArrayList(it) }
                        e.c.a.a.a.a(all, position).d2(u0(), "gallery")
                    }

                    // Long presses are ignored.
                    override fun onLongClick(position: Int, dataObject: CarouselItem) {
                    }
                }
                views.carousel.visibility = VISIBLE
            }
        }
    }

    override fun setupViews() {
        // Observers are tied to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed.
        previewViewModel.loadingData.observe(viewLifecycleOwner, Observer {
            showLoading(it)
        })

        previewViewModel.messageEventData.observe(viewLifecycleOwner, EventObserver {
            showSnackbar(it)
        })

        // Fires after a card is saved and offers to send it by SMS or email.
        previewViewModel.savedCardEventData.observe(viewLifecycleOwner, EventObserver { card ->
            val dialog = MaterialDialog(requireContext())
            // The dialog cannot be closed with back or by tapping outside, so only its buttons act
            // on it.
            dialog.cancelable(false)
            dialog.customView(R.layout.dialog_send_card_after_scanning)

            val btnSms = dialog.getCustomView().findViewById<View>(R.id.btnSms)
            val btnEmail = dialog.getCustomView().findViewById<View>(R.id.btnEmail)
            val btnLater = dialog.getCustomView().findViewById<View>(R.id.btnLater)

            // The SMS button gets a listener only when the card has a work mobile; the email
            // button below depends on a work email in the same way.
            card.workMobile?.let { mobile ->
                btnSms.visibility = VISIBLE
                btnSms.setOnClickListener(
                    ContactSendClickListener(0, mobile, dialog, btnSms, this@BCardPreviewFragment, card)
                )
            }

            card.workEmail?.let { email ->
                btnEmail.visibility = VISIBLE
                btnEmail.setOnClickListener(
                    ContactSendClickListener(1, email, dialog, btnEmail, this@BCardPreviewFragment, card)
                )
            }

            // The later button is always shown, so the dialog keeps at least one action.
            btnLater.visibility = VISIBLE
            btnLater.setOnClickListener(PreviewDialogClickListener(dialog, this@BCardPreviewFragment, card))

            dialog.show()
        })

        // Keeps the latest list of the user's own cards for onComplete.
        mainViewModel.cards.observe(viewLifecycleOwner, Observer<MyCards> {
            cards = it.cards
        })
    }

    override fun isBackAllowed() = false
    override fun onComplete() {
        // The !! makes this throw if "key_card" is missing.
        val scannedCard = arguments?.getParcelable<Card>("key_card")!!
        val backAble = arguments?.getBoolean("key_back_able")!!
        // An unsaved scan of someone else's card (id null or 0, type SCANNED_OTHER) first needs an
        // owner card chosen, e.g. id 0 opens the dialog while id 5 submits at once.
        if ((scannedCard.id == null || scannedCard.id == 0) && scannedCard.type == CardType.SCANNED_OTHER) {
            val cards = cards
            val scannedCard = arguments?.getParcelable<Card>("key_card")!!
            val backAble = arguments?.getBoolean("key_back_able")!!

            val dialog = MaterialDialog(requireContext())
            dialog.customView(R.layout.dialog_select_card_owner)
            val tvMessage = dialog.getCustomView().findViewById<TextView>(R.id.tvMessage)
            val container = dialog.getCustomView().findViewById<LinearLayout>(R.id.laCards)
            tvMessage.text = getString(R.string.scan_other_card_message)

            cards.forEach {
                // Inflated against the container for its layout params but not attached, then
                // added explicitly after the listener is set.
                val button = dialog.layoutInflater.inflate(R.layout.view_company_item, container, false) as AppCompatButton
                button.text = it.cardName
                // Each button carries the chosen card, the full list and the scanned card, so the
                // listener can save with that owner.
                button.setOnClickListener(
                    SaveCardClickListener(
                        it,
                        dialog,
                        container,
                        this@BCardPreviewFragment,
                        cards,
                        scannedCard,
                        backAble
                    )
                )
                container.addView(button)
            }

            dialog.show()


        } else {
            // All other cases submit straight away with no owner card.
            previewViewModel.submitCard(scannedCard, backAble, null)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding receives the view model and this fragment as presenter, so layout binding
        // expressions can call into both.
        views = BCardPreviewFragmentBinding.inflate(inflater, container, false).apply {
            viewModel = previewViewModel
            presenter = this@BCardPreviewFragment
        }

        return views.root
    }

}
