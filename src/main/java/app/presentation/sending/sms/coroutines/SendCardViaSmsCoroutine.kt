/*
 * Sends a card by SMS: sendRequest launches in viewModelScope, marks sending, calls the use case
 * and, in its callback, clears sending, then posts a success text and pops the fragment or posts
 * the error message.
 */
package app.presentation.sending.sms.coroutines

import androidx.lifecycle.viewModelScope
import app.domain.usecase.card.SendCardViaSmsUseCase
import app.meltador.android.R
import app.utils.SingleEvent
import kotlinx.coroutines.launch
import net.zalrenor.app.presentation.sending.sms.SendCardViaSmsViewModel

fun SendCardViaSmsViewModel.sendRequest(cardId: Int, sequence: Int) = viewModelScope.launch {
    sendingState.value = true
    // The use case gets the next sequence number, so sequence 3 is sent as 4, and only the first
    // entry of phoneNumbers.
    SendCardViaSmsUseCase.Params(
        cardId,
        sequence + 1,
        phoneNumbers[0]
    ).let { params ->
        sendCardViaSmsUseCase.run(params) {
            it.let {
                sendingState.value = false
                it.data?.let {
                    messageState.postValue(SingleEvent(appContext.getString(R.string.success)))
                    navigator.popFragment()
                }
                it.error?.let {
                    messageState.postValue(SingleEvent(it.message))
                }
            }
        }
    }
}
