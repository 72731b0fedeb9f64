/*
 * Shows the giving confirmation screen: a list of target cards from the arguments, and one row per
 * card of the user from the activity-wide MainViewModel, each row with tappable tiers. A tier tap
 * goes through CardSelectListener, which may show a low-credit dialog and, if the balance allows,
 * writes selectedCard and defaultTier and recolours the tiers. Those two fields are the selection
 * state that onConfirm, showSendDialog and SendMessageListener read when they call sendRequest or
 * sendDefaultRequest on ConfirmGivingViewModel. When that view model reports a result, the
 * sent-card sound is played through the injected SoundPlayer.
 */
package app.giving.confirm

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RecyclerScreenBinding as ConfirmGivingFragmentBinding
import app.giving.confirm.cards.CardAdapter
import app.meltador.android.R
import app.presentation.jobs.MainScreenListener
import app.utils.EventObserver
import app.utils.Notificator
import app.utils.PlaybackCompletionListener
import app.utils.SoundPlayer
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import net.zalrenor.app.domain.models.Card
import net.zalrenor.app.domain.models.MyCards
import net.zalrenor.app.domain.models.enums.CardType
import net.zalrenor.app.presentation.MainViewModel
import net.zalrenor.app.presentation.giving.confirming.ConfirmGivingViewModel

class ConfirmGivingFragment : GivingBaseFragment(), ConfirmationCallback {

    /**
     * Assigned in onCreateView, so setupObservers, setupViews and updateTierColors must only run
     * after it, or the lateinit access throws.
     */
    private lateinit var views: ConfirmGivingFragmentBinding
    /**
     * Filled in onAttach from the host activity.
     */
    lateinit var callbacks: MainScreenListener

    override fun setupObservers() {
        views.rvTargets.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // If "extra_targets" is absent, neither the view model's cards nor the adapter is set and
        // the list stays empty.
        arguments?.getParcelableArrayList<Card>("extra_targets")?.let {
            // The view model gets its own mutable copy, while the adapter is handed the list as
            // read from the arguments.
            confirmViewModel.cards = it.toMutableList()
            adapter = CardAdapter(it)
            views.rvTargets.adapter = adapter
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        views = DataBindingUtil.inflate(inflater, R.layout.confirm_giving_fragment, container, false)
        // Wires the layout's bindings to this fragment as its ConfirmationCallback, so the
        // layout's actions reach onConfirm and onCancel.
        views.actions = this
        return views.root
    }

    companion object {
        const val NO_DEFAULT_TIER = 0
    }

    /**
     * Only assigned when the arguments carry targets, so reading it otherwise throws.
     */
    lateinit var adapter: CardAdapter
    /**
     * Scoped to this fragment, whereas mainViewModel is scoped to the activity and shares its card
     * list with other screens.
     */
    val confirmViewModel: ConfirmGivingViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    @Inject
    lateinit var soundPlayer: SoundPlayer

    override fun setupViews() {
        mainViewModel.cards.observe(viewLifecycleOwner) {
            // A defaultCard of -1 means no default card, so the send-default button is hidden.
            views.btnSendDefault.visibility =
                if (it.defaultCard != -1) View.VISIBLE else View.GONE
            // Each emission rebuilds every card row from scratch, so no listener or colour
            // survives from the previous list.
            views.laMyCards.removeAllViews()

            it.cards.forEachIndexed { index, card ->
                if (card.id == it.defaultCard && selectedCard == null) {
                    selectedCard = card
                    defaultTier = it.defaultTier
                    showCreditWarning(card)
                }

                val cardView =
                    layoutInflater.inflate(
                        R.layout.view_card_tier_2,
                        views.laMyCards,
                        false
                    )
                val tvCardName = cardView.findViewById<TextView>(R.id.tvName)
                val laTiers = cardView.findViewById<LinearLayout>(R.id.laTiers)
                // The card id in the tag is how updateTierColors finds the row of the selected
                // card.
                cardView.tag = card.id
                // Personal cards show their "name" field and every other type its "company name"
                // field; a missing field leaves the text null.
                tvCardName.text = card.getFieldByLabel(
                    if (card.type == CardType.PERSONAL) {
                        "name"
                    } else {
                        "company name"
                    }
                )?.value
                // The tier passed to the listener is the child's position in laTiers, so the first
                // tier view is tier 0.
                repeat(laTiers.childCount) { idx ->
                    laTiers.getChildAt(idx).setOnClickListener(
                        CardSelectListener(
                            idx,
                            card,
                            this,
                            it
                        )
                    )
                }

                views.laMyCards.addView(cardView)
            }

            // Runs after all rows exist, so the auto-selected default tier is highlighted in the
            // new views.
            updateTierColors()
        }

        confirmViewModel.loadingData.observe(viewLifecycleOwner) {
            showLoading(it)
        }

        confirmViewModel.message.observe(viewLifecycleOwner, EventObserver<String> {
            showSnackbar(it)
        })

        confirmViewModel.result.observe(viewLifecycleOwner, EventObserver<Boolean> {
            val mySoundUri = Notificator.SENT_CARD_SOUND.toString()
            // Both branches fall through to stopAndRelease, so even a copy of the same sound that
            // is still playing is stopped and the sound starts again from the beginning.
            if (soundPlayer.currentSoundId == mySoundUri && soundPlayer.isPlaying) {
                // Same sound is already playing
            } else {
                if (soundPlayer.isPlaying) {
                    // Complete the current playback immediately
                    soundPlayer.completionListener?.onCompletion(null)
                }
            }

            // Stop & release the old sound
            soundPlayer.stopAndRelease()

            val mediaPlayer = MediaPlayer().apply {
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build()
                )
                // prepare() is synchronous, so the player is ready when start() is called below.
                setDataSource(soundPlayer.context, Uri.parse(mySoundUri))
                prepare()
            }
            // Stored on the shared SoundPlayer so the next result can compare currentSoundId and
            // stop this player.
            soundPlayer.mediaPlayer = mediaPlayer
            soundPlayer.currentSoundId = mySoundUri

            // Reset listener & repeat count
            soundPlayer.completionListener = null
            // A fresh counter at 0 is passed to the completion listener together with the value 1.
            val repeatCount = Ref.IntRef()
            repeatCount.element = 0
            mediaPlayer.isLooping = false
            mediaPlayer.start()
            Log.e("xxx", "Play sound uri => $mySoundUri")

            mediaPlayer.setOnCompletionListener(
                PlaybackCompletionListener(
                    soundPlayer,
                    repeatCount,
                    1
                )
            )
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement MainScreenListener, otherwise this cast throws a
        // ClassCastException on attach.
        callbacks = (context as MainScreenListener)
    }

    override fun onConfirm() {
        // Sending needs a selected card; without one only a snackbar appears and no dialog opens.
        if (selectedCard == null) {
            showSnackbar(getString(R.string.select_tier_to_send))
        } else {
            showSendDialog(false)
        }
    }

    override fun onCancel() {
        showSendDialog(true)
    }

    /**
     * Selection state shared with CardSelectListener and SendMessageListener; null means no card
     * is selected.
     */
    @JvmField
    var selectedCard: Card? = null
    /**
     * -1 means no tier; otherwise it is a tier index as set by CardSelectListener or the default
     * tier from MainViewModel.
     */
    @JvmField
    var defaultTier = -1
    /**
     * Two-step flow: the first dialog asks whether to add a message; Yes opens a second dialog
     * with a text field, and No sends at once without a message. skipMessage true sends the
     * default request in both paths and ignores the selection.
     */
    fun showSendDialog(skipMessage: Boolean) {
        MaterialDialog(requireActivity()).apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setDimAmount(0.5f)
            // Neither dialog can be closed by back or an outside tap, so one of its buttons must
            // be used.
            cancelable(false)
            cancelOnTouchOutside(false)
            customView(R.layout.dialog_giving_card_message)
            getCustomView().findViewById<View>(R.id.btnYes).setOnClickListener {
                dismiss()
                MaterialDialog(requireActivity()).apply {
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    window?.setDimAmount(0.5f)
                    cancelable(false)
                    cancelOnTouchOutside(false)
                    customView(R.layout.dialog_giving_card_message2)
                    val edtMessage = getCustomView().findViewById<EditText>(R.id.edtText)
                    getCustomView().findViewById<View>(R.id.btnDone)
                        .setOnClickListener(SendMessageListener(this@ConfirmGivingFragment, this, skipMessage, edtMessage))
                    getCustomView().findViewById<View>(R.id.btnCancel)
                        .setOnClickListener(DismissListener(this))
                    show()
                }
            }
            getCustomView().findViewById<View>(R.id.btnNo).setOnClickListener {
                dismiss()
                if (skipMessage) {
                    confirmViewModel.sendDefaultRequest()
                } else {
                    selectedCard?.let {
                        // Nothing is sent when no card is selected; a selected card with a null id
                        // throws here.
                        confirmViewModel.sendRequest(it.id!!, defaultTier, null)
                    }
                }
            }
            show()
        }
    }

    /**
     * Personal cards warn at a balance of 0 or less and offer the purchase store; business cards
     * warn at 5 or less, so 5 warns and 6 does not, and offer the other top-up screen. Other card
     * types show nothing.
     */
    fun showCreditWarning(card: Card) {
        when (card.type) {
            CardType.PERSONAL -> {
                if (card.balanceTotalPersonal <= 0) {
                    MaterialDialog(requireActivity()).apply {
                        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        window?.setDimAmount(0.5f)
                        cancelable(false)
                        cancelOnTouchOutside(false)
                        customView(R.layout.dialog_running_out_credit)
                        with(getCustomView().findViewById<TextView>(R.id.tvMessage)) {
                            // The name shown is the company name, falling back to getName1 when
                            // that is null.
                            text = getString(
                                R.string.out_of_credit,
                                card.getCompanyName() ?: card.getName1(),
                            )
                        }
                        val btnYes = getCustomView().findViewById<AppCompatButton>(R.id.btnYes)
                        val btnNo = getCustomView().findViewById<AppCompatButton>(R.id.btnNo)
                        btnYes.setOnClickListener {
                            dismiss()
                            confirmViewModel.navigator.showPurchaseStoreScreen(card.id!!)
                        }

                        btnNo.setOnClickListener { dismiss() }
                        show()
                    }
                }
            }
            CardType.BUSINESS -> {
                if (card.balanceTotalCompany <= 5) {
                    MaterialDialog(requireActivity()).apply {
                        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        window?.setDimAmount(0.5f)
                        cancelable(false)
                        cancelOnTouchOutside(false)
                        customView(R.layout.dialog_running_out_credit)
                        with(getCustomView().findViewById<TextView>(R.id.tvMessage)) {
                            text = getString(
                                R.string.credit_is_running_out,
                                card.balanceTotalCompany,
                                card.getCompanyName() ?: card.getName1()
                            )
                        }
                        val btnYes = getCustomView().findViewById<AppCompatButton>(R.id.btnYes)
                        val btnNo = getCustomView().findViewById<AppCompatButton>(R.id.btnNo)
                        btnYes.setOnClickListener {
                            dismiss()
                            confirmViewModel.navigator.showTalleViaScreen(card.id!!)
                        }

                        btnNo.setOnClickListener { dismiss() }
                        show()
                    }
                }
            }
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * First turns the tiers of every row white, then colours red the tier of the selected card's
     * row whose tag equals defaultTier. Every tier view must be a TextView with a numeric string
     * tag, or the cast or parse throws.
     */
    fun updateTierColors() {
        repeat(views.laMyCards.childCount) { idx ->
            val cardView = views.laMyCards.getChildAt(idx)
            val laTiers = cardView.findViewById<ViewGroup>(R.id.laTiers)

            repeat(laTiers.childCount) {
                val tierView = laTiers.getChildAt(it) as TextView
                tierView.setTextColor(Color.WHITE)
            }

            if (cardView.tag == selectedCard?.id) {
                val laTiers = cardView.findViewById<ViewGroup>(R.id.laTiers)

                repeat(laTiers.childCount) {
                    val tierView = laTiers.getChildAt(it)
                    // The red tier is matched by tag, whereas CardSelectListener stores the child
                    // index, so the tapped tier is highlighted only when each tier's tag equals
                    // its position.
                    if ((tierView.tag as String).toInt() == defaultTier) {
                        (tierView as TextView).setTextColor(Color.RED)
                    }
                }
            }

        }
    }

    /**
     * Built per tier view in setupViews, with index as the tier and myCards as the full list from
     * that emission.
     */
    class CardSelectListener(
        val index: Int,
        val card: Card,
        private val fragment: ConfirmGivingFragment,
        private val myCards: MyCards,
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            // The credit warning of the picked card comes first (it offers a top-up), then the
            // balance checks decide whether the tier can be picked.
            fragment.showCreditWarning(card)
            // The selection is cleared before the checks, so a rejected tap leaves no card
            // selected.
            fragment.defaultTier = -1.toInt()
            fragment.selectedCard = null

            val selectedCard = card
            val selectedTier = index
            when (selectedCard.type) {
                CardType.PERSONAL -> {
                    // Each tier costs 50 per step: with a balance of 120, tier 2 (threshold 100)
                    // is picked directly, while tier 3 (threshold 150) goes on to the checks
                    // below. Tier 0 has threshold 0, so only a zero or negative balance is
                    // rejected.
                    if (selectedCard.balanceTotalPersonal <= selectedTier * 50.0) {
                        if (selectedCard.balanceTotalPersonal <= 0) {
                            return
                        } else {
                            myCards.run {
                                // A positive balance under the threshold is still picked unless
                                // every card in myCards has a balance of exactly 0.
                                if (cards.count { it.balanceTotalPersonal == 0 } == cards.size) {
                                    return
                                }
                            }
                        }
                    }
                    // Only a successful pick writes the new selection and refreshes the colours;
                    // the early returns leave the old highlight on screen.
                    fragment.selectedCard = selectedCard
                    fragment.defaultTier = selectedTier
                    fragment.updateTierColors()
                }
                CardType.BUSINESS -> {
                    // Same 50-per-tier rule as personal cards, applied to balanceTotalCompany.
                    if (selectedCard.balanceTotalCompany <= 50 * selectedTier) {
                        if (selectedCard.balanceTotalCompany <= 0) {
                            return
                        } else {
                            myCards.run {
                                if (cards.count { it.balanceTotalCompany == 0 } == cards.size) {
                                    return
                                }
                            }
                        }
                    }

                    fragment.selectedCard = selectedCard
                    fragment.defaultTier = selectedTier
                    fragment.updateTierColors()
                }
                else -> {
                    // Do nothing
                }
            }
        }

    }
}

// The confirm_giving_fragment binding names its views by role; these are the names this screen uses.
private val ConfirmGivingFragmentBinding.rvTargets get() = recyclerView
private val ConfirmGivingFragmentBinding.laMyCards get() = container
private val ConfirmGivingFragmentBinding.btnSendDefault get() = button
