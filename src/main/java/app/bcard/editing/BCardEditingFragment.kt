/*
 * Fragment screen that loads a business card by id, lets the user replace its avatar and edit its
 * values, then writes those values back into the card and opens a preview. setupObservers starts
 * the fetch into viewModel.selectedCard, and setupViews watches that LiveData and keeps the latest
 * non-null card in the card field. The avatar arrives in two steps: onActivityResult runs gallery
 * pick, then UCrop, then a photo preview, and the fragment result listener registered in onCreate
 * stores the Media that comes back. onCancel validates viewModel.cardData, copies it into the
 * selected card's fields and navigates. The binding and card fields must be assigned before the
 * callbacks that read them run.
 */
package app.bcard.editing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.databinding.BCardEditingBindingImpl as BCardEditingFragmentBinding
import app.domain.usecase.card.FetchACardUseCase
import app.meltador.android.R
import app.utils.EventObserver
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.yalantis.ucrop.UCrop
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.zalrenor.app.domain.models.Card
import net.zalrenor.app.domain.models.CardField
import net.zalrenor.app.domain.models.Media
import net.zalrenor.app.domain.models.enums.CardType
import net.zalrenor.app.domain.models.enums.FieldType
import net.zalrenor.app.presentation.MainViewModel
import net.zalrenor.app.presentation.cards.bcard.editing.BCardEditingViewModel
import java.io.File

/**
 * The EditingActionsListener callbacks below are reached from the layout through binding.actions,
 * which is set in onCreateView.
 */
class BCardEditingFragment : InjectableBaseFragment(), EditingActionsListener {

    /*
        SHARED VIEW MODELS
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    /*
        ATTRIBUTES
     */
    private val viewModel: BCardEditingViewModel by viewModels()

    /*
        DATA BINDING
     */
    private lateinit var binding: BCardEditingFragmentBinding

    /*
        OTHERS
     */
    @JvmField var avatar: Media? = null
    /**
     * Assigned only by the selectedCard observer when it gets a non-null card. onDelete and onEdit
     * read it, so they throw UninitializedPropertyAccessException if the card has not arrived yet.
     */
    private lateinit var card: Card
    /**
     * The no-argument Handler uses the looper of the thread that constructs the fragment. Posts
     * from the selectedCard observer and from the IO coroutine run on that thread.
     */
    private val handler = Handler()

    /*
        LIFECYCLE METHODS
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.b_card_editing_fragment, container, false)

        // Layout expressions read the view model through vm and call this fragment's listener
        // methods through actions.
        binding.vm = viewModel
        binding.actions = this@BCardEditingFragment

        return binding.root
    }

    override fun setupObservers() {
        // If there are no arguments, nothing is fetched and selectedCard is never set by this
        // screen. A missing key_card_id makes getInt return 0.
        arguments?.let { args ->
            val cardId = args.getInt("key_card_id")
            // Launched in the view model's scope, so the fetch runs on after the view is destroyed
            // and stops only when the view model is cleared.
            viewModel.viewModelScope.launch {
                viewModel.fetchACardUseCase(FetchACardUseCase.FetchACardParams(cardId)) { result ->
                    result.data?.let { viewModel.selectedCard.value = it }
                    result.error?.let { viewModel.errorMessage.value = it.message }
                }
            }
        }
    }

    override fun setupViews() {
        viewModel.errorMessageLiveData.observe(viewLifecycleOwner, Observer {
            showSnackbar(it)
        })
        // Null emissions are ignored, so card keeps the last non-null value.
        viewModel.selectedCardLiveData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                card = it
                // Posted rather than run directly, so the applier runs on a later turn of the
                // handler's looper, after this observer returns.
                handler.post(ReadOnlyFieldsApplier(this, it))
            }
        })
        // A new dialog is built for each emission, with one button for each card in the list.
        viewModel.cardsLiveData.observe(viewLifecycleOwner, EventObserver { cards ->
            val bsDialog = MaterialDialog(requireContext())
            bsDialog.customView(R.layout.dialog_select_card_owner)
            val tvMessage = bsDialog.getCustomView().findViewById<TextView>(R.id.tvMessage)
            val laCards = bsDialog.getCustomView().findViewById<LinearLayout>(R.id.laCards)
            tvMessage.text = "Select an account to transfer remaining credit to"
            cards.forEach { card ->
                val btn = LayoutInflater.from(bsDialog.context)
                    .inflate(R.layout.view_company_item, laCards, false) as AppCompatButton
                btn.apply {
                    text = card.cardName
                    setOnClickListener {
                        viewModel.onBeneficiaryAccountConfirmed(card.id)
                        bsDialog.dismiss()

                        // The 225 ms wait runs on the IO dispatcher. The navigation call is then
                        // posted back through handler, so it runs on the handler's thread after
                        // the dialog has been dismissed.
                        GlobalScope.launch(Dispatchers.IO) {
                            delay(225)
                            this@BCardEditingFragment.handler.post {
                                viewModel.navigator.showBCardAllCardsScreen()
                            }
                        }
                    }
                }
                laCards.addView(btn)
            }
            bsDialog.show()
        })
    }

    /**
     * Always false, so this screen does not allow back navigation.
     */
    override fun isBackAllowed(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The sender must use the same "REQUEST_KEY" string. Results are delivered only once this
        // fragment is at least STARTED, and by then onCreateView has assigned binding.
        parentFragmentManager.setFragmentResultListener("REQUEST_KEY", this) { _, data ->
            val retake = data.getBoolean("retake")
            // One bundle can ask for a retake and carry an avatar at the same time. If so, the
            // gallery reopens and the avatar is still stored.
            if (retake) {
                viewModel.navigator.openSmallGalleryImage()
            }
            // A present avatar relabels the photo button and is kept in avatar, where onCancel
            // reads it.
            data.getParcelable<Media>("avatar")?.let { media ->
                binding.btnProfilePhoto.text = getString(R.string.change)
                this.avatar = media
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results of any request code are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // image picked from the gallery
                100 -> {
                    // A null intent or a null URI skips cropping.
                    data?.data?.let { source ->
                        val options = UCrop.Options().apply {
                            setShowCropGrid(false)
                            setShowCropFrame(false)
                            setToolbarColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
                            setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark))
                            setHideBottomControls(true)
                            setDimmedLayerColor(ContextCompat.getColor(requireContext(), R.color.colorDimmer))
                        }
                        // createTempFile adds a unique part to the name, giving something like
                        // profileb123.jpg in the cache directory. UCrop writes the crop to that
                        // file.
                        val profilePhoto = File.createTempFile("profileb", ".jpg", requireActivity().cacheDir)
                        // The crop is square and capped at 600 by 600 pixels. It is started with
                        // the activity, so the activity receives the result under
                        // UCrop.REQUEST_CROP.
                        UCrop.of(source, profilePhoto.toUri())
                            .withAspectRatio(1f, 1f) // Dimension ratio
                            .withMaxResultSize(600, 600)
                            .withOptions(options)
                            .start(requireActivity())
                    }
                }

                // data is asserted non-null here. getOutput returns null when there is no output
                // URI, and then nothing happens.
                UCrop.REQUEST_CROP -> UCrop.getOutput(data!!)?.let { uri ->
                    viewModel.navigator.showPhotoPreview("avatar", uri.path!!, "#FF16193B", true)
                }
            }
        }
    }

    override fun onDelete() {
        // Needs the card field to be assigned already.
        viewModel.navigator.showBCardTiersEditScreen(card)
    }

    override fun onSave() {
        viewModel.navigator.openSmallGalleryImage()
    }

    override fun onCancel() {
        // The country code is copied from the picker first, so the mobile string built below uses
        // the current choice.
        viewModel.cardData.countryCode = binding.ccp.selectedCountryCode
        with(viewModel) {
            val avatar = this@BCardEditingFragment.avatar
            // If the flag is missing, isEdit is false. It is passed to the preview screen.
            val isEdit = this@BCardEditingFragment.arguments?.getBoolean("key_backable") ?: false

            cardData.avatar = avatar

            val isCompanyNameInputValid = validator.isNameNonEmpty(cardData.companyName ?: "")
            val isNameInputValid = validator.isNameNonEmpty(cardData.name ?: "")
            val isJobTitleInputValid = validator.isNameNonEmpty(cardData.jobTitle ?: "")
            val isEmailInputValid = validator.isValidEmail(cardData.email ?: "")
            val isAddressInputValid = validator.isNameFilled(cardData.address ?: "")

            // An avatar is required unless the card type is SCANNED_OTHER. selectedCard.value!!
            // throws if no card has loaded.
            if (cardData.avatar == null && selectedCard.value!!.type != CardType.SCANNED_OTHER) {
                errorMessage.value = app.getString(R.string.error_invalid_avatar)
                return
            }

            // The checks run in a fixed order and stop at the first failure, without syncing
            // anything. For example, an empty company name together with a bad email shows only
            // the company name error.
            if (!isCompanyNameInputValid) {
                errorMessage.value = app.getString(R.string.error_company_name)
                return
            }
            // A failed name check and a failed job title check share one message.
            if (!isNameInputValid || !isJobTitleInputValid) {
                errorMessage.value = app.getString(R.string.error_name)
                return
            }
            if (!isEmailInputValid) {
                errorMessage.value = app.getString(R.string.error_invalid_email)
                return
            }
            if (!isAddressInputValid) {
                errorMessage.value = app.getString(R.string.error_address)
                return
            }

            // SYNC CARD DATA BACK TO CARD
            fieldNames.forEach { fieldName ->
                val existingField = selectedCard.value?.getFieldByLabel(fieldName)
                // A field found by its label is overwritten in place. Otherwise a new field is
                // built. For work mobile, country code 44 and mobile 7700 give "+44-7700", and an
                // empty mobile gives "".
                if (existingField != null) {
                    when (existingField.label) {
                        "avatar" -> existingField.media = cardData.avatar
                        "company address" -> existingField.value = cardData.address
                        "job title" -> existingField.value = cardData.jobTitle
                        "work mobile" -> existingField.value = if (cardData.mobile.isNullOrEmpty()) "" else "+${cardData.countryCode}-${cardData.mobile}"
                        "social linkedin" -> existingField.value = cardData.linkedin
                        "did" -> existingField.value = cardData.did
                        "name" -> existingField.value = cardData.name
                        "company name" -> existingField.value = cardData.companyName
                        "company website" -> existingField.value = cardData.website
                        "work email" -> existingField.value = cardData.email
                    }
                    // Returning from the lambda moves on to the next name, like continue in a
                    // loop.
                    return@forEach
                }

                // A label with no matching branch below keeps no value or media, so the content
                // check drops it.
                val newField = CardField().also {
                    it.label = fieldName
                }
                when (fieldName) {
                    "avatar" -> {
                        newField.media = cardData.avatar
                        // Each branch pairs the value with a type string from FieldType. Both did
                        // and work mobile use MOBILE.
                        newField.type = FieldType.MEDIA.type
                    }
                    "company address" -> {
                        newField.value = cardData.address
                        newField.type = FieldType.ADDRESS.type
                    }
                    "job title" -> {
                        newField.value = cardData.jobTitle
                        newField.type = FieldType.CONTENT.type
                    }
                    "work mobile" -> {
                        newField.value = if (cardData.mobile.isNullOrEmpty()) "" else "+${cardData.countryCode}-${cardData.mobile}"
                        newField.type = FieldType.MOBILE.type
                    }
                    "social linkedin" -> {
                        newField.value = cardData.linkedin
                        newField.type = FieldType.URL.type
                    }
                    "did" -> {
                        newField.value = cardData.did
                        newField.type = FieldType.MOBILE.type
                    }
                    "name" -> {
                        newField.value = cardData.name
                        newField.type = FieldType.NAME.type
                    }
                    "company name" -> {
                        newField.value = cardData.companyName
                        newField.type = FieldType.NAME.type
                    }
                    "company website" -> {
                        newField.value = cardData.website
                        newField.type = FieldType.URL.type
                    }
                    "work email" -> {
                        newField.value = cardData.email
                        newField.type = FieldType.EMAIL.type
                    }
                }
                // skip fields without any content
                if (newField.media == null && newField.value.isNullOrEmpty()) {
                    return@forEach
                }
                // Only new fields with content are appended. Existing fields are updated even when
                // the new value is empty or null.
                selectedCard.value?.fields?.add(newField)
            }
            // Navigate to card preview
            navigator.showBCardPreviewScreen(selectedCard.value!!, isEdit)
        }
    }

    override fun onEdit() {
        // Needs the card field to be assigned already.
        viewModel.navigator.showSettingPrivacyScreen(card)
    }

    override fun onClose() {
        // The delete runs only after the user confirms.
        MaterialDialog(requireContext()).apply {
            message(R.string.delete_card_confirm)
            positiveButton(R.string.yes) {
                // Launched in the view model's scope, so the delete is not tied to the dialog or
                // this fragment's view.
                viewModel.viewModelScope.launch {
                    viewModel.deleteCard()
                }
                dismiss()
            }
            negativeButton(R.string.cancel) {
                dismiss()
            }
        }.show()
    }

    /** The view model, for the Java listeners of this screen. */
    val cardViewModel: BCardEditingViewModel get() = viewModel

    /**
     * bindingOf reads the lateinit binding, so it works only after onCreateView has run.
     */
    companion object {
        const val DEFAULT_INDEX = 0

        /** The screen's views, for the Java runnables that fill them in. */
        @JvmStatic
        fun bindingOf(fragment: BCardEditingFragment): BCardEditingViews = BCardEditingViews(fragment.binding)
    }
}
