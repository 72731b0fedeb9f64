/*
 * Backs the screen that edits one of the user's own cards. It holds the card being edited, a draft
 * CardData, and LiveData for each editable field, for loading, for messages and for card lists.
 * Media-upload and delete clicks are passed to separate action objects, each given this view model
 * so they can drive its writable LiveData. Deletion itself ends in onBeneficiaryAccountConfirmed,
 * which calls the delete use case. currentCard must be assigned before any delete runs, because it
 * is lateinit and its id is read during the call.
 */
package net.zalrenor.app.presentation.cards.pcard.updating

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.navigation.Navigator
import app.navigation.base.BaseViewModel
import app.domain.usecase.card.DeleteACardUseCase
import app.domain.usecase.card.FetchMyOwnCardsUseCase
import app.domain.usecase.users.UploadMediaUseCase
import app.utils.InputValidator
import app.utils.SingleEvent
import app.ui.helpers.UiHelpers
import app.cards.pcard.updating.ui.DeleteCardClickAction
import app.cards.pcard.updating.ui.UploadMediaAction
import kotlinx.coroutines.launch
import net.zalrenor.app.domain.models.Card
import net.zalrenor.app.domain.models.CardData
import org.greenrobot.eventbus.EventBus

class PCardUpdatingViewModel(
    @JvmField val navigator: Navigator,
    @JvmField val validator: InputValidator,
    @JvmField val appContext: Context,
    @JvmField val uploadMediaUseCase: UploadMediaUseCase,
    @JvmField val fetchMyOwnCardsUseCase: FetchMyOwnCardsUseCase,
    private val deleteACardUseCase: DeleteACardUseCase,
) : BaseViewModel() {

    /**
     * Renamed on the JVM so its getter does not clash with the explicit getCurrentCard below;
     * reading it before assignment throws UninitializedPropertyAccessException.
     */
    @get:JvmName("currentCardValue")
    lateinit var currentCard: Card
    /**
     * Same object as cardDataState, exposed read-only.
     */
    val cardData: LiveData<CardData> get() = _cardDataState

    /** The draft being edited: the binding's fields write into it; cardDataState pushes it to observers. */
    @JvmField var cardDataValue: CardData = CardData()

    fun getCurrentCard(): Card = currentCard

    private var _accountNumber = MutableLiveData<String>()
    val accountNumber: LiveData<String> = _accountNumber

    private val _name = MutableLiveData<String>()
    val name: LiveData<String> = _name

    private val _phone = MutableLiveData<String>()
    val phone: LiveData<String> = _phone

    private val _email = MutableLiveData<String>()
    val email: LiveData<String> = _email

    private val _title = MutableLiveData<String>()
    val title: LiveData<String> = _title

    private val _body = MutableLiveData<String>()
    val body: LiveData<String> = _body

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _result = MutableLiveData<SingleEvent<String>>()
    val result: LiveData<SingleEvent<String>> = _result

    private val _errorMessage = MutableLiveData<String>()

    private val _cardDataState = MutableLiveData<CardData>()
    /**
     * Exposed as MutableLiveData, so callers can post into the same holder that cardData reads.
     */
    val cardDataState: MutableLiveData<CardData> = _cardDataState

    private val _cardsResult = MutableLiveData<SingleEvent<List<Card>>>()
    val cardsResult: LiveData<SingleEvent<List<Card>>> = _cardsResult

    // The writable sides, for the screen's checks and the media/delete actions.
    val emailData: MutableLiveData<String> get() = _email
    val phoneData: MutableLiveData<String> get() = _phone
    val nameData: MutableLiveData<String> get() = _name
    val titleData: MutableLiveData<String> get() = _title
    val bodyData: MutableLiveData<String> get() = _body
    val loadingData: MutableLiveData<Boolean> get() = _loading
    val resultData: MutableLiveData<SingleEvent<String>> get() = _result
    val errorMessageData: MutableLiveData<String> get() = _errorMessage
    val cardsResultData: MutableLiveData<SingleEvent<List<Card>>> get() = _cardsResult

    /** Uploads the picked file for a content slot ("content_1".."content_3") with its caption. */
    fun uploadMediaClickAction(slot: String, filePath: String, caption: String?) {
        viewModelScope.launch {
            // The action is built with this instance so it can reach the fields and writable
            // LiveData above, and it is invoked inside a coroutine of viewModelScope, tied to this
            // view model's lifetime.
            UploadMediaAction(this@PCardUpdatingViewModel, filePath, slot, caption)()
        }
    }

    /** Deletes the current card; with credit left, first offers the other cards to move it to. */
    fun deleteCardClickAction() {
        viewModelScope.launch {
            DeleteCardClickAction(this@PCardUpdatingViewModel)()
        }
    }

    /** Deletes the current card, its remaining credit going to beneficiaryCardId (or nowhere). */
    fun deleteCard(beneficiaryCardId: Int?) {
        onBeneficiaryAccountConfirmed(beneficiaryCardId)
    }

    /**
     * Shows loading, then runs the delete use case for currentCard with the optional beneficiary;
     * loading is cleared before the result is inspected, whichever way it went.
     */
    fun onBeneficiaryAccountConfirmed(beneficiaryCardId: Int? = null) {
        viewModelScope.launch {
            _loading.value = true

            // If the card has no id, currentCard.id!! throws NullPointerException before the use
            // case is called, leaving loading set to true.
            deleteACardUseCase.run(DeleteACardUseCase.Params(currentCard.id!!, beneficiaryCardId)) {
                _loading.value = false

                // On success, posts a card-content-changed event on the default EventBus, then
                // pops this fragment through the navigator.
                it.data?.let {
                    Log.e("xxx", "Card ${currentCard.name1} was deleted!")
                    UiHelpers.postCardContentChanged(EventBus.getDefault())
                    navigator.popFragment()
                }

                // Failures only set _errorMessage, which is readable through errorMessageData; the
                // screen stays open.
                it.error?.let {
                    _errorMessage.value = it.message
                }
            }
        }
    }
}
