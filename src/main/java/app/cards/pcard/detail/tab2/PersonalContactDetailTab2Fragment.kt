/*
 * Fills one details page inside a contact's card screen. The card comes from the parent's shared
 * view model, and the loading and link state come from this page's own model. Each non-null card
 * that arrives rewrites the name, avatar, contact rows and three media blocks, and hides any row
 * or block whose value is missing. Tapping a row gives its kind and value to
 * ContactOptionClickListener, tapping media reports its url to the page model, and the share
 * button opens the contact picker for the last card shown. The card observer writes into the views
 * bound in onCreateView, so it must not fire before them.
 */
package app.cards.pcard.detail.tab2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.databinding.BasePersonalDetailBinding
import app.meltador.android.R
import app.navigation.base.BaseFragment
import app.utils.EventObserver
import com.bumptech.glide.Glide
import net.zalrenor.app.domain.models.Card
import net.zalrenor.app.presentation.cards.pcard.detail.PersonalContactDetailViewModel
import net.zalrenor.app.presentation.cards.pcard.detail.tab2.PersonalContactDetailTab2ViewModel
import unnamed.ContactOptionClickListener

/**
 * Page 2 of a personal contact's card: the card's details (phone, e-mail, social links, media,
 * about) with their actions (call, e-mail, open a link) and introducing the contact to others.
 */
class PersonalContactDetailTab2Fragment : BaseFragment(), ShareActionHandler {

    companion object {
        const val START_POSITION = 0
    }

    /**
     * Scoped to this page, so each page instance gets its own loading and link state.
     */
    val tab2ViewModel: PersonalContactDetailTab2ViewModel by viewModels()

    /** The contact's card, shared with the pages' container (PersonalContactDetailFragment). */
    private val contactViewModel: PersonalContactDetailViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var views: BasePersonalDetailBinding

    /**
     * The last card shown; it is null until the parent's card first arrives, and while it is null
     * sharing does nothing.
     */
    private var card: Card? = null

    // This page is no component holder of its own: the view models come from the factory of the
    // card's screen it sits in (PersonalContactDetailFragment, a Hilt fragment).
    override fun w0(): ViewModelProvider.Factory = e.q.a.a.S(requireParentFragment())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        views = DataBindingUtil.inflate(inflater, R.layout.p_card_detail_tab2_fragment, container, false)
        views.setViewModel(tab2ViewModel)
        // Registers this page as the layout's share handler.
        views.setActions(this)
        return views.root
    }

    override fun setupViews() {
        tab2ViewModel.loading.observe(viewLifecycleOwner) { showLoading(it) }
        // A null card leaves the page showing the previous one.
        contactViewModel.card.observe(viewLifecycleOwner) { card -> card?.let { showCard(it) } }
    }

    override fun setupObservers() {
        tab2ViewModel.link.observe(viewLifecycleOwner, EventObserver<String> { tab2ViewModel.openLink(it) })
    }

    private fun showCard(card: Card) {
        this.card = card
        views.tvName.text = card.getFieldByLabel("name")?.value
        Glide.with(this).load(card.theAvatar).into(views.ivAvatar)
        // kind 0 calls, kind 1 writes an e-mail, kinds 2-4 open the social link
        showValue(views.tvMobile, card.mobile, 0)
        showValue(views.tvEmail, card.email, 1)
        showValue(views.tvFacebook, card.getFieldByLabel("social facebook")?.value, 2)
        showValue(views.tvTwitter, card.getFieldByLabel("social twitter")?.value, 3)
        showValue(views.tvInstagram, card.getFieldByLabel("social instagram")?.value, 4)
        views.tvAbout.text = card.getFieldByLabel("about me")?.value
        showMedia(card, Card.LABEL_CONTENT_1, views.laMedia1, views.ivMedia1, views.tvMedia1)
        showMedia(card, Card.LABEL_CONTENT_2, views.laMedia2, views.ivMedia2, views.tvMedia2)
        showMedia(card, Card.LABEL_CONTENT_3, views.laMedia3, views.ivMedia3, views.tvMedia3)
    }

    /** A row the card has is shown and acts on a tap; a row it lacks is hidden. */
    private fun showValue(view: TextView, value: String?, kind: Int) {
        // An empty string counts as missing, so "" hides the row too.
        if (value.isNullOrEmpty()) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        view.text = value
        // Each new card replaces the old listener, so a tap always acts on the latest value.
        view.setOnClickListener(ContactOptionClickListener(kind, value, this))
    }

    private fun showMedia(card: Card, label: String, layout: View, image: android.widget.ImageView, caption: TextView) {
        val media = card.getFieldMedia(label)
        val url = media?.url
        if (url.isNullOrEmpty()) {
            layout.visibility = View.GONE
            return
        }
        layout.visibility = View.VISIBLE
        // The thumbnail is preferred for display; without one, the full media url is loaded.
        Glide.with(this).load(media.thumbnail?.url ?: url).into(image)
        // The caption is the text value of the field with the same label.
        caption.text = card.getFieldByLabel(label)?.value
        // A tap reports the full url, never the thumbnail's.
        image.setOnClickListener { tab2ViewModel.onValueClicked(url) }
    }

    /** Introduces the contact to other contacts: the screen that picks them (Navigator.showShareContactSelectScreen). */
    override fun onShareClicked() {
        val card = card ?: return
        tab2ViewModel.navigator.showShareContactSelectScreen(card)
    }
}
