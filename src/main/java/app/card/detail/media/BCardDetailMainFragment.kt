/*
 * Shows a business contact's card on the first detail page. The view model shared with the parent
 * fragment supplies the card through LiveData, and each emission calls showCard. showCard fills
 * the text rows, wires their taps, loads the avatar and background with Glide and, when the
 * background's size is known, places the card fields over it. The menu callbacks reuse the rows'
 * click listener, by kind and value, on the last card shown.
 */
package app.card.detail.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.BaseBCardDetailBinding
import app.meltador.android.R
import com.bumptech.glide.Glide
import net.zalrenor.app.domain.models.Card
import net.zalrenor.app.presentation.cards.bcard.detail.BusinessContactDetailViewModel
import net.zalrenor.app.presentation.cards.bcard.detail.main.BCardDetailMainViewModel
import unnamed.BCardDetailClickListener

/**
 * Page 1 of a business contact's card: the card (background with its fields placed on it, avatar)
 * and the contact's details with their actions: call, e-mail, website, address, share.
 */
class BCardDetailMainFragment : CardDetailMediaBaseFragment(), CardDetailMenuCallbacks {

    companion object {
        /**
         * Used only when the fragment has no arguments at all; a Bundle without CARD_ID yields 0
         * from getInt.
         */
        const val NO_ID = -1

        /** The page's views (the field layout listener places the card fields into them). */
        @JvmStatic
        fun requireViews(fragment: BCardDetailMainFragment): BaseBCardDetailBinding = fragment.views
    }

    val mainViewModel: BCardDetailMainViewModel by viewModels()

    /** The contact's card, shared with the screen that holds the pages (BcardViewingFragment). */
    private val contactViewModel: BusinessContactDetailViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Set in onCreateView; reading it earlier throws, so requireViews and showCard need the view
     * to exist.
     */
    private lateinit var views: BaseBCardDetailBinding

    /**
     * The last card shown. The menu callbacks read it and do nothing while it is still null.
     */
    private var card: Card? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        views = DataBindingUtil.inflate(inflater, R.layout.b_card_detail_main_fragment, container, false)
        views.setViewModel(mainViewModel)
        views.setActions(this)
        return views.root
    }

    override fun setupViews() {
        // Observed with the view's lifecycle, so emissions stop when the view is destroyed and a
        // recreated view receives the current card again; null cards are skipped.
        contactViewModel.card.observe(viewLifecycleOwner) { card -> card?.let { showCard(it) } }
    }

    override fun setupObservers() {
        mainViewModel.selectedId = arguments?.getInt("CARD_ID") ?: NO_ID
    }

    private fun showCard(card: Card) {
        this.card = card
        views.tvTitle.text = card.companyName
        views.tvEmployeeName2.text = card.getFieldByLabel("name")?.value
        views.tvEmployeeTitle2.text = card.jobTitle
        // kind 0 calls, 1 writes an e-mail, 4 opens the link (BCardDetailClickListener)
        showValue(views.tvEmployeePhone2, card.workMobile, 0)
        showValue(views.tvEmployeeEmail2, card.workEmail, 1)
        showValue(views.tvDid, card.did, 0)
        showValue(views.tvCompanyWebsite, card.companyWebsite, 4)
        showValue(views.tvCompanyWebsite2, card.companyWebsite, 3)
        views.tvCompanyAddress.text = card.companyAddress
        views.tvCompanyAddress.setOnClickListener {
            // The address is read at tap time from the card captured here; a null address does
            // nothing.
            card.companyAddress?.let { address -> mainViewModel.navigator.openMap(address) }
        }

        val avatar = card.theAvatar
        Glide.with(this).load(avatar).into(views.ivAvatar)
        views.ivAvatar.setOnClickListener(ImageClickListener(this, avatar))

        val background = card.getFieldMedia("background")
        // Without a background URL the background view is left as it was and no fields are placed.
        if (background?.url != null) {
            Glide.with(this).load(background.url).into(views.ivBackground)
            // The card's fields are placed over the background once its size is known; their
            // coordinates are in the background picture's pixels.
            if (background.width > 0 && background.height > 0) {
                views.ivBackground.viewTreeObserver.addOnPreDrawListener(
                    CardFieldLayoutListener(
                        background, this,
                        card.getFieldByLabel("name"), card.getFieldByLabel("job title"),
                        card.getFieldByLabel("company name"), card.getFieldByLabel("work mobile"),
                        card.getFieldByLabel("work email"), card.getFieldByLabel("company website"),
                        card.getFieldByLabel("company address"), card.getFieldByLabel("did"),
                        background
                    )
                )
            }
        }
    }

    /** A value the card has is shown and acts on a tap; one it lacks is hidden. */
    private fun showValue(view: TextView, value: String?, kind: Int) {
        // Null and empty both hide the row, so a value later removed from the card hides a row
        // that was shown before.
        if (value.isNullOrEmpty()) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        view.text = value
        view.setOnClickListener(BCardDetailClickListener(kind, value, this))
    }

    private fun act(kind: Int, value: String?) {
        // Runs the same listener a tap would, on the page root, but only for a non-empty value.
        if (!value.isNullOrEmpty()) {
            BCardDetailClickListener(kind, value, this).onClick(views.root)
        }
    }

    /** The call button. */
    override fun showShare() = act(0, card?.workMobile)

    /** The e-mail button. */
    override fun showDelete() = act(1, card?.workEmail)

    /** The website button. */
    override fun showMenu() = act(4, card?.companyWebsite)

    /** The title: shares the contact as text. */
    override fun showEditor() {
        val card = card ?: return
        // For example, name N, company C, an empty mobile and no e-mail give "N\nC": listOfNotNull
        // drops the nulls and filter drops the empty strings.
        val text = listOfNotNull(card.getFieldByLabel("name")?.value, card.companyName, card.workMobile, card.workEmail)
            .filter { it.isNotEmpty() }
            .joinToString("\n")
        act(2, text)
    }
}
