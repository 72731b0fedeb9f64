/*
 * Runs the screen where the user builds or edits their own business card from scanned printed card
 * sides. Scan results from the view model replace the side thumbnails. Their lowercased text goes
 * to the validator to prefill email, website, LinkedIn and mobile, and every other field gets the
 * scanned words as suggestions; an empty result resets the scan state. A card arriving on
 * deleteResult fills the fields, tiers and avatar, while fragment results and activity results
 * update the avatar, tiers and scanned file. The avatar, tier lists and printed sides live in
 * fragment fields until onRetryClicked copies them into viewModel.cardForm, validates it and opens
 * the preview for the edited card or a new one.
 */
package app.bcard.coroutines

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import app.navigation.Navigator
import app.meltador.android.R
import app.bcard.coroutines.BCardScanningFragmentBinding
import app.utils.EventObserver
import app.utils.InputValidator
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.bumptech.glide.Glide
import com.yalantis.ucrop.UCropActivity
import net.zalrenor.app.domain.models.Media
import net.zalrenor.app.domain.models.enums.CardType
import net.zalrenor.app.domain.models.enums.FieldType
import net.zalrenor.app.presentation.MainViewModel
import net.zalrenor.app.presentation.cards.bcard.scanningmine.BCardScanningMineViewModel
import java.io.File
import unnamed.MineCardSideClickListener

class BCardScanningMineFragment : ScanMineHiltFragment(),
        ScanMineActions {

    /**
     * Asks for confirmation first; only the positive button calls viewModel.deleteCard, and both
     * buttons dismiss the dialog.
     */
    override fun onDoneClicked() {
        MaterialDialog(requireContext()).show {
            message(R.string.delete_card_confirm)
            positiveButton(R.string.yes) {
                viewModel.deleteCard()
                dismiss()
            }
            negativeButton(R.string.cancel) {
                dismiss()
            }
        }
    }

    companion object {
        const val UNSET_STATE = 0

        /** The screen's views, for the Java listeners of its side thumbnails. */
        @JvmStatic
        fun getViews(fragment: BCardScanningMineFragment): BCardScanningFragmentBinding = fragment.views
    }

    /**
     * Used by the scan-result observer to find emails, URLs and phone numbers; being lateinit, it
     * must be assigned before a non-empty scan result arrives, or that access throws.
     */
    lateinit var validator : InputValidator
    /**
     * Set in onCreateView; every listener and observer reads the screen through it, so none of
     * them may run before that.
     */
    lateinit var views: BCardScanningFragmentBinding
    /**
     * Profile photo, set by the fragment result listener or from a loaded card; onRetryClicked
     * rejects the form while it is null.
     */
    var avatar: Media? = null
    /**
     * First uploaded side of the first non-empty scan; later scans keep it, and only an empty scan
     * result clears it. Exposed as a plain field for Java callers.
     */
    @JvmField var mainPrintedSide: Media? = null
    /**
     * Every uploaded side of the latest non-empty scan; it is replaced on each result and cleared
     * on an empty one.
     */
    var allPrintedSide: MutableList<Media> = mutableListOf()

    val viewModel: BCardScanningMineViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    lateinit var navigator: Navigator

    /**
     * Tier entries held by the fragment: they are refilled from a loaded card or from a tier-edit
     * result, handed to the tier edit screen for new cards, and copied into the form on submit.
     */
    private val tier1Items = arrayListOf<String>()
    private val tier2Items = arrayListOf<String>()
    private val tier3Items = arrayListOf<String>()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Gives the layout both the view model and this fragment as callbacks, so bound clicks
        // reach the ScanMineActions methods below.
        val binding = BCardScanningFragmentBinding.inflate(inflater, container, false)
        views = binding.apply {
            this.viewModel = this@BCardScanningMineFragment.viewModel
            this.callbacks = this@BCardScanningMineFragment
        }
        return views.root
    }

    override fun isBackAllowed(): Boolean {
        return false
    }

    override fun setupObservers() {
        // Tapping a suggestion field opens its drop-down, and FocusDropDownListener does the same
        // when the field gains focus, so suggestions appear whichever way the field is reached.
        views.ivPrintedCard.setOnClickListener { navigator.scanPrintedCard() }
        views.etCompanyName.setOnClickListener { views.etCompanyName.showDropDown() }
        views.etName.setOnClickListener { views.etName.showDropDown() }
        views.etJobTitle.setOnClickListener { views.etJobTitle.showDropDown() }
        views.etEmail.setOnClickListener { views.etEmail.showDropDown() }
        views.etDid.setOnClickListener { views.etDid.showDropDown() }
        views.etMobile.setOnClickListener { views.etMobile.showDropDown() }
        views.etAddress.setOnClickListener { views.etAddress.showDropDown() }

        views.etCompanyName.onFocusChangeListener = FocusDropDownListener.COMPANY_FOCUS
        views.etName.onFocusChangeListener = FocusDropDownListener.NAME_FOCUS
        views.etJobTitle.onFocusChangeListener = FocusDropDownListener.JOB_TITLE_FOCUS
        views.etEmail.onFocusChangeListener = FocusDropDownListener.EMAIL_FOCUS
        views.etDid.onFocusChangeListener = FocusDropDownListener.DID_FOCUS
        views.etMobile.onFocusChangeListener = FocusDropDownListener.MOBILE_FOCUS
        views.etAddress.onFocusChangeListener = FocusDropDownListener.ADDRESS_FOCUS


        views.laTitle.visibility = View.VISIBLE
        views.btnEditTiers.visibility = View.VISIBLE

        // Arguments may carry a scanned file path and a card id, and both are passed on to the
        // view model.
        arguments?.getString("extra_file_path")?.let {
            processFilePath(it)
        }

        // getInt returns 0 for a missing key, so cardIdReceived is called whenever arguments
        // exist, with 0 in that case.
        arguments?.getInt("key_card_id")?.let {
            viewModel.cardIdReceived(it)
        }
    }

    fun processFilePath(it: String) {
        viewModel.filePathReceived(it)
    }

    override fun setupViews() {
        // Messages are one-shot through EventObserver, while title uses a plain observer, so the
        // latest title is shown again whenever the view is recreated.
        viewModel.message.observe(viewLifecycleOwner, EventObserver { message ->
            showSnackbar(message)
        })

        viewModel.title.observe(viewLifecycleOwner) { title ->
            showSnackbar(title)
        }


        viewModel.scanResult.observe(viewLifecycleOwner, EventObserver { result ->
            if (result.data.isNotEmpty()) {
                // Only the first non-empty scan sets the main side; rescans leave the earlier one
                // in place.
                if (mainPrintedSide == null) {
                    mainPrintedSide = result.data[0].uploadedObject
                }
                views.apply {
                    // Hide the scan placeholder and offer scanning more sides
                    ivScan.visibility = View.GONE
                    laScanMore.visibility = View.VISIBLE
                    ivScan.alpha = 0.2f

                    // Add printed card
                    Glide.with(this@BCardScanningMineFragment)
                            .load(result.data[0].uploadedObject.url)
                            .into(views.ivPrintedCard)

                    // Add sides
                    allPrintedSide =  result.data.map { it.uploadedObject }.toMutableList()

                    views.laSides.removeAllViews()

                    result.data.forEach { cardSide ->
                        val itemSide = layoutInflater.inflate(R.layout.view_card_side_mini, laSides, false)
                        val ivSide = itemSide.findViewById<AppCompatImageView>(R.id.ivAvatar)
                        val btnDelete = itemSide.findViewById<ImageButton>(R.id.btnDelete)

                        Glide.with(this@BCardScanningMineFragment)
                                .load(cardSide.uploadedObject.url)
                                .into(ivSide)

                        // Delete button and thumbnail share one listener class, told apart by the
                        // first argument (0 for the button, 1 for the image); each listener holds
                        // its side and this fragment.
                        btnDelete.setOnClickListener(MineCardSideClickListener(0, cardSide, this@BCardScanningMineFragment))
                        ivSide.setOnClickListener(MineCardSideClickListener(1, cardSide, this@BCardScanningMineFragment))

                        laSides.addView(itemSide)
                    }

                    // Process texts
                    val texts = result.data
                            .map { it.texts }
                            .fold(mutableSetOf<String>()) { acc, list ->
                                acc.addAll(list)
                                acc
                            }
                    val longText = texts.joinToString(" ").lowercase(java.util.Locale.getDefault())
                    val words = texts.toList()

                    val appContext = requireContext().applicationContext

                    // Fill email; without matches, offer all scanned words
                    val emails = validator.findEmails(longText)
                    etEmail.apply {
                        setAdapter(ArrayAdapter(appContext, android.R.layout.select_dialog_item, emails.ifEmpty { words }))
                        if (emails.isNotEmpty()) {
                            setText(emails.first())
                        }
                    }

                    // Check if website can be found
                    val urls = validator.findUrls(longText)
                    etWebsite.apply {
                        setAdapter(ArrayAdapter(appContext, android.R.layout.select_dialog_item, urls.ifEmpty { words }))

                        if (urls.isNotEmpty()) {
                            setText(urls.first())
                        }
                    }

                    // Each URL the validator accepts as LinkedIn is written in turn, so the last
                    // one stays; the same URL may also have become the website.
                    for (url in urls) {
                        if (validator.isLinkedinUrl(url)) {
                            etLinkedin.setText(url)
                        }
                    }

                    // Check if phone number can be found
                    val phones = validator.findPhoneNumbers(appContext, longText)
                    etMobile.apply {
                        setAdapter(ArrayAdapter(appContext, android.R.layout.select_dialog_item, phones.ifEmpty { words }))
                        for (phone in phones) {
                            if (this@BCardScanningMineFragment.validator.isValidPhoneNumber(appContext, phone)) {
                                setText(phone)
                            }
                        }
                    }

                    // One adapter over the raw words is shared by the remaining six fields,
                    // LinkedIn included, even if it was prefilled above.
                    val wordAdapter = ArrayAdapter(appContext, android.R.layout.select_dialog_item, words)

                    arrayOf(etAddress, etCompanyName, etDid, etJobTitle, etLinkedin, etName).forEach { autoCompleteTextView ->
                        autoCompleteTextView.setAdapter(wordAdapter)
                    }
                }
            } else {
                // Reset the states
                views.apply {
                    laScanMore.visibility = View.GONE
                    ivScan.visibility = View.VISIBLE

                    mainPrintedSide = null
                    allPrintedSide.clear()

                    laSides.removeAllViews()
                    ivPrintedCard.setImageDrawable(null)
                }
            }
        })

        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            showLoading(loading)
        }

        // Carries the card being edited: it shows the delete button, copies the card's three tier
        // lists, takes its avatar and fills each field from the matching field label.
        viewModel.deleteResult.observe(viewLifecycleOwner, EventObserver { card ->
            views.btnDeleteCard.visibility = View.VISIBLE;

            tier1Items.clear()
            tier1Items.addAll(card.tier1)

            tier2Items.clear()
            tier2Items.addAll(card.tier2)

            tier3Items.clear()
            tier3Items.addAll(card.tier3)

            // Fill data to view
            avatar = card.getFieldMedia("avatar")

            views.etCompanyName.setText(card.getFieldByLabel("company name")?.value)
            views.etName.setText(card.getFieldByLabel("name")?.value)
            views.etJobTitle.setText(card.getFieldByLabel("job title")?.value)
            views.etEmail.setText(card.getFieldByLabel("work email")?.value)
            views.etDid.setText(card.getFieldByLabel("did")?.value)
            views.etAddress.setText(card.getFieldByLabel("company address")?.value)
            views.etWebsite.setText(card.getFieldByLabel("company website")?.value)
            views.etLinkedin.setText(card.getFieldByLabel("social linkedin")?.value)
            views.etMobile.setText(card.getFieldByLabel("work mobile")?.value)

            // Parse phone country codes, stored as "+<code>-<number>"
            card.workMobile?.split("-")?.let { splitValues ->
                if (splitValues.isNotEmpty() && splitValues.size >= 2) {
                    val countryCode = splitValues[0].replace("+", "").toInt()
                    views.ccp.setCountryForPhoneCode(countryCode)

                    views.etMobile.setText(splitValues[1])
                }
            }
        })

        // Shows one button per remaining card in a dialog; each button's listener receives the
        // card, the dialog, the list layout, this fragment and the whole list.
        viewModel.cards.observe(viewLifecycleOwner, EventObserver { remainingCards ->
            MaterialDialog(requireContext()).show {
                customView(R.layout.dialog_select_card_owner)

                // Card list
                val tvMessage : TextView = getCustomView().findViewById(R.id.tvMessage)
                val laCardList : LinearLayout = getCustomView().findViewById(R.id.laCards)

                tvMessage.text = "Select an account to transfer remaining credit to"

                remainingCards.forEach { card ->
                    val cardView = layoutInflater.inflate(R.layout.view_company_item, laCardList, false) as AppCompatButton
                    cardView.text = card.cardName

                    cardView.setOnClickListener(CardOwnerClickListener(card, this, laCardList, this@BCardScanningMineFragment, remainingCards))

                    laCardList.addView(cardView)
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate, before views exists; fragment results are delivered only once
        // the fragment is started, which is after onCreateView has set views. One bundle may carry
        // a retake flag, an avatar and any of the three tier lists, and each is applied on its
        // own.
        setFragmentResultListener("REQUEST_KEY") { _, result ->
            if (result.getBoolean("retake")) {
                // Retake
                viewModel.navigator.openSmallGalleryImage()
            }

            // A returned avatar relabels the photo button with R.string.change and replaces the
            // stored avatar.
            result.getParcelable<Media>("avatar")?.let { avatar ->
                views.apply {
                    btnProfilePhoto.text = getString(R.string.change)
                }

                this.avatar = avatar
            }

            result.getStringArrayList("tier_1_view_key")?.let { tier ->
                tier1Items.clear()
                tier1Items.addAll(tier)
            }

            result.getStringArrayList("tier_2_view_key")?.let { tier ->
                tier2Items.clear()
                tier2Items.addAll(tier)
            }

            result.getStringArrayList("tier_3_view_key")?.let { tier ->
                tier3Items.clear()
                tier3Items.addAll(tier)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Cropped avatar
                69 -> {
                    // 69 is the request code the crop intent below is started with; the cropped
                    // file's path goes to the photo preview under the "avatar" key.
                    data!!.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")?.let {
                        val photoPath = it.path!!
                        viewModel.navigator.showPhotoPreview("avatar", photoPath, "#FF16193B", true)
                    }
                }
                // Picked image, crop it into a square
                100 -> {
                    // Sets up a uCrop session for the picked image: output goes to a new temp file
                    // in the cache dir, the crop is fixed at 1:1 and capped at 600 by 600, and
                    // putAll merges the UI options into the same extras.
                    data?.data?.let { uri ->
                        val options = Bundle().apply {
                            putBoolean("com.yalantis.ucrop.ShowCropGrid", false)
                            putBoolean("com.yalantis.ucrop.ShowCropFrame", false)
                            putInt("com.yalantis.ucrop.ToolbarColor",
                                    ContextCompat.getColor(requireContext(), R.color.colorAccent))
                            putInt("com.yalantis.ucrop.StatusBarColor",
                                    ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark))
                            putBoolean("com.yalantis.ucrop.HideBottomControls", true)
                            putInt("com.yalantis.ucrop.DimmedLayerColor",
                                    ContextCompat.getColor(requireContext(), R.color.colorDimmer))
                        }
                        val profilePhoto = File.createTempFile("profileb", ".jpg", requireActivity().cacheDir)
                        val outputUri = Uri.fromFile(profilePhoto)
                        val extras = Bundle().apply {
                            putParcelable("com.yalantis.ucrop.InputUri", uri)
                            putParcelable("com.yalantis.ucrop.OutputUri", outputUri)
                            putFloat("com.yalantis.ucrop.AspectRatioX", 1.0f)
                            putFloat("com.yalantis.ucrop.AspectRatioY", 1.0f)
                            putInt("com.yalantis.ucrop.MaxSizeX", 600)
                            putInt("com.yalantis.ucrop.MaxSizeY", 600)
                            putAll(options)
                        }
                        val activity = requireActivity()
                        val cropIntent = Intent().apply {
                            setClass(activity, UCropActivity::class.java)
                            putExtras(extras)
                        }
                        activity.startActivityForResult(cropIntent, 69)
                    }
                }
                // Scanned file
                105 -> {
                    // A scanned file path takes the same route as one passed in the arguments.
                    data?.getStringExtra("EXTRA_FILE_PATH")?.let {
                        processFilePath(it)
                    }
                }
            }
        }
    }

    // Handle tier editing
    override fun onEditTiersClicked() {
        // An existing card is passed whole; otherwise the fragment's three tier lists are passed,
        // in tier order.
        val tierData = listOf(tier1Items, tier2Items, tier3Items)
        val card = viewModel.editingCard
        if (card != null) {
            viewModel.navigator.showBCardTiersEditScreen(card)
        } else {
            viewModel.navigator.showBCardTiersEditScreen(data = tierData)
        }
    }

    override fun onCaptureClicked() {
        viewModel.navigator.openSmallGalleryImage()
    }

    override fun onRetryClicked() {
        // Copies the picker's country code and the fragment-held avatar, tiers and sides into the
        // form, so validation and saving see the current screen.
        viewModel.cardForm.countryCode = views.ccp.selectedCountryCode

        val tierData = listOf(tier1Items, tier2Items, tier3Items)
        val form = viewModel.cardForm
        form.avatar = avatar
        form.tierData = tierData
        form.mainPrintedSide = mainPrintedSide
        form.allPrintedSide = allPrintedSide

        // Missing values are validated as empty strings.
        val validCompanyName = viewModel.validator.isValidName(form.companyName ?: "")
        val validName = viewModel.validator.isValidName(form.name ?: "")
        val validJobTitle = viewModel.validator.isValidName(form.jobTitle ?: "")
        val validEmail = viewModel.validator.isValidEmail(form.email ?: "")
        val validAddress = viewModel.validator.isValidAddress(form.address ?: "")
        // An empty mobile is accepted as well
        val validMobile = viewModel.validator.isValidMobile("+${form.countryCode}-${form.mobile}") ||
                form.mobile.isNullOrEmpty()

        // Checks run in order and only the first failure sets errorMessage: avatar, then company,
        // name or job title, then email, then address, and finally mobile. valid is true only when
        // all of them pass.
        val valid = when {
            form.avatar == null -> {
                viewModel.errorMessage.value = viewModel.appContext.getString(R.string.error_invalid_avatar)
                false
            }
            !validCompanyName || !validName || !validJobTitle -> {
                viewModel.errorMessage.value = viewModel.appContext.getString(R.string.error_name)
                false
            }
            !validEmail -> {
                viewModel.errorMessage.value = viewModel.appContext.getString(R.string.error_invalid_email)
                false
            }
            !validAddress -> {
                viewModel.errorMessage.value = viewModel.appContext.getString(R.string.error_address)
                false
            }
            validMobile -> true
            else -> {
                viewModel.errorMessage.value = viewModel.appContext.getString(R.string.invalid_mobile)
                false
            }
        }

        if (valid) {
            val card = viewModel.editingCard
            if (card != null) {
                if (avatar != null) {
                    card.updateField("avatar", FieldType.MEDIA, media = avatar)
                }
                card.updateField("name", FieldType.NAME, form.name)
                card.updateField("company name", FieldType.NAME, form.companyName)
                card.updateField("job title", FieldType.CONTENT, form.jobTitle)
                card.updateField("work email", FieldType.EMAIL, form.email)
                card.updateField("did", FieldType.MOBILE, form.did)
                // Stored as "+code-number" only when valid, otherwise as an empty string; this is
                // the same shape that the loaded-card observer splits on "-".
                val workMobile = "+${form.countryCode}-${form.mobile}"
                card.updateField("work mobile", FieldType.MOBILE, if (viewModel.validator.isValidMobile(workMobile)) workMobile else "")
                card.updateField("company address", FieldType.ADDRESS, form.address)
                card.updateField("company website", FieldType.URL, form.website)
                card.updateField("social linkedin", FieldType.URL, form.linkedin)

                // Replace the scanned sides
                card.removeFields("scan ")
                form.allPrintedSide.forEachIndexed { index, media ->
                    card.updateField("scan $index", FieldType.MEDIA, media = media)
                }

                // An edited card opens the preview with true; a new card is built from the form as
                // SCANNED_MINE and opens it with false.
                card.tier1 = tierData[0]
                card.tier2 = tierData[1]
                card.tier3 = tierData[2]
                viewModel.navigator.showBCardPreviewScreen(card, true)
            } else {
                viewModel.navigator.showBCardPreviewScreen(form.toNewCard(CardType.SCANNED_MINE), false)
            }
        }
    }

    /**
     * Every constant behaves the same: on gaining focus it casts the view to AutoCompleteTextView
     * and opens its drop-down, and losing focus does nothing. The cast throws if the listener is
     * attached to another view type.
     */
    enum class FocusDropDownListener: View.OnFocusChangeListener {
        NAME_FOCUS,
        JOB_TITLE_FOCUS,
        EMAIL_FOCUS,
        DID_FOCUS,
        MOBILE_FOCUS,
        ADDRESS_FOCUS,
        COMPANY_FOCUS;

        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            if (hasFocus) {
                when (this) {
                    NAME_FOCUS -> (v as AutoCompleteTextView).showDropDown()
                    JOB_TITLE_FOCUS -> (v as AutoCompleteTextView).showDropDown()
                    EMAIL_FOCUS -> (v as AutoCompleteTextView).showDropDown()
                    DID_FOCUS -> (v as AutoCompleteTextView).showDropDown()
                    MOBILE_FOCUS -> (v as AutoCompleteTextView).showDropDown()
                    ADDRESS_FOCUS -> (v as AutoCompleteTextView).showDropDown()
                    COMPANY_FOCUS -> (v as AutoCompleteTextView).showDropDown()
                }
            }
        }
    }

}
