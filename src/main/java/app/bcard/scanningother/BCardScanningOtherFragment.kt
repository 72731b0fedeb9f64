/*
 * Builds the business-card form from scanned printed card sides and fills it from an existing
 * saved card. Launch arguments from newInstance go through setupObservers to the view model as a
 * file path and a card id. Scan results come back through setupViews, which redraws the side
 * thumbnails, records the main and all printed sides, and feeds autocomplete lists built from the
 * recognised text. The avatar, mainPrintedSide and allPrintedSide fields carry that state into the
 * save call. onActivityResult sends gallery and crop results back into the same flow.
 */
package app.bcard.scanningother

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.meltador.android.R
import app.bcard.scanningother.BCardScanningOtherFragmentBinding
import app.navigation.Navigator
import app.utils.EventObserver
import app.utils.InputValidator
import com.bumptech.glide.Glide
import com.yalantis.ucrop.UCrop
import java.io.File
import java.util.Locale
import unnamed.CardSideClickListener
import net.zalrenor.app.domain.models.Media
import net.zalrenor.app.presentation.MainViewModel
import net.zalrenor.app.presentation.cards.bcard.scanningother.BCardScanningOtherViewModel

class BCardScanningOtherFragment : BaseScanningOtherFragment(), ScanningCallbacks {
    private lateinit var views: BCardScanningOtherFragmentBinding
    /**
     * Scoped to this fragment, so a new instance of the screen gets a fresh scan and form state.
     */
    private val modelStore: BCardScanningOtherViewModel by viewModels()
    /**
     * Scoped to the activity, so its card list is shared with other screens of that activity.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Must be assigned before a non-empty scan result arrives, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var validator: InputValidator
    /**
     * Exposed as a plain Java field, and passed unchanged to saveCard as the avatar.
     */
    @JvmField var avatar: Media? = null
    /**
     * Replaced by every non-empty scan result and cleared by an empty one, so it holds only the
     * latest result's sides.
     */
    private var allPrintedSide: MutableList<Media> = mutableListOf()
    /**
     * Set from the first side of the first non-empty result and kept through later results until
     * an empty result resets it.
     */
    @JvmField var mainPrintedSide: Media? = null
    /**
     * Must be assigned before the printed-card image is tapped.
     */
    lateinit var navigator: Navigator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Sets the view model and this fragment as binding variables so the layout's binding
        // expressions can reach both.
        views = BCardScanningOtherFragmentBinding.inflate(inflater, container, false).apply {
            viewModel = model
            presenter = this@BCardScanningOtherFragment
        }
        return views.root
    }

    val model: BCardScanningOtherViewModel
        get() = modelStore

    /**
     * Despite the name, this wires click and focus listeners and then passes the launch arguments
     * to the view model.
     */
    override fun setupObservers() {
        views.printedCardImage.setOnClickListener {
            navigator.scanPrintedCard()
        }

        // A click re-opens the dropdown even when the field already has focus, because the focus
        // listeners fire only when focus changes.
        views.companyName.setOnClickListener {
            views.companyName.showDropDown()
        }
        views.name.setOnClickListener {
            views.name.showDropDown()
        }
        views.jobTitle.setOnClickListener {
            views.jobTitle.showDropDown()
        }
        views.email.setOnClickListener {
            views.email.showDropDown()
        }

        views.did.setOnClickListener {
            views.did.showDropDown()
        }
        views.mobile.setOnClickListener {
            views.mobile.showDropDown()
        }
        views.address.setOnClickListener {
            views.address.showDropDown()
        }

        // Each field gets the shared companion instance, so one listener object serves that field
        // on every instance of this screen.
        views.companyName.onFocusChangeListener = FocusDropdownListener.companyFocusListener
        views.name.onFocusChangeListener = FocusDropdownListener.nameFocusListener
        views.jobTitle.onFocusChangeListener = FocusDropdownListener.jobTitleFocusListener

        views.email.onFocusChangeListener = FocusDropdownListener.emailFocusListener

        views.did.onFocusChangeListener = FocusDropdownListener.didFocusListener
        views.mobile.onFocusChangeListener = FocusDropdownListener.workMobileFocusListener
        views.address.onFocusChangeListener = FocusDropdownListener.addressFocusListener

        // Clears stale thumbnails before the argument's image is sent to be scanned.
        views.sidesLayout.removeAllViews()
        arguments?.getString(KEY_FILE_PATH)?.also {
            loadFilePath(it)
        }
        // getInt returns 0 for a missing key, so this runs whenever arguments exist; newInstance
        // always sets arguments, so an id of 0 is passed when no card id was given.
        arguments?.getInt(KEY_CARD_ID)?.also { cardId ->
            model.onCardIdAvailable(cardId)
        }
    }


    override fun setupViews() {
        model.messageEventData.observe(viewLifecycleOwner, EventObserver {
            this.showSnackbar(it)
        })
        model.messageData.observe(viewLifecycleOwner, Observer {
            this.showSnackbar(it)
        })

        model.scanResultEventData.observe(viewLifecycleOwner, EventObserver { cardScanningResult ->
            if (cardScanningResult.data.isNotEmpty()) {
                // Only the first non-empty result sets the main side; later rescans still replace
                // allPrintedSide.
                if (mainPrintedSide == null) {
                    mainPrintedSide = cardScanningResult.data[0].uploadedObject
                }

                views.scanImage.visibility = View.GONE
                views.scanMoreLayout.visibility = View.VISIBLE
                views.scanImage.alpha = 0.2F
                Glide.with(this)
                    .load(cardScanningResult.data[0].uploadedObject.url)
                    .into(views.printedCardImage)

                allPrintedSide = cardScanningResult.data.map { it.uploadedObject }.toMutableList()
                // Clearing first keeps a repeated result from stacking duplicate thumbnails.
                views.sidesLayout.removeAllViews()

                cardScanningResult.data.forEach { cardSide ->
                    val itemView =
                        layoutInflater.inflate(R.layout.view_card_side_mini, views.sidesLayout, false)
                    val ivAvatar = itemView.findViewById<AppCompatImageView>(R.id.ivAvatar)
                    val ibDelete = itemView.findViewById<ImageButton>(R.id.btnDelete)

                    Glide.with(this)
                        .load(cardSide.uploadedObject.url)
                        .into(ivAvatar)

                    // The same listener type handles both buttons of a thumbnail: 0 for the delete
                    // button and 1 for the image, each with that side and this fragment.
                    ibDelete.setOnClickListener(CardSideClickListener(0, cardSide, this))
                    ivAvatar.setOnClickListener(CardSideClickListener(1, cardSide, this))

                    views.sidesLayout.addView(itemView)
                }

                val allText = cardScanningResult.data.flatMap { it.texts }.toSet().joinToString(separator = " ") { it }.lowercase(Locale.getDefault())
                val appContext = requireContext().applicationContext
                val extractedEmails = validator.extractEmails(allText)
                val extractedUrls = validator.extractUrls(allText)
                val extractedMobiles = validator.extractPhoneNumbers(appContext, allText)
                // Kept in original case for the suggestion lists, unlike the lowercased string
                // used for extraction.
                val allTexts = cardScanningResult.data.flatMap { it.texts }.toSet()
                // When no email is found, the field suggests every recognised text instead of
                // leaving an empty list.
                val fileNamesAdapter = ArrayAdapter(appContext, android.R.layout.select_dialog_item, extractedEmails.ifEmpty {  allTexts.toList() })
                views.email.setAdapter(fileNamesAdapter)
                if (extractedEmails.isNotEmpty()) views.email.setText(extractedEmails[0])

                val emailsAdapter = ArrayAdapter(appContext, android.R.layout.select_dialog_item, extractedUrls.ifEmpty {  allTexts.toList() })
                views.website.setAdapter(emailsAdapter)
                if (extractedUrls.isNotEmpty()) views.website.setText(extractedUrls[0])

                // Each LinkedIn match overwrites the previous one, so the last match in the list
                // stays in the field.
                extractedUrls.forEach { url ->
                    if (validator.isLinkedInUrl(url)) views.linkedin.setText(url)
                }

                val mobileAdapter = ArrayAdapter(appContext, android.R.layout.select_dialog_item, extractedMobiles.ifEmpty {  allTexts.toList() })
                views.mobile.setAdapter(mobileAdapter)
                // As with LinkedIn, the last valid number wins.
                extractedMobiles.forEach {
                    if (validator.isValidPhoneNumber(appContext, it)) views.mobile.setText(it)
                }

                val allTextsAdapter = ArrayAdapter(appContext, android.R.layout.select_dialog_item, allTexts.toList())
                views.address.setAdapter(allTextsAdapter)
                views.companyName.setAdapter(allTextsAdapter)
                views.name.setAdapter(allTextsAdapter)
                views.jobTitle.setAdapter(allTextsAdapter)
                views.did.setAdapter(allTextsAdapter)

                views.linkedin.setAdapter(allTextsAdapter)
            } else {
                views.scanMoreLayout.visibility = View.GONE
                views.scanImage.visibility = View.VISIBLE
                mainPrintedSide = null
                allPrintedSide.clear()
                views.sidesLayout.removeAllViews()
                views.printedCardImage.setImageDrawable(null)
            }
        })

        model.loadingData.observe(viewLifecycleOwner, Observer { isLoading ->
            showLoading(isLoading)
        })

        // The no-card message appears only while the shared card list is empty.
        mainViewModel.cards.observe(viewLifecycleOwner) { myCards ->
            val cards = myCards.cards
            views.noCardText.visibility = if (cards.isEmpty()) View.VISIBLE else View.GONE
        }

        model.savedCardEventData.observe(viewLifecycleOwner, EventObserver { card ->
            views.companyName.setText(card.getFieldByLabel("company name")?.value)
            views.name.setText(card.getFieldByLabel("name")?.value)
            views.jobTitle.setText(card.getFieldByLabel("job title")?.value)

            views.did.setText(card.getFieldByLabel("did")?.value)
            views.email.setText(card.getFieldByLabel("work email")?.value)
            views.did.setText(card.getFieldByLabel("did")?.value)
            views.address.setText(card.getFieldByLabel("company address")?.value)
            views.website.setText(card.getFieldByLabel("company website")?.value)
            views.linkedin.setText(card.getFieldByLabel("social linkedin")?.value)
            views.mobile.setText(card.getFieldByLabel("work mobile")?.value)

            // The mobile field is overwritten by the split form: "+44-7700" gives country code 44
            // and mobile "7700". Only the first two parts are used, and a non-numeric first part
            // makes toInt throw NumberFormatException.
            card.workMobile?.also { workMobile ->
                workMobile.split("-").also {
                    if (it.isNotEmpty() && it.size >= 2) {
                        val countryCode = it[0].replace("+", "").toInt()
                        val mobile = it[1]
                        views.countryCodePicker.setCountryForPhoneCode(countryCode)
                        views.mobile.setText(mobile)
                    }
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // A path returned by the gallery goes down the same scanning path as the launch
                // argument.
                SMALL_GALLERY_REQUEST_CODE -> {
                    val returnedFilePath = data?.getStringExtra(EXTRA_FILE_PATH)
                    if (returnedFilePath != null) {
                        loadFilePath(returnedFilePath)
                    }
                }
                PICK_IMAGE_REQUEST -> {
                    val uri: Uri? = data?.data
                    if (uri != null) {
                        val options = UCrop.Options()
                        options.setShowCropGrid(false)
                        options.setShowCropFrame(false)
                        options.setToolbarColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
                        options.setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark))
                        options.setHideBottomControls(true)
                        options.setDimmedLayerColor(ContextCompat.getColor(requireContext(), R.color.colorDimmer))

                        // The crop writes to a new temporary file in the activity cache, square
                        // and at most 600 by 600.
                        val destinationUri = Uri.fromFile(File.createTempFile("profileb", ".jpg", requireActivity().cacheDir))
                        UCrop.of(uri, destinationUri)
                            .withAspectRatio(1f, 1f)
                            .withMaxResultSize(600, 600)
                            .withOptions(options)
                            .start(requireActivity())
                    }
                }
                UCrop.REQUEST_CROP -> {
                    // data!! throws if the crop result comes back without an intent.
                    val croppedUri = UCrop.getOutput(data!!)
                    croppedUri?.also {
                        // The cropped file path is handed on for preview under the "avatar" key,
                        // not stored in the avatar field here.
                        model.navigator.showPhotoPreview("avatar", it.path!!, "#FF16193B", true)
                    }
                }
            }
        }
    }

    /**
     * Despite the name, this copies the picker's country code into the card data and then saves
     * with the avatar, main side and all current sides.
     */
    override fun showLoading() {
        model.cardData.countryCode = views.countryCodePicker.selectedCountryCode
        model.saveCard(avatar, mainPrintedSide, allPrintedSide)
    }

    /**
     * Despite the name, this opens the view model's small-gallery picker, whose result arrives as
     * SMALL_GALLERY_REQUEST_CODE.
     */
    override fun hideLoading() {
        model.navigator.openSmallGalleryImage()
    }

    /**
     * Single entry point for an image path, used both for the launch argument and for the gallery
     * result.
     */
    private fun loadFilePath(filePath: String) {
        model.onPrintedCardTaken(filePath)
    }

    companion object {
        private const val KEY_FILE_PATH = "extra_file_path"
        private const val KEY_CARD_ID = "key_card_id"
        private const val EXTRA_FILE_PATH = "EXTRA_FILE_PATH"
        private const val PICK_IMAGE_REQUEST = 100
        private const val SMALL_GALLERY_REQUEST_CODE = 105

        /**
         * Keys are written only for non-null values, so the arguments bundle can be empty but is
         * never null.
         */
        fun newInstance(imagePath: String?, fromCardId: Int?): BCardScanningOtherFragment {
            val fragment = BCardScanningOtherFragment()
            val args = Bundle().apply {
                if (imagePath != null) {
                    putString(KEY_FILE_PATH, imagePath)
                }
                if (fromCardId != null) {
                    putInt(KEY_CARD_ID, fromCardId)
                }
            }
            fragment.arguments = args
            return fragment
        }

        /** The screen's views, for the Java listeners of its side thumbnails. */
        @JvmStatic
        fun getViews(fragment: BCardScanningOtherFragment): BCardScanningOtherFragmentBinding = fragment.views
    }

    /**
     * Returns false unconditionally for this screen.
     */
    override fun isBackAllowed(): Boolean = false



}
