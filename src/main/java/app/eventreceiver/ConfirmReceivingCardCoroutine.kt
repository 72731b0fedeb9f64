/*
 * Accepts a received card: the launcher runs a coroutine in viewModelScope that shows progress,
 * calls the confirm use case with the message id and, in its callback, hides progress, then posts
 * the message back or dismisses the screen.
 */
package app.eventreceiver

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import android.util.Log
import app.domain.usecase.card.ConfirmReceivingACardUseCase
import app.utils.SingleEvent
import net.zalrenor.app.domain.models.EventMessage
import net.zalrenor.app.presentation.events.EventReceiverViewModel

private suspend fun EventReceiverViewModel.confirmReceivingCard(eventMessage: EventMessage) {
    progressState.value = true
    ConfirmReceivingACardUseCase.ConfirmReceivingParams(eventMessage.id).let { param ->
        confirmReceivingACardUseCase.run(param) { result ->
            progressState.value = false
            result.data?.let {
                // A result that asks for a reply posts the same message as a one-shot event and
                // leaves the screen open; otherwise the screen closes.
                if (it.shouldSendBack) {
                    messageEvents.postValue(SingleEvent(eventMessage))
                } else {
                    dismiss()
                }
            }
            // Errors are only logged, so the screen stays open.
            result.error?.let {
                Log.e("xxx", it.message)
            }
        }
    }
}

/** Accepts the received card of the event on screen (the card and its contact are saved locally). */
fun EventReceiverViewModel.launchConfirmReceivingCard(eventMessage: EventMessage) = viewModelScope.launch {
    confirmReceivingCard(eventMessage)
}
