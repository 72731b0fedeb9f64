/*
 * Central screen-navigation helper for the app. Each show method builds a fragment, packs its
 * arguments into a Bundle under string keys that the target fragment must read back, and adds it
 * on top of main_container with a back-stack entry named after the fragment class. All work goes
 * through the object held weakly in activityRef, so any call made before activityRef is set, or
 * after its referent is collected, does nothing. Root-style screens first pop the whole back
 * stack; the FragmentManager runs queued pops and commits in call order, so the pop always happens
 * before the new screen is added. The remaining methods leave through intents (pickers, scanner,
 * player, links, dialer, e-mail, maps, share sheet), and two methods hand a Bundle back under
 * "REQUEST_KEY" before popping the top screen.
 */
package app.navigation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.content.Intent.EXTRA_TEXT
import w.b.c.h
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.meltador.android.R
import app.bcard.editing.BCardEditingFragment
import app.card.detail.ui.BcardViewingFragment
import app.cards.bcard.preview.BCardPreviewFragment
import app.bcard.coroutines.BCardScanningMineFragment
import app.bcard.scanningother.BCardScanningOtherFragment
import app.cards.bcard.tieredit.BCardTiersEditFragment
import app.cards.verifying.BCardVerifyingFragment
import app.pcard.creating.PCardCreatingFragment
import app.cards.detail.PersonalContactDetailFragment
import app.pcard.preview.PCardPreviewFragment
import app.cards.tieredit.TiersEditFragment
import app.photopreview.ui.PhotoPreviewFragment
import app.cards.privacy.PrivacyFragment
import app.cards.tieredit2.TierEditAskingFragment
import app.ui.getting.start.GettingStartFragment
import app.giving.confirm.ConfirmGivingFragment
import app.home.HomeFragment
import app.presentation.login.LoginFragment
import app.preparing.PreparingFragment
import app.tallevia.TalleViaFragment
import app.balance.purchasestore.PurchaseStoreFragment
import app.presentation.resetpass.ResetPasswordFragment
import app.sendcard.email.SendCardViaEmailFragment
import app.presentation.sending.sms.coroutines.SendCardViaSmsFragment
import app.setpass.hilt.SetPasswordFragment
import app.introducing.selecting.SelectContactFragment
import app.verifying.VerifyingFragment
import app.dalnovel.DalnoVelFragment
import app.cards.bcard.mybcards.MyBCardsFragment
import app.meltador.ui.register.RegisterFragment
import app.personalinfo.ui.SettingPersonalFragment
import app.welcome.WelcomeFragment
import com.github.dhaval2404.imagepicker.ImagePicker
import com.jakewharton.processphoenix.ProcessPhoenix
import java.lang.ref.WeakReference
import java.net.URL
import net.zalrenor.app.domain.models.Card
import net.zalrenor.app.domain.models.CardData
import net.zalrenor.app.domain.models.enums.CardShareAbility
import net.zalrenor.app.domain.models.enums.CardVisibility
import net.zalrenor.app.domain.models.enums.LoginMethod
import net.zalrenor.app.presentation.camera.PrintedCardScannerActivity
import net.zalrenor.app.presentation.dalnovel.ExoPlayerActivity

class Navigator {

    // Reference to the current activity
    @JvmField var activityRef: WeakReference<h> = WeakReference(null)

    @JvmField var lastOpenedAtMillis = 0L

    /**
     * Opens the image picker on the gallery only, with the result scaled down to at most 600 by
     * 600 pixels. The chosen image comes back through startActivityForResult to the object held in
     * activityRef with request code 100, which is what tells it apart from the large variant's
     * 101.
     */
    fun openSmallGalleryImage() {
        activityRef.get()?.let { activity ->
            val config = ImagePicker.with(activity).galleryOnly()
                .maxResultSize(600, 600)

            // createIntent hands the finished intent to this callback, so the launch has to happen
            // inside it rather than after the builder chain.
            config.createIntent { intent ->
                activity.startActivityForResult(intent, 100)
            }
        }
    }

    /**
     * Same picker flow as the small variant, but capped at 1000 by 1000 pixels and reported with
     * request code 101, so the receiver can route the result to a different target.
     */
    fun openLargeGalleryImage() {
        activityRef.get()?.let { activity ->
            val config = ImagePicker.with(activity).galleryOnly()
                .maxResultSize(1000, 1000)

            config.createIntent { intent ->
                activity.startActivityForResult(intent, 101)
            }
        }
    }

    /**
     * Starts ExoPlayerActivity as a separate activity. No back-stack entry is involved, and the
     * URL string is passed through unchanged.
     */
    fun playVideo(vUrl: String){

        activityRef.get()?.let { activity ->
            val intent = Intent(activity, ExoPlayerActivity::class.java)
            // The plain string key "EXTRA_VIDEO_URL" must match the key ExoPlayerActivity reads,
            // or the player gets no URL.
            intent.putExtra("EXTRA_VIDEO_URL", vUrl)
            activity.startActivity(intent)
        }
    }

    /**
     * Unlike the two gallery variants, this picker accepts both image and video MIME types and
     * applies no size cap. The caller chooses the request code, so that code must not collide with
     * 100, 101 or 105 used elsewhere here.
     */
    fun pickMedia(requestCode: Int) {
        activityRef.get()?.let { activity ->
            val config = ImagePicker.with(activity)
                .galleryMimeTypes(
                    mimeTypes = arrayOf("image/*", "video/*")
                )

            config.createIntent { intent ->
                activity.startActivityForResult(intent, requestCode)
            }
        }
    }

    /**
     * ProcessPhoenix.triggerRebirth restarts the whole application process, so every screen and
     * all in-memory state in this object are lost.
     */
    fun restartApp() {
        activityRef.get()?.let { activity ->
            ProcessPhoenix.triggerRebirth(activity)
        }
    }

    /**
     * Opens the business-card editor for cardId. When backAble is false, the editor becomes the
     * only back-stack entry, so Back cannot return to an earlier screen.
     */
    fun showBCardCreatingScreen(cardId: Int, backAble: Boolean) {
        Log.e("xxx","showBCardCreatingScreen")

        activityRef.get()?.let { activity ->
            if (!backAble) {
                // With a null name and POP_BACK_STACK_INCLUSIVE every entry is popped. The pop is
                // only queued, but it runs before the add committed below because queued
                // operations execute in order.
                activity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

            }
            val fragmentManager = activity.supportFragmentManager
            val fragment = BCardEditingFragment()
            val bundle = Bundle()
            // Both keys must match what BCardEditingFragment reads. The flag is passed on as well,
            // so the fragment knows whether going back is possible.
            bundle.putInt("key_card_id", cardId)
            bundle.putBoolean("key_backable", backAble)

            fragment.arguments = bundle
            // setCustomAnimations takes enter, exit, popEnter and popExit in that order. The new
            // screen fades in while the one below stays put, and on Back the popped screen fades
            // out over the revealed one. add, not replace, keeps lower screens in main_container.
            fragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.fade_in_animation,
                    R.anim.stay,
                    R.anim.stay,
                    R.anim.fade_out_animation
                )
                .add(R.id.main_container, fragment)
                .addToBackStack(fragment.javaClass.simpleName)
                .commit()
        }
    }

    /**
     * Shows the preview for a Parcelable Card. Note that the flag key here is "key_back_able",
     * spelled differently from the editor's "key_backable"; each key must match its own target
     * fragment.
     */
    fun showBCardPreviewScreen(card: Card, backAble: Boolean) {
        Log.e("xxx", "showBCardPreviewScreen $card")

        activityRef.get()?.let { activity ->
            val fragmentManager = activity.supportFragmentManager
            val fragment = BCardPreviewFragment()
            val bundle = Bundle()
            bundle.putParcelable("key_card", card)
            bundle.putBoolean("key_back_able", backAble)

            fragment.arguments = bundle
            fragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.fade_in_animation,
                    R.anim.stay,
                    R.anim.stay,
                    R.anim.fade_out_animation
                )
                .add(R.id.main_container, fragment)
                .addToBackStack(fragment.javaClass.simpleName)
                .commit()
        }
    }

    /**
     * Every argument is optional. A null argument leaves its key out of the Bundle entirely, so
     * the fragment must treat a missing key as "not given" rather than expect a default value.
     */
    fun showBCardTiersEditScreen(card: Card? = null, nextHome: Boolean? = null, data: List<List<String>>? = null) {
        Log.e("xxx", "showBCardTiersEditScreen")
        activityRef.get()?.let { activity ->
            val fragmentManager = activity.supportFragmentManager
            val fragment = BCardTiersEditFragment()
            val bundle = Bundle()
            card?.let {
                bundle.putParcelable("key_card", card)
            }
            nextHome?.let {
                bundle.putBoolean("key_next_home", it)
            }
            // data must hold at least three lists. Index 0, 1 and 2 go to tiers 1, 2 and 3; a
            // shorter list throws IndexOutOfBoundsException, and any lists after the third are
            // ignored.
            data?.let {
                bundle.putStringArray("tier_1_data", data[0].toTypedArray())
                bundle.putStringArray("tier_2_data", data[1].toTypedArray())
                bundle.putStringArray("tier_3_data", data[2].toTypedArray())
            }

            fragment.arguments = bundle
            fragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.fade_in_animation,
                    R.anim.stay,
                    R.anim.stay,
                    R.anim.fade_out_animation
                )
                .add(R.id.main_container, fragment)
                .addToBackStack(fragment.javaClass.simpleName)
                .commit()
        }
    }

    /**
     * Adds the verifying screen on top of the current stack without arguments, so the fragment's
     * arguments stay null.
     */
    fun showBCardVerifyingScreen() {
        Log.e("xxx","showBCardVerifyingScreen")

        activityRef.get()?.let { activity ->
            val fragmentManager = activity.supportFragmentManager
            val fragment = BCardVerifyingFragment()

            fragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.fade_in_animation,
                    R.anim.stay,
                    R.anim.stay,
                    R.anim.fade_out_animation
                )
                .add(R.id.main_container, fragment)
                .addToBackStack(fragment.javaClass.simpleName)
                .commit()
        }
    }

    /**
     * Always clears the back stack first, so the tier question becomes the only screen, whatever
     * flow led here.
     */
    fun showTierEditAskingScreen(card: Card) {
        Log.e("xxx","showTierEditAskingScreen -> $card")

        activityRef.get()?.let { activity ->
            activity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            val fragmentManager = activity.supportFragmentManager
            val fragment = TierEditAskingFragment()
            val bundle = Bundle()
            bundle.putParcelable("key_card", card)

            fragment.arguments = bundle
            fragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.fade_in_animation,
                    R.anim.stay,
                    R.anim.stay,
                    R.anim.fade_out_animation
                )
                .add(R.id.main_container, fragment)
                .addToBackStack(fragment.javaClass.simpleName)
                .commit()
        }
    }

    /**
     * The key is the upper-case "CARD_ID", unlike the "key_card_id" used by the editing screens.
     */
    fun showPurchaseStoreScreen(cardId: Int,) {
        Log.e("xxx","showPurchaseStoreScreen")

        activityRef.get()?.let { activity ->
            val fragmentManager = activity.supportFragmentManager
            val fragment = PurchaseStoreFragment()
            val bundle = Bundle()
            bundle.putInt("CARD_ID", cardId)

            fragment.arguments = bundle
            fragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.fade_in_animation,
                    R.anim.stay,
                    R.anim.stay,
                    R.anim.fade_out_animation
                )
                .add(R.id.main_container, fragment)
                .addToBackStack(fragment.javaClass.simpleName)
                .commit()
        }
    }

    /**
     * Same transaction as the other stacked screens. Only the card id is passed, under "CARD_ID".
     */
    fun showTalleViaScreen(cardId: Int) {
        Log.e("xxx","showTalleViaScreen")

        activityRef.get()?.let { activity ->
            val fragmentManager = activity.supportFragmentManager
            val fragment = TalleViaFragment()
            val bundle = Bundle()
            bundle.putInt("CARD_ID", cardId)


            fragment.arguments = bundle
            fragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.fade_in_animation,
                    R.anim.stay,
                    R.anim.stay,
                    R.anim.fade_out_animation
                )
                .add(R.id.main_container, fragment)
                .addToBackStack(fragment.javaClass.simpleName)
                .commit()
        }
    }

    /**
     * The type string is passed as given. The two image URLs may be null, and isSquareView is
     * included only when non-null.
     */
    fun showPhotoPreview(type: String, avatarURL: String?, bgURL: String?, isSquareView: Boolean? = null)  {
        Log.e("xxx","showPhotoPreview: $type - $avatarURL - $bgURL")

        activityRef.get()?.let { activity ->
            val fragmentManager = activity.supportFragmentManager
            // Nulls become empty strings, so "avatar" and "background" are always present in the
            // Bundle. For example, a null bgURL arrives as "".
            val avatar = avatarURL ?: ""
            val bg = bgURL ?: ""
            val fragment = PhotoPreviewFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putString("avatar", avatar)
            bundle.putString("background", bg)
            // Leaving "square_view" out when isSquareView is null lets the fragment apply its own
            // default instead of reading false.
            isSquareView?.let {
                bundle.putBoolean("square_view", it)
            }

            fragment.arguments = bundle
            fragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.fade_in_animation,
                    R.anim.stay,
                    R.anim.stay,
                    R.anim.fade_out_animation
                )
                .add(R.id.main_container, fragment)
                .addToBackStack(fragment.javaClass.simpleName)
                .commit()
        }
    }

    // Always opens the preview without the square-view flag
    fun showPhotoPreviewWithDefaults(type: String, avatarURL: String?, bgURL: String?, isSquareView: Boolean? = null)  {

        showPhotoPreview(type,avatarURL, bgURL, null)
    }
    /**
     * A root screen: clears the whole stack, so Back after this screen has nothing left to pop.
     */
    fun showPreparingScreen() {
        Log.e("xxx","showPreparingScreen")

        activityRef.get()?.let { activity ->
            activity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            val fragmentManager = activity.supportFragmentManager
            val fragment = PreparingFragment()

            fragmentManager
            .beginTransaction()
                .setCustomAnimations(
                    R.anim.fade_in_animation,
                    R.anim.stay,
                    R.anim.stay,
                    R.anim.fade_out_animation
                )
                .add(R.id.main_container, fragment)
                .addToBackStack(fragment.javaClass.simpleName)
                .commit()
        }
    }

    /**
     * Also a root screen. The inclusive pop removes every earlier entry before the verifying
     * screen is added.
     */
    fun showVerifyingScreen() {
        Log.e("xxx","showVerifyingScreen")

        activityRef.get()?.let { activity ->
            activity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            val fragmentManager = activity.supportFragmentManager
            val fragment = VerifyingFragment()

            fragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.fade_in_animation,
                    R.anim.stay,
                    R.anim.stay,
                    R.anim.fade_out_animation
                )
                .add(R.id.main_container, fragment)
                .addToBackStack(fragment.javaClass.simpleName)
                .commit()
        }

    }

    /**
     * Clears the stack and shows the getting-started screen as the only entry. The log tag text
     * differs from the method name, which matters when searching logs.
     */
    fun showStartGettingScreen() {
        Log.e("xxx","showGettingStartScreen")

        activityRef.get()?.let { activity ->
            activity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            val fragmentManager = activity.supportFragmentManager
            val fragment = GettingStartFragment()
            fragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.fade_in_animation,
                    R.anim.stay,
                    R.anim.stay,
                    R.anim.fade_out_animation
                )
                .add(R.id.main_container, fragment)
                .addToBackStack(fragment.javaClass.simpleName)
                .commit()
        }
    }

    /**
     * Resets to the home screen. currentTab selects the initial tab, and isCreditPurchase is
     * always written, defaulting to false.
     */
    fun showHomeScreen(currentTab: Int, isCreditPurchase: Boolean = false) {
        Log.e("xxx","showHomeScreen")

        activityRef.get()?.let { activity ->
            popToRoot()
            val fragmentManager = activity.supportFragmentManager
            val fragment = HomeFragment()
            val bundle = Bundle()
            bundle.putInt("extra_current_tab", currentTab)
            bundle.putBoolean("extra_credit_explanation", isCreditPurchase)

            fragment.arguments = bundle
            fragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.fade_in_animation,
                    R.anim.stay,
                    R.anim.stay,
                    R.anim.fade_out_animation
                )
                .add(R.id.main_container, fragment)
                .addToBackStack(fragment.javaClass.simpleName)
                .commit()

            // Runs the queued pop and add right away, so when this method returns, HomeFragment is
            // already attached and findable in main_container.
            activity.supportFragmentManager.executePendingTransactions()
        }
    }

    /**
     * Card is optional, but visibility and share ability are always sent. They default to EVERYONE
     * and are passed as their type strings, not as enum values.
     */
    fun showSettingPrivacyScreen(card: Card? = null, cardVisibility: CardVisibility = CardVisibility.EVERYONE,
                                 cardShareAbility: CardShareAbility = CardShareAbility.EVERYONE) {
        Log.e("xxx", "showSettingPrivacyScreen")
        activityRef.get()?.let { activity ->
            val fragmentManager = activity.supportFragmentManager
            val fragment = PrivacyFragment()
            val bundle = Bundle()
            card?.let {
                bundle.putParcelable("extra_card", card)
            }
            // The fragment receives strings, so it has to map "EXTRA_VISIBILITY" and
            // "EXTRA_SHARE_ABILITY" back to the enums itself.
            bundle.putString("EXTRA_VISIBILITY", cardVisibility.type)
            bundle.putString("EXTRA_SHARE_ABILITY", cardShareAbility.type)

            fragment.arguments = bundle
            fragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.fade_in_animation,
                    R.anim.stay,
                    R.anim.stay,
                    R.anim.fade_out_animation
                )
                .add(R.id.main_container, fragment)
                .addToBackStack(fragment.javaClass.simpleName)
                .commit()
        }
    }

    /**
     * A null title leaves out the "name" key, so the creating screen starts without a preset name.
     */
    fun showPCardCreatingScreen(title: String?) {
        Log.e("xxx","showPCardCreatingScreen")

        activityRef.get()?.let { activity ->
            val fragmentManager = activity.supportFragmentManager
            val fragment = PCardCreatingFragment()
            val bundle = Bundle()
            title?.let {
                bundle.putString("name", title)
            }

            fragment.arguments = bundle
            fragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.fade_in_animation,
                    R.anim.stay,
                    R.anim.stay,
                    R.anim.fade_out_animation
                )
                .add(R.id.main_container, fragment)
                .addToBackStack(fragment.javaClass.simpleName)
                .commit()
        }
    }

    /**
     * Passes the whole CardData as a Parcelable under "card_data". The log line prints it in full
     * through its toString.
     */
    fun showPCardPreviewScreen(cardData: CardData) {
        Log.e("xxx","showPCardPreviewScreen -> $cardData")

        activityRef.get()?.let { activity ->
            val fragmentManager = activity.supportFragmentManager
            val fragment = PCardPreviewFragment()
            val bundle = Bundle()
            bundle.putParcelable("card_data", cardData)

            fragment.arguments = bundle
            fragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.fade_in_animation,
                    R.anim.stay,
                    R.anim.stay,
                    R.anim.fade_out_animation
                )
                .add(R.id.main_container, fragment)
                .addToBackStack(fragment.javaClass.simpleName)
                .commit()
        }
    }

    /**
     * Can add up to two screens. A non-null card adds one screen keyed by card id, and non-null
     * data adds another keyed by tier arrays. When both are given, the data screen ends up on top;
     * when neither is given, nothing happens.
     */
    fun showPCardTiersEdit(card: Card? = null, data: List<List<String>>? = null, nextHome: Boolean? = null) {
        Log.e("xxx", "showPCardTiersEditScreen")
        activityRef.get()?.let { activity ->
            card?.let {
                val fragmentManager = activity.supportFragmentManager
                val fragment = TiersEditFragment()
                val bundle = Bundle()
                // card.id must be non-null here, or the !! operator throws NullPointerException
                // before any transaction starts.
                bundle.putInt("key_card_id", card.id!!)
                nextHome?.let {
                    bundle.putBoolean("go_home_screen", it)
                }

                fragment.arguments = bundle
                fragmentManager
                    .beginTransaction()
                    .setCustomAnimations(
                        R.anim.fade_in_animation,
                        R.anim.stay,
                        R.anim.stay,
                        R.anim.fade_out_animation
                    )
                    .add(R.id.main_container, fragment)

                    .addToBackStack(fragment.javaClass.simpleName)
                    .commit()
            }
            // Needs at least three lists, as in the business-card variant. nextHome is written
            // under "go_home_screen" in both branches, not under "key_next_home".
            data?.let {
                val fragmentManager = activity.supportFragmentManager
                val fragment = TiersEditFragment()
                val bundle = Bundle()
                bundle.putStringArray("tier_1_data", data[0].toTypedArray())
                bundle.putStringArray("tier_2_data", data[1].toTypedArray())
                bundle.putStringArray("tier_3_data", data[2].toTypedArray())
                nextHome?.let {
                    bundle.putBoolean("go_home_screen", it)
                }

                fragment.arguments = bundle
                fragmentManager
                    .beginTransaction()
                    .setCustomAnimations(
                        R.anim.fade_in_animation,
                        R.anim.stay,
                        R.anim.stay,
                        R.anim.fade_out_animation
                    )
                    .add(R.id.main_container, fragment)
                    .addToBackStack(fragment.javaClass.simpleName)
                    .commit()
            }
        }
    }

    /**
     * Opens the business-card viewer for cardId, which is passed under "CARD_ID".
     */
    fun showBusinessContactDetailScreen(cardId: Int) {
        Log.e("xxx","showBusinessContactDetailScreen")

        activityRef.get()?.let { activity ->
            val fragmentManager = activity.supportFragmentManager
            val fragment = BcardViewingFragment()
            val bundle = Bundle()
            bundle.putInt("CARD_ID", cardId)

            fragment.arguments = bundle
            fragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.fade_in_animation,
                    R.anim.stay,
                    R.anim.stay,
                    R.anim.fade_out_animation
                )
                .add(R.id.main_container, fragment)
                .addToBackStack(fragment.javaClass.simpleName)
                .commit()
        }
    }

    /**
     * Personal-contact counterpart of the business detail screen, using the same "CARD_ID" key and
     * the same transaction pattern.
     */
    fun showPersonalContactDetailScreen(cardId: Int) {
        Log.e("xxx","showPersonalContactDetailFragment")

        activityRef.get()?.let { activity ->
            val fragmentManager = activity.supportFragmentManager
            val fragment = PersonalContactDetailFragment()
            val bundle = Bundle()
            bundle.putInt("CARD_ID", cardId)

            fragment.arguments = bundle
            fragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.fade_in_animation,
                    R.anim.stay,
                    R.anim.stay,
                    R.anim.fade_out_animation
                )
                .add(R.id.main_container, fragment)
                .addToBackStack(fragment.javaClass.simpleName)
                .commit()
        }
    }

    /**
     * Only cardId reaches the fragment, and only when it is non-null. With no card id, the
     * fragment gets an empty Bundle rather than null arguments.
     */
    fun showScanningMyBCardScreen(userId: String?, cardId: Int? = null) {
        Log.e("xxx","showScanningMyBCardScreen")

        activityRef.get()?.let { activity ->
            val fragmentManager = activity.supportFragmentManager
            val fragment = BCardScanningMineFragment()
            val bundle = Bundle()
            cardId?.let {
                bundle.putInt("key_card_id", it)
            }

            fragment.arguments = bundle
            fragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.fade_in_animation,
                    R.anim.stay,
                    R.anim.stay,
                    R.anim.fade_out_animation
                )
                .add(R.id.main_container, fragment)
                .addToBackStack(fragment.javaClass.simpleName)
                .commit()
        }
    }

    fun showScanningOtherBCardScreen(userId: String?, cardId: Int? = null) {
        Log.e("xxx","showScanningOtherBCardScreen")

        activityRef.get()?.let { activity ->
            val fragmentManager = activity.supportFragmentManager
            // The fragment and its arguments come from newInstance, with null as the first
            // argument, instead of a Bundle built here.
            val fragment = BCardScanningOtherFragment.newInstance(null, cardId)

            fragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.fade_in_animation,
                    R.anim.stay,
                    R.anim.stay,
                    R.anim.fade_out_animation
                )
                .add(R.id.main_container, fragment)
                .addToBackStack(BCardScanningOtherFragment::class.java.simpleName)
                .commit()
        }
    }

    /**
     * The card to share goes in as a Parcelable under "extra_card".
     */
    fun showShareContactSelectScreen(card: Card) {
        Log.e("xxx","showShareContactSelectFragment")

        activityRef.get()?.let { activity ->
            val fragmentManager = activity.supportFragmentManager
            val fragment = SelectContactFragment()
            val bundle = Bundle()
            bundle.putParcelable("extra_card", card)

            fragment.arguments = bundle
            fragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.fade_in_animation,
                    R.anim.stay,
                    R.anim.stay,
                    R.anim.fade_out_animation
                )
                .add(R.id.main_container, fragment)
                .addToBackStack(fragment.javaClass.simpleName)
                .commit()
        }
    }

    /**
     * Uses enter_animation and exit_animation instead of the fades used for most screens. A popped
     * confirm screen therefore leaves with a different animation.
     */
    fun showConfirmGivingScreen(cards: List<Card>) {
        Log.e("xxx","showConfirmGivingScreen")

        activityRef.get()?.let { activity ->
            val fragmentManager = activity.supportFragmentManager
            val fragment = ConfirmGivingFragment()
            val bundle = Bundle()
            // Copies the cards into an ArrayList, because putParcelableArrayList only accepts
            // ArrayList. An empty list still opens the screen, with zero targets.
            bundle.putParcelableArrayList("extra_targets", ArrayList(cards.toList()))

            fragment.arguments = bundle
            fragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_animation,
                    R.anim.stay,
                    R.anim.stay,
                    R.anim.exit_animation
                )
                .add(R.id.main_container, fragment)
                .addToBackStack(fragment.javaClass.simpleName)
                .commit()
        }
    }

    /**
     * Opens the e-mail sending screen with the recipients, using the same enter and exit
     * animations as the confirm screen.
     */
    fun showSendCardViaEmailScreen(emails: List<String>) {
        Log.e("xxx","showSendCardViaEmailScreen")

        activityRef.get()?.let { activity ->
            val fragmentManager = activity.supportFragmentManager
            val fragment = SendCardViaEmailFragment()
            val bundle = Bundle()
            // The addresses are copied into an ArrayList<String> under "extra_emails". Duplicates
            // and empty strings pass through unchanged.
            bundle.putStringArrayList("extra_emails", ArrayList(emails))

            fragment.arguments = bundle
            fragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_animation,
                    R.anim.stay,
                    R.anim.stay,
                    R.anim.exit_animation
                )
                .add(R.id.main_container, fragment)
                .addToBackStack(fragment.javaClass.simpleName)
                .commit()
        }
    }

    /**
     * SMS counterpart of the e-mail screen. Despite the singular parameter name, it takes a list
     * of numbers.
     */
    fun showSendCardViaSmsScreen(phoneNumber: List<String>) {
        Log.e("xxx","showSendCardViaSmsScreen")

        activityRef.get()?.let { activity ->
            val fragmentManager = activity.supportFragmentManager
            val fragment = SendCardViaSmsFragment()
            val bundle = Bundle()
            // The numbers are stored as an ArrayList<String> under "extra_phones", in the caller's
            // order.
            bundle.putStringArrayList("extra_phones", ArrayList(phoneNumber))

            fragment.arguments = bundle
            fragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_animation,
                    R.anim.stay,
                    R.anim.stay,
                    R.anim.exit_animation
                )
                .add(R.id.main_container, fragment)
                .addToBackStack(fragment.javaClass.simpleName)
                .commit()
        }
    }

    /**
     * Clears the stack and shows login as the only screen, so Back from login cannot reach screens
     * from before sign-in.
     */
    fun showLoginScreen(loginMethod: LoginMethod) {
        Log.e("xxx","showLoginScreen")

        activityRef.get()?.let { activity ->
            activity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            val fragmentManager = activity.supportFragmentManager
            val fragment = LoginFragment()
            val bundle = Bundle()
            // Only the method string of the LoginMethod is sent, so the fragment must parse it
            // back itself.
            bundle.putString("login_method", loginMethod.method)

            fragment.arguments = bundle
            fragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.fade_in_animation,
                    R.anim.stay,
                    R.anim.stay,
                    R.anim.fade_out_animation
                )
                .add(R.id.main_container, fragment)
                .addToBackStack(fragment.javaClass.simpleName)
                .commit()
        }
    }

    /**
     * Also clears the whole stack before adding, so the set-password screen is the only remaining
     * entry.
     */
    fun showSetPasswordScreen() {
        Log.e("xxx","showSetPasswordScreen")

        activityRef.get()?.let { activity ->
            activity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            val fragmentManager = activity.supportFragmentManager
            val fragment = SetPasswordFragment()

            fragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.fade_in_animation,
                    R.anim.stay,
                    R.anim.stay,
                    R.anim.fade_out_animation
                )
                .add(R.id.main_container, fragment)
                .addToBackStack(fragment.javaClass.simpleName)
                .commit()
        }
    }

    /**
     * Unlike set-password, this one stacks on top of the current screen, so Back returns to the
     * previous one.
     */
    fun showResetPasswordScreen() {
        Log.e("xxx","showResetPasswordScreen")

        activityRef.get()?.let { activity ->
            val fragmentManager = activity.supportFragmentManager
            val fragment = ResetPasswordFragment()

            fragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.fade_in_animation,
                    R.anim.stay,
                    R.anim.stay,
                    R.anim.fade_out_animation
                )
                .add(R.id.main_container, fragment)
                .addToBackStack(fragment.javaClass.simpleName)
                .commit()
        }
    }

    /**
     * Stacks the DalnoVel screen with no arguments, using the default fade animations.
     */
    fun showDalnoVelScreen() {
        Log.e("xxx","showDalnoVelScreen")

        activityRef.get()?.let { activity ->
            val fragmentManager = activity.supportFragmentManager
            val fragment = DalnoVelFragment()

            fragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.fade_in_animation,
                    R.anim.stay,
                    R.anim.stay,
                    R.anim.fade_out_animation
                )
                .add(R.id.main_container, fragment)
                .addToBackStack(fragment.javaClass.simpleName)
                .commit()
        }
    }

    /**
     * Removes the top screen only: popBackStack() without arguments pops the top entry.
     */
    fun popFragment() {
        activityRef.get()?.let { activity ->
            activity.supportFragmentManager?.popBackStack()
        }
    }

    /**
     * Pops every back-stack entry, including the first. The pop is queued, not immediate, unless
     * pending transactions are executed afterwards as showHomeScreen does.
     */
    fun popToRoot() {
        activityRef.get()?.let { activity ->
            activity.supportFragmentManager.popBackStack(null,FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    fun openLink(link: String) {

        activityRef.get()?.let { activity ->
            val intent = Intent(Intent.ACTION_VIEW).apply {
                var uri: URL

                // URL throws MalformedURLException when no known protocol is present, which is
                // what sends such input to the fallback below.
                try {
                    uri = URL(link)
                } catch (e: Exception) {
                    // If the prefixed form is also rejected, the exception is not caught and
                    // leaves openLink.
                    val linkWithHttps = "https://$link"
                    uri = URL(linkWithHttps)
                }

                // The intent data is parsed from the URL's string form, so the link string itself
                // is never parsed directly as a Uri.
                data = Uri.parse(uri.toString())
            }

            // startChooser only launches when some activity can handle the intent; otherwise the
            // call has no visible effect.
            startChooser("Please select", intent)
        }
    }

    /**
     * Starts the printed-card scanner. Its result returns with request code 105 to the object held
     * in activityRef.
     */
    fun scanPrintedCard() {

        activityRef.get()?.let { activity ->
            val intent = Intent(activity, PrintedCardScannerActivity::class.java)
            activity.startActivityForResult(intent, 105)
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still has to place the
     * call.
     */
    fun dialNumber(number: String) {
        activityRef.get()?.let { activity ->

            val intent = Intent(Intent.ACTION_DIAL).apply {

                // The number is placed after "tel:" without encoding, so characters such as spaces
                // or '#' reach the dialer exactly as given.
                data = Uri.parse("tel:$number")
            }

            startChooser("Please choose", intent)
        }
    }

    /**
     * Composes an e-mail to one address. Any exception while building or launching the intent is
     * caught and logged instead of crashing.
     */
    fun sendEmail(email: String) {
        activityRef.get()?.let { activity ->
            try {
                val emailSelectorIntent = Intent(Intent.ACTION_SENDTO).apply {
                    // The SENDTO selector with a bare "mailto:" limits the apps offered to those
                    // that handle mail, while the SEND intent carries the recipient.
                    data = Uri.parse("mailto:")
                }

                val intent = Intent(Intent.ACTION_SEND)
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                // EXTRA_EMAIL expects an array, so the single address is wrapped in a one-element
                // array.
                intent.selector = emailSelectorIntent

                startChooser("Please choose", intent)
            } catch (ex: Exception) {
                // Only the exception's toString is logged. The caller is not told that sending
                // failed.
                Log.e("xxx", "Error: $ex")
            }
        }
    }

    /**
     * Searches the address in a maps app. Uri.encode escapes the text, so for instance a space
     * becomes %20 in the query.
     */
    fun openMap(address: String) {
        activityRef.get()?.let { activity ->
            val gmmIntentUri =
                Uri.parse("geo:0,0?q=" + Uri.encode(address))
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            // Pinning the package means only that maps app can take the intent; no chooser is
            // shown.
            mapIntent.setPackage("com.google.android.apps.maps")

            // This launch skips startChooser's resolve check, so when that package is missing,
            // startActivity throws ActivityNotFoundException.
            activity.startActivity(mapIntent)
        }
    }

    /**
     * Shared launcher for the link, dial, e-mail and share intents. It wraps the intent in a
     * system chooser with the given title.
     */
    fun startChooser(title: String, intent: Intent) {
        activityRef.get()?.let { activity ->
            val chooser = Intent.createChooser(intent, title)

            // The check runs on the original intent, not on the chooser, because a chooser intent
            // always resolves. Without it, a link with no handler would show an empty chooser.
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(chooser)
            }
        }
    }

    /**
     * Sends data back to whichever fragment listens on "REQUEST_KEY" of the same FragmentManager,
     * then closes the top screen. bundleOf throws IllegalArgumentException for value types a
     * Bundle cannot hold.
     */
    fun sendResult(dataKey: String, data: Any){
        activityRef.get()?.let { activity ->
            activity.supportFragmentManager?.setFragmentResult("REQUEST_KEY", bundleOf(dataKey to data))
        }

        // The pop comes after setting the result, so the listener below receives the data once it
        // is back on screen.
        activityRef.get()?.let { activity ->
            activity.supportFragmentManager?.popBackStack()
        }
    }

    /**
     * Returns the three edited tiers under separate keys and closes the editor. tierData must have
     * at least three lists, or indexing throws.
     */
    fun sendTierResult(tierData: List<List<String>>){
        activityRef.get()?.let { activity ->
            activity.supportFragmentManager?.setFragmentResult("REQUEST_KEY", bundleOf("tier_1_view_key" to tierData[0],
                "tier_2_view_key" to tierData[1], "tier_3_view_key" to tierData[2]))
        }

        // Same ordering as sendResult: the result is stored first, then the top screen is popped.
        activityRef.get()?.let { activity ->
            activity.supportFragmentManager?.popBackStack()
        }
    }

    /** The account is gone: clear the screens and start over from the welcome screen. */
    fun navigateToDeletedAccount() {
        Log.e("xxx","showWelcomeScreen")
        showRoot(WelcomeFragment())
    }

    /** No account for the stored e-mail: start over with registration. */
    fun onAccountNotFound() {
        Log.e("xxx","showRegisterScreen")
        showRoot(RegisterFragment())
    }

    /**
     * Shared root transition: clears every back-stack entry, then adds the given fragment, so it
     * becomes the only entry.
     */
    private fun showRoot(fragment: Fragment) {
        activityRef.get()?.let { activity ->
            activity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            activity.supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.fade_in_animation,
                    R.anim.stay,
                    R.anim.stay,
                    R.anim.fade_out_animation
                )
                .add(R.id.main_container, fragment)
                .addToBackStack(fragment.javaClass.simpleName)
                .commit()
        }
    }

    /** Rebuilds the views of the screen on top of main_container. */
    fun refresh() {
        // findFragmentById returns the most recently added fragment in main_container. Detaching
        // and reattaching it rebuilds its view without adding a back-stack entry; when the
        // container is empty, nothing happens.
        activityRef.get()?.let { activity ->
            activity.supportFragmentManager.findFragmentById(R.id.main_container)?.let { fragment ->
                activity.supportFragmentManager
                    .beginTransaction()
                    .detach(fragment)
                    .attach(fragment)
                    .commit()
            }
        }
    }

    /**
     * Stacks the list of the user's business cards. The log tag names it showMyBCardsScreen, not
     * the method name.
     */
    fun showBCardAllCardsScreen() {
        Log.e("xxx","showMyBCardsScreen")

        activityRef.get()?.let { activity ->
            val fragmentManager = activity.supportFragmentManager
            val fragment = MyBCardsFragment()

            fragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.fade_in_animation,
                    R.anim.stay,
                    R.anim.stay,
                    R.anim.fade_out_animation
                )
                .add(R.id.main_container, fragment)
                .addToBackStack(fragment.javaClass.simpleName)
                .commit()
        }
    }

    /** My own account: the personal-info settings. */
    fun showAccountScreen() {
        // Opens personal settings with the slide-style enter and exit animations, leaving the
        // current screen underneath.
        Log.e("xxx","showAccountScreen")

        activityRef.get()?.let { activity ->
            val fragmentManager = activity.supportFragmentManager
            val fragment = SettingPersonalFragment()

            fragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_animation,
                    R.anim.stay,
                    R.anim.stay,
                    R.anim.exit_animation
                )
                .add(R.id.main_container, fragment)
                .addToBackStack(fragment.javaClass.simpleName)
                .commit()
        }
    }

    /**
     * Shares plain text through the system share sheet. It needs no activity itself, because
     * startChooser checks activityRef.
     */
    fun shareText(text: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(EXTRA_TEXT, text)
        }
        // If no app accepts text/plain, the resolve check in startChooser makes this a silent
        // no-op.
        startChooser("Please choose", intent)
    }
}
