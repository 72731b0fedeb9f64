/*
 * Backs the screen for scanning and editing the user's own business card: it holds the card being
 * edited, its form data and its sides, and exposes loading, message, error, delete-result and
 * scan-result LiveData for the view to observe. The scan, load and delete flows are launched in
 * viewModelScope but run in imported coroutine functions, which reach the use cases and form
 * through the public properties here. confirmBeneficiaryAccount completes a deletion once an
 * account is chosen, so selectedCard must be set before it is called.
 */
package net.zalrenor.app.presentation.cards.bcard.scanningmine

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.navigation.Navigator
import app.navigation.base.BaseViewModel
import app.domain.usecase.card.DeleteACardUseCase
import app.domain.usecase.card.DeleteACardUseCase.Params as DeleteACardParams
import app.domain.usecase.card.FetchACardUseCase
import app.domain.usecase.card.FetchMyOwnCardsUseCase
import app.domain.usecase.users.UploadMediaUseCase
import app.utils.InputValidator
import app.utils.SingleEvent
import kotlinx.coroutines.launch
import net.zalrenor.app.data.models.CardScanningResult
import net.zalrenor.app.data.models.CardSide
import net.zalrenor.app.domain.models.Card
import net.zalrenor.app.domain.models.CardData
import org.greenrobot.eventbus.EventBus
import app.ui.helpers.UiHelpers
import app.bcard.coroutines.cardIdAvailable
import app.bcard.coroutines.deleteCard as deleteCardJob
import app.bcard.coroutines.printedCardTaken

class BCardScanningMineViewModel(
        val appContext: Context,
        val navigator: Navigator,
        val validator: InputValidator,
        val fetchACardUseCase: FetchACardUseCase,
        val uploadMediaUseCase: UploadMediaUseCase,
        val fetchMyOwnCardsUseCase: FetchMyOwnCardsUseCase,
        val deleteACardUseCase: DeleteACardUseCase
) : BaseViewModel() {

    val errorMessage = MutableLiveData<String>()
    val cardsResult = MutableLiveData<SingleEvent<List<Card>>>()
    /**
     * cards is the same object as cardsResult, only typed read-only; loading, message,
     * deleteResult and scanResult follow the same pattern over their mutable fields.
     */
    val cards = cardsResult as LiveData<SingleEvent<List<Card>>>

    private val titleMutable = MutableLiveData<String>()
    val title = errorMessage as LiveData<String>

    var selectedCard: Card? = null
    /**
     * Reassignable; cardForm reads this field on every access, so a replaced CardData is seen
     * through it.
     */
    @JvmField var cardData = CardData()

    @JvmField val loadingMutable = MutableLiveData<Boolean>()
    @JvmField val messageMutable = MutableLiveData<SingleEvent<String>>()
    val loading = loadingMutable as LiveData<Boolean>
    val message = messageMutable as LiveData<SingleEvent<String>>

    val deleteResultMutable = MutableLiveData<SingleEvent<Card>>()
    val deleteResult = deleteResultMutable as LiveData<SingleEvent<Card>>

    @JvmField val scanResultMutable = MutableLiveData<SingleEvent<CardScanningResult>>()
    val scanResult = scanResultMutable as LiveData<SingleEvent<CardScanningResult>>

    /**
     * Holds the card's sides; it starts empty and, being a public var, can be replaced as well as
     * changed in place.
     */
    @JvmField var cardSides: MutableList<CardSide> = mutableListOf()

    fun confirmBeneficiaryAccount(accountId: Int?) {
        viewModelScope.launch {
            // With no selected card nothing happens, and loading is never raised.
            selectedCard?.let { card ->
                loadingMutable.value = true
                // card.id must be non-null here or the !! throws; accountId is passed on as given,
                // null included.
                deleteACardUseCase.run(DeleteACardParams(card.id!!, accountId)) { result ->
                    loadingMutable.value = false
                    result.data?.let {
                        Log.e("xxx", "Card ${card.name1} was deleted!")

                        // Listeners are told the card content changed before this screen is
                        // popped.
                        UiHelpers.postCardContentChanged(EventBus.getDefault())
                        navigator.popFragment()
                    }
                    result.error?.let {
                        errorMessage.value = it.message
                    }
                }
            }
        }
    }

    /** The use cases under the names the scanning coroutines use. */
    val fetchCardUseCase get() = fetchACardUseCase
    val fetchMyCardsUseCase get() = fetchMyOwnCardsUseCase

    /** The form the layout fills in, and the card being edited (null for a new card). */
    val cardForm: CardData get() = cardData
    val editingCard: Card? get() = selectedCard

    /** A printed card's photo came back from the scanner: upload it and recognise its text. */
    fun filePathReceived(filePath: String) {
        // Each call launches a new coroutine in viewModelScope, which is cancelled when the
        // ViewModel is cleared; repeated calls are not deduplicated and may run at once.
        viewModelScope.launch { printedCardTaken(filePath) }
    }

    /** Editing an existing scanned card: load it into the form. */
    fun cardIdReceived(cardId: Int) {
        viewModelScope.launch { cardIdAvailable(cardId) }
    }

    /** Deletes the selected card, first asking which card takes its credit when it has any. */
    fun deleteCard() {
        viewModelScope.launch { deleteCardJob() }
    }
}
