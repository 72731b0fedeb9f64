/*
 * Lets the user edit a card's profile: avatar, a background image or colour, contact and social
 * fields, about text and three captioned media slots. A card passed in the arguments is copied
 * field by field into the view model's cardDataValue, and later edits (a cropped photo, a picked
 * colour, a fragment result, a caption) change that same object and then reassign it to
 * cardDataState. The data-bound layout calls the overridden presenter methods, which open dialogs
 * or ask the view model's navigator to pick media. Picked media comes back through
 * onActivityResult, keyed by request code, and goes on to cropping, a photo preview or an upload
 * dialog. View-model LiveData drive snackbars, focus, the loading state, button labels and a
 * chooser of card owners, and the binding must be inflated in onCreateView before setupObservers
 * or setupViews touch it.
 */
package app.cards.pcard.updating.ui

import android.app.Activity
import android.content.Intent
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
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import app.meltador.android.R
import app.databinding.PCardUpdatingBinding as PCardUpdatingFragmentBinding
import app.utils.EventObserver
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.jaredrummler.android.colorpicker.ColorPickerDialog
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener
import com.jaredrummler.android.colorpicker.ColorShape
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import net.zalrenor.app.domain.models.Card
import net.zalrenor.app.domain.models.Media
import net.zalrenor.app.presentation.MainViewModel
import net.zalrenor.app.presentation.cards.pcard.updating.PCardUpdatingViewModel
import java.io.File
import android.content.Context
import android.view.inputmethod.InputMethodManager

class PCardUpdatingFragment : UpdatingBaseFragment(), UpdatingView {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Comes from activityViewModels, so it is scoped to the host activity and shared with that
     * activity's other fragments rather than tied to this fragment.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Scoped to this fragment, it holds cardDataValue, the object every edit here changes, and the
     * navigator used to pick media and open other screens.
     */
    val viewModel: PCardUpdatingViewModel by viewModels()

    /**
     * Set in onCreateView, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var views: PCardUpdatingFragmentBinding

    /**
     * Always false, whatever state the form is in.
     */
    override fun isBackAllowed(): Boolean =
        false

    override fun setupObservers() {
        arguments?.let { args ->
            args.getString("name")?.let {
                // A "name" argument is written into linkedinField and stays there even when a card
                // argument is also given.
                views.linkedinField.setText(it)
            }
        }

        // Text fields take the value of the field with the matching label, media come from
        // getFieldMedia, and the three captions take the comment of the "media N" field, so any
        // missing field leaves null.
        arguments?.getParcelable<Card>("key_card")?.let { card ->
            viewModel.apply {
                // Kept so the tiers-edit and privacy-settings screens can be opened for this card
                // later.
                currentCard = card
                cardDataValue.id = card.id
                cardDataValue.avatar = card.getFieldMedia("avatar")
                cardDataValue.background = card.getFieldMedia("background")
                cardDataValue.backgroundColor = card.getFieldByLabel("background")?.value
                cardDataValue.name = card.getFieldByLabel("name")?.value
                cardDataValue.email = card.getFieldByLabel("email")?.value
                cardDataValue.tag1 = card.getFieldByLabel("tag 1")?.value
                cardDataValue.tag2 = card.getFieldByLabel("tag 2")?.value
                cardDataValue.tag3 = card.getFieldByLabel("tag 3")?.value
                cardDataValue.facebook = card.getFieldByLabel("social facebook")?.value
                cardDataValue.twitter = card.getFieldByLabel("social twitter")?.value
                cardDataValue.instagram = card.getFieldByLabel("social instagram")?.value
                cardDataValue.linkedin = card.getFieldByLabel("social linkedin")?.value
                cardDataValue.others = card.getFieldByLabel("social others")?.value
                cardDataValue.aboutMe = card.getFieldByLabel("about me")?.value
                cardDataValue.media1 = card.getFieldMedia("media 1")
                cardDataValue.media2 = card.getFieldMedia("media 2")
                cardDataValue.media3 = card.getFieldMedia("media 3")
                cardDataValue.media1Text = card.getFieldByLabel("media 1")?.comment
                cardDataValue.media2Text = card.getFieldByLabel("media 2")?.comment
                cardDataValue.media3Text = card.getFieldByLabel("media 3")?.comment
                // The raw mobile is stored first, so it is kept as it is when it has no "-"
                // separator.
                cardDataValue.mobile = card.mobile
                card.mobile?.let { mobile ->
                    // The stored mobile may hold the country code and the number joined by "-"
                    val parts = mobile.split("-")
                    // Needs at least two parts: "+91-12345" gives the code "91" and the mobile
                    // "12345", while "+1-2-3" keeps "1" and "2" and drops "3".
                    if (parts.isNotEmpty() && parts.size >= 2) {
                        cardDataValue.countryCode = parts[0].replace("+", "")
                        cardDataValue.mobile = parts[1]
                    }
                }
                // Published once, after every field is set, so observers see the whole card at
                // once.
                cardDataState.value = cardDataValue
            }
        }
    }

    override fun setupViews() {
        // Each message LiveData shows its text as a snackbar, and some first move focus to a form
        // field so the user lands next to an input.
        viewModel.accountNumber.observe(viewLifecycleOwner) {
            showSnackbar(it)
        }
        viewModel.email.observe(viewLifecycleOwner) {
            showSnackbar(it)
        }
        viewModel.phone.observe(viewLifecycleOwner) {
            views.companyNameField.requestFocus()
            showSnackbar(it)
        }
        viewModel.name.observe(viewLifecycleOwner) {
            views.linkedinField.requestFocus()
            showSnackbar(it)
        }
        viewModel.title.observe(viewLifecycleOwner) {
            views.mobileField.requestFocus()
            showSnackbar(it)
        }
        viewModel.body.observe(viewLifecycleOwner) {
            views.addressField.requestFocus()
            showSnackbar(it)
        }
        viewModel.result.observe(viewLifecycleOwner, EventObserver<String> { e ->
            showSnackbar(e)
        })
        // A failed delete (or fetch of my cards) tells the server's message.
        viewModel.errorMessageData.observe(viewLifecycleOwner) {
            showSnackbar(it)
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            showLoading(it)
        }
        // Sets each upload button to the "change" label once its media exists and shows the
        // caption button of each filled content slot, while a null value leaves both as they are.
        viewModel.cardData.observe(viewLifecycleOwner) { data ->
            data.avatar?.let {
                views.btnProfilePhoto.text = getString(R.string.change)
            }
            data.background?.let {
                views.btnBackground.text = getString(R.string.change)
            }
            data.media1?.let {
                views.btnContent1.text = getString(R.string.change)
                views.btnContent1Text.visibility = View.VISIBLE
            }
            data.media2?.let {
                views.btnContent2.text = getString(R.string.change)
                views.btnContent2Text.visibility = View.VISIBLE
            }
            data.media3?.let {
                views.btnContent3.text = getString(R.string.change)
                views.btnContent3Text.visibility = View.VISIBLE
            }
            // toInt needs countryCode to hold digits only, and setupObservers strips the "+" from
            // a stored prefix before it reaches this point.
            views.ccp.setCountryForPhoneCode(data.countryCode.toInt())
            views.mobileField.setText(data.mobile)
        }

        // Builds a chooser with one button per returned card, labelled with cardName, so an empty
        // list shows only the message.
        viewModel.cardsResult.observe(viewLifecycleOwner, EventObserver<List<Card>> { its ->
            val dialog = MaterialDialog(requireContext())
            dialog.customView(R.layout.dialog_select_card_owner)
            val tvMessage = dialog.getCustomView().findViewById<TextView>(R.id.tvMessage)
            val laCards = dialog.getCustomView().findViewById<LinearLayout>(R.id.laCards)
            tvMessage.text = "Select an account to transfer remaining credit to"
            its.forEachIndexed { _, card ->
                val v = dialog.layoutInflater.inflate(
                    R.layout.view_company_item, laCards, false
                ) as AppCompatButton
                v.text = card.cardName
                // Each button gets its own listener, which holds its card, the dialog, the
                // container, this fragment and the whole list.
                v.setOnClickListener(UpdateClickListener(card, dialog, laCards, this, its))
                laCards.addView(v)
            }
            dialog.show()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are routed by request code, and any other result is logged and
        // clears the loading indicator that the picking calls turned on.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                UCrop.REQUEST_CROP -> {
                    // The crop result sits at the output Uri, and its file path goes to the avatar
                    // preview with the current background image url, or the background colour when
                    // there is no image.
                    val output = data!!.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)
                    output?.let { uri ->
                        val profileFileUri = uri.path!!
                        viewModel.navigator.showPhotoPreview(
                            "avatar", profileFileUri, viewModel.cardDataValue.background?.url
                                ?: viewModel.cardDataValue.backgroundColor
                        )
                    }
                }
                // The picked image Uri is not used as it is but sent to UCropActivity for a 1:1
                // crop capped at 600 by 600, with a circular dimmed layer and no grid, frame or
                // bottom controls.
                100 -> {
                    showLoading(false)
                    data?.data?.let { uri ->
                        val options = Bundle()
                        options.putBoolean(UCrop.Options.EXTRA_CIRCLE_DIMMED_LAYER, true)
                        options.putBoolean(UCrop.Options.EXTRA_SHOW_CROP_GRID, false)
                        options.putBoolean(UCrop.Options.EXTRA_SHOW_CROP_FRAME, false)
                        options.putInt(
                            UCrop.Options.EXTRA_TOOL_BAR_COLOR, ContextCompat.getColor(requireContext(), R.color.colorAccent)
                        )
                        options.putInt(
                            UCrop.Options.EXTRA_STATUS_BAR_COLOR, ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark)
                        )
                        options.putBoolean(UCrop.Options.EXTRA_HIDE_BOTTOM_CONTROLS, true)
                        options.putInt(
                            UCrop.Options.EXTRA_DIMMED_LAYER_COLOR, ContextCompat.getColor(requireContext(), R.color.colorDimmer)
                        )
                        // Each pick creates a new temp file in the cache directory as the crop
                        // output and keeps it in photoFile.
                        photoFile = File.createTempFile("profile", ".jpg", requireActivity().cacheDir)
                        val destination = Uri.fromFile(photoFile)
                        val intent = Intent()
                        val bundleUCrop = Bundle()
                        bundleUCrop.putParcelable(UCrop.EXTRA_INPUT_URI, uri)
                        bundleUCrop.putParcelable(UCrop.EXTRA_OUTPUT_URI, destination)
                        bundleUCrop.putFloat(UCrop.EXTRA_ASPECT_RATIO_X, 1f)
                        bundleUCrop.putFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 1f)
                        bundleUCrop.putInt(UCrop.EXTRA_MAX_SIZE_X, 600)
                        bundleUCrop.putInt(UCrop.EXTRA_MAX_SIZE_Y, 600)
                        bundleUCrop.putAll(options)

                        intent.setClass(requireActivity(), UCropActivity::class.java)
                        intent.putExtras(bundleUCrop)
                        // Started from the activity, not from this fragment, with
                        // UCrop.REQUEST_CROP, the code handled by the branch above.
                        requireActivity().startActivityForResult(intent, UCrop.REQUEST_CROP)
                    }
                }
                // The picked image is resolved to a file and previewed as the background together
                // with the current avatar url.
                101 -> {
                    showLoading(false)
                    data?.data?.let {
                        val selectImageFile = it.getPath(requireContext())
                        selectImageFile?.let {
                            val avatar = viewModel.cardDataValue.avatar
                            viewModel.navigator.showPhotoPreview(
                                "background", avatar?.url, selectImageFile.path
                            )
                        }
                    }
                }
                // Codes 102, 103 and 104 come from hidePreview, showPreview and pickThirdMedia.
                // Each resolves the picked file and asks for a caption before uploading it as
                // content_1, content_2 or content_3, and a Uri that cannot be resolved ends the
                // call without a message.
                102 -> {
                    val uri = data?.data ?: return
                    val file = uri.getPath(requireContext()) ?: return
                    showAssetUploadDialog("content_1", file.path)
                }
                103 -> {
                    val uri = data?.data ?: return
                    val file = uri.getPath(requireContext()) ?: return
                    showAssetUploadDialog("content_2", file.path)
                }
                104 -> {
                    val uri = data?.data ?: return
                    val file = uri.getPath(requireContext()) ?: return
                    showAssetUploadDialog("content_3", file.path)
                }
            }
        } else {
            Log.e("xxx", "Activity result $requestCode $resultCode")
            showLoading(false)
        }
    }

    /**
     * Turns on the loading indicator and opens the small gallery picker, and onActivityResult
     * turns the indicator off for codes 100 and 101 and for any result that is not OK.
     */
    override fun showLoading() {
        showLoading(true)
        viewModel.navigator.openSmallGalleryImage()
    }

    override fun hideLoading() {
        viewModel.navigator.showPCardTiersEdit(viewModel.currentCard)
    }

    /**
     * Asks for a caption for a newly picked file. The upload starts only when submit is pressed,
     * with whatever text was typed, an empty one included.
     */
    private fun showAssetUploadDialog(assetType: String, file: String) {
        val dialog = MaterialDialog(requireContext())
        dialog.customView(R.layout.dialog_media_text)
        val edtText = dialog.getCustomView().findViewById<EditText>(R.id.edtText)
        dialog.getCustomView().findViewById<AppCompatButton>(R.id.btnSubmit).setOnClickListener {
            dialog.dismiss()
            viewModel.uploadMediaClickAction(assetType, file, edtText.text.toString())
        }
        dialog.show()
    }

    override fun showError() {
        viewModel.apply {
            // The picker's current country code is written back first, so the preview gets what is
            // on screen rather than the stored prefix.
            cardDataValue.countryCode = views.ccp.selectedCountryCode
            requireActivity().closeKeyboard(requireView())
            // A missing field is checked as an empty string.
            val isNoEmailError = validator.isValidEmail(cardDataValue.email ?: "")
            val isNoNameError = validator.isNameNonEmpty(cardDataValue.name ?: "")
            val isNoMobileError = validator.isValidMobile(cardDataValue.mobile ?: "")
            val isNoAboutError = validator.isNameFilled(cardDataValue.aboutMe ?: "")
            // The checks run in a fixed order (avatar, email, name, about text, then mobile), only
            // the first failure is reported, and the preview screen opens only when all of them
            // pass.
            when {
                cardDataValue.avatar == null -> {
                    emailData.value = appContext.getString(R.string.error_invalid_avatar)
                }
                !isNoEmailError -> {
                    phoneData.value = appContext.getString(R.string.error_invalid_email)
                }
                !isNoNameError -> {
                    nameData.value = appContext.getString(R.string.error_name)
                }
                !isNoAboutError -> {
                    bodyData.value = appContext.getString(R.string.error_about)
                }
                !isNoMobileError -> {
                    titleData.value = appContext.getString(R.string.invalid_mobile)
                }
                else -> if (isNoMobileError && isNoNameError && isNoAboutError) {
                    navigator.showPCardPreviewScreen(cardDataValue)
                }
            }
        }
    }

    /**
     * Asks for confirmation, and only the "yes" button calls deleteCardClickAction.
     */
    override fun showSuccess() {
        val dialog = MaterialDialog(requireContext())
        dialog.message(R.string.delete_card_confirm)
        dialog.positiveButton(R.string.yes) {
            viewModel.deleteCardClickAction()
            dialog.dismiss()
        }
        dialog.negativeButton(R.string.cancel) {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Lets the user choose between a gallery image and a plain colour for the background, and the
     * chooser closes after either choice.
     */
    override fun pickColor() {
        val dialog = MaterialDialog(requireContext())
        dialog.customView(R.layout.dialog_select_background)
        dialog.getCustomView().findViewById<AppCompatButton>(R.id.btnPhoto).setOnClickListener {
            showLoading(true)
            viewModel.navigator.openLargeGalleryImage()
            dialog.dismiss()
        }
        dialog.getCustomView().findViewById<AppCompatButton>(R.id.btnColor).apply {
            setOnClickListener {
                ColorPickerDialog.newBuilder()
                    .setAllowCustom(true)
                    .setAllowPresets(true)
                    .setDialogTitle(R.string.cpv_default_title)
                    .setShowColorShades(true)
                    .setColorShape(ColorShape.CIRCLE)
                    .setCustomButtonText(R.string.cpv_custom)
                    .setSelectedButtonText(R.string.cpv_select)
                    .setPresetsButtonText(R.string.cpv_presets).create()
                    .apply {
                        setColorPickerDialogListener(object :
                            ColorPickerDialogListener {
                            override fun onColorSelected(dialogId: Int, color: Int) {
                                viewModel.apply {
                                    // The mask drops the alpha byte, so 0xFF3366CC becomes
                                    // "#3366CC". The background image is cleared so that a colour
                                    // and an image never both apply.
                                    cardDataValue.backgroundColor = String.format("#%06X", 0xFFFFFF and color)
                                    cardDataValue.background = null
                                    cardDataState.value = cardDataValue
                                }
                            }

                            override fun onDialogDismissed(dialogId: Int) {
                            }
                        })
                        // Shown on the parent fragment manager under the tag "color-dialog".
                        show(this@PCardUpdatingFragment.parentFragmentManager, "color-dialog")
                    }
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    /**
     * Edits the caption of an existing media item, prefilled with the given caption. On submit the
     * text is written to every slot whose media id matches, and a null media only closes the
     * dialog.
     */
    override fun setBackground(media: Media?, caption: String?) {
        val dialog = MaterialDialog(requireContext())
        dialog.customView(R.layout.dialog_media_text)
        val edtText = dialog.getCustomView().findViewById<EditText>(R.id.edtText)
        if (caption != null) {
            edtText.setText(caption)
        }
        dialog.getCustomView().findViewById<AppCompatButton>(R.id.btnSubmit).setOnClickListener {
            dialog.dismiss()
            media?.let {
                val id = it.id
                val text = edtText.text.toString()
                viewModel.apply {
                    if (cardDataValue.media1?.id == id) {
                        cardDataValue.media1Text = text
                    }
                    if (cardDataValue.media2?.id == id) {
                        cardDataValue.media2Text = text
                    }
                    if (cardDataValue.media3?.id == id) {
                        cardDataValue.media3Text = text
                    }
                }
            }
        }
        dialog.show()
    }

    override fun showPreview() {
        viewModel.navigator.pickMedia(103)
    }

    override fun dismiss() {
        viewModel.navigator.showSettingPrivacyScreen(viewModel.currentCard)
    }

    override fun hidePreview() {
        viewModel.navigator.pickMedia(102)
    }

    override fun pickThirdMedia() {
        viewModel.navigator.pickMedia(104)
    }

    private lateinit var photoFile: File

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Handles results from other screens under "REQUEST_KEY", and since one bundle may carry
        // several of the keys below, each key present is applied in turn.
        setFragmentResultListener("REQUEST_KEY") { _, bundle ->
            if (bundle.getBoolean("retake")) {
                (bundle.getString("type") ?: "avatar").let {
                    // The type defaults to "avatar", which reopens the small gallery with loading
                    // on, and any other type reopens the background chooser.
                    if (it == "avatar") {
                        showLoading(true)
                        viewModel.navigator.openSmallGalleryImage()
                    } else {
                        pickColor()
                    }
                }
            }
            bundle.getParcelable<Media>("avatar")?.let {
                viewModel.apply {
                    cardDataValue.avatar = it
                    // Reassigning the same object to cardDataState lets its observers see the new
                    // avatar.
                    cardDataState.value = cardDataValue
                }
            }
            bundle.getParcelable<Media>("background")?.let {
                viewModel.apply {
                    cardDataValue.background = it
                    // A background image and background_color each clear the other, as
                    // onColorSelected does, so the card keeps a single background source.
                    cardDataValue.backgroundColor = null
                    cardDataState.value = cardDataValue
                }
            }
            bundle.getString("background_color")?.let {
                viewModel.apply {
                    cardDataValue.backgroundColor = it
                    cardDataValue.background = null
                    cardDataState.value = cardDataValue
                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binds viewModel, and this fragment as presenter, so the layout's click handlers call the
        // presenter methods here.
        views = DataBindingUtil.inflate(inflater, R.layout.p_card_updating_fragment, container, false)
        views.viewModel = viewModel
        views.presenter = this
        return views.root
    }

    /** The binding calls close() for the third content slot. */
    override fun close() {
        // Leads to request code 104 and the caption dialog for "content_3".
        pickThirdMedia()
    }
}

// The screen's views under the names it uses, on the binding's slots (see PCardUpdatingBinding2's
// click wiring: avatar, background, content 1-3 and their captions).
private val PCardUpdatingFragmentBinding.btnProfilePhoto get() = moreButton
private val PCardUpdatingFragmentBinding.btnBackground get() = backButton
private val PCardUpdatingFragmentBinding.btnContent1 get() = doneButton
private val PCardUpdatingFragmentBinding.btnContent1Text get() = saveButton
private val PCardUpdatingFragmentBinding.btnContent2 get() = shareButton
private val PCardUpdatingFragmentBinding.btnContent2Text get() = deleteButton
private val PCardUpdatingFragmentBinding.btnContent3 get() = addButton
private val PCardUpdatingFragmentBinding.btnContent3Text get() = editButton
/**
 * This picker is set from the stored code by the cardData observer and read back in showError.
 */
private val PCardUpdatingFragmentBinding.ccp get() = countryCodePicker

/** The picked file behind a gallery Uri (copied into the cache when it is content). */
private fun Uri.getPath(context: Context): File? = e.q.a.a.X0(this, context)

/** Hides the soft keyboard that the given view holds. */
private fun Activity.closeKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}
