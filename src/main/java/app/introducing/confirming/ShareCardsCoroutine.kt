/*
 * Introduces a card's owner to a set of saved contacts: the launcher starts shareCards in
 * viewModelScope, which shows progress, sends the card id with every contact id to the use case
 * and, in its callback, hides progress, then reports success and pops the fragment or posts the
 * error message.
 */
package app.introducing.confirming

import androidx.lifecycle.viewModelScope
import app.domain.usecase.card.IntroduceSomeoneToSomeoneUseCase
import app.meltador.android.R
import app.utils.SingleEvent
import net.zalrenor.app.domain.models.Card
import net.zalrenor.app.domain.models.SavedContact
import net.zalrenor.app.presentation.introducing.confirming.ShareContactConfirmingViewModel
import kotlinx.coroutines.launch

suspend fun ShareContactConfirmingViewModel.shareCards(card: Card, contacts: List<SavedContact>) {
    progressState.value = true
    // The card must already have an id; a null id throws here.
    card.id!!.let { cardId ->
        IntroduceSomeoneToSomeoneUseCase.Params(
            cardId,
            contacts.map { it.id }
        ).let { params ->
            introduceSomeoneToSomeoneUseCase.run(params) {
                it.let {
                    progressState.value = false
                    it.data?.let {
                        // Success posts the localized "shared" text as a one-shot message before
                        // leaving the screen.
                        messageEvents.postValue(SingleEvent(appContext.getString(R.string.shared)))
                        navigator.popFragment()
                    }
                    it.error?.let {
                        messageEvents.postValue(SingleEvent(it.message))
                    }
                }
            }
        }
    }

}

/** Introduces the card's owner to each of the contacts, in the view model's scope. */
fun ShareContactConfirmingViewModel.launchShareCards(card: Card, contacts: List<SavedContact>) =
    viewModelScope.launch {
        shareCards(card, contacts)
    }
