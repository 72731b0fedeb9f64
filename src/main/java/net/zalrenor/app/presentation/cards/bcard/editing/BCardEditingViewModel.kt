/*
 * Holds the state of the business-card editing screen: the card being edited, error text and the
 * cards that may take a deleted card's credit, each kept in a MutableLiveData and exposed as
 * read-only LiveData. Deleting is split in two: deleteCard runs DeleteCardClickCoroutine over this
 * view model, and onBeneficiaryAccountConfirmed carries out the delete once the receiving card is
 * known, reporting either success to the card lists or an error message.
 */
package net.zalrenor.app.presentation.cards.bcard.editing

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bcard.editing.DeleteCardClickCoroutine
import app.domain.usecase.card.DeleteACardUseCase
import app.domain.usecase.card.FetchACardUseCase
import app.domain.usecase.card.FetchMyOwnCardsUseCase
import app.navigation.Navigator
import app.navigation.base.BaseViewModel
import app.ui.helpers.UiHelpers
import app.utils.InputValidator
import app.utils.SingleEvent
import kotlinx.coroutines.launch
import net.zalrenor.app.domain.models.Card
import net.zalrenor.app.domain.models.CardData
import org.greenrobot.eventbus.EventBus

/**
 * Fills in or edits an activated business card: the card being edited (fetched by id), the form
 * the layout fills in, error messages, and deleting the card (with the card that takes its
 * remaining credit).
 */
class BCardEditingViewModel(
    val app: Context,
    val navigator: Navigator,
    val validator: InputValidator,
    val fetchACardUseCase: FetchACardUseCase,
    val fetchMyOwnCardsUseCase: FetchMyOwnCardsUseCase,
    val deleteACardUseCase: DeleteACardUseCase
) : BaseViewModel() {

    /** The labels of the fields this screen edits, written back to the card on continue. */
    val fieldNames = listOf(
        "avatar",
        "company name",
        "name",
        "job title",
        "work email",
        "did",
        "work mobile",
        "company address",
        "company website",
        "social linkedin"
    )

    /** The form the layout fills in. */
    @JvmField var cardData = CardData()

    /**
     * Null until a card is loaded; onBeneficiaryAccountConfirmed does nothing while it is null.
     */
    val selectedCard = MutableLiveData<Card?>()
    /**
     * The same object typed as LiveData, so observers holding this reference cannot set its value.
     */
    val selectedCardLiveData = selectedCard as LiveData<Card?>

    val errorMessage = MutableLiveData<String>()
    val errorMessageLiveData = errorMessage as LiveData<String>

    /** My other cards that may take the deleted card's remaining credit. */
    val cardsResult = MutableLiveData<SingleEvent<List<Card>>>()
    val cardsLiveData = cardsResult as LiveData<SingleEvent<List<Card>>>

    /** Deletes the selected card, first asking which card takes its credit when it has any. */
    suspend fun deleteCard() {
        // Builds a DeleteCardClickCoroutine over this view model and invokes it, suspending until
        // it returns.
        DeleteCardClickCoroutine(this)()
    }

    /**
     * Deletes the selected card, its remaining credit going to the card with the given id (none
     * for null); on success the card lists are told and every screen above home is closed.
     */
    fun onBeneficiaryAccountConfirmed(accountId: Int?) {
        val card = selectedCard.value ?: return
        viewModelScope.launch {
            // The selected card must have an id, since !! throws on null; a null accountId means
            // no card takes the credit.
            deleteACardUseCase.run(DeleteACardUseCase.Params(card.id!!, accountId)) { result ->
                result.data?.let {
                    // Only on success are the card lists told through the default EventBus and the
                    // screen popped.
                    UiHelpers.postCardContentChanged(EventBus.getDefault())
                    navigator.popFragment()
                }
                // Data and error are checked separately, so a failed delete leaves the screen open
                // with the message shown.
                result.error?.let {
                    errorMessage.value = it.message
                }
            }
        }
    }
}
