/*
 * Accepts an introduction the same way a card is accepted: a viewModelScope coroutine shows
 * progress, runs the confirm-suggestion use case with the message id, and its callback hides
 * progress before acting on the result.
 */
package app.eventreceiver

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import android.util.Log
import app.domain.usecase.card.ConfirmASuggestionUseCase
import app.utils.SingleEvent
import net.zalrenor.app.domain.models.EventMessage
import net.zalrenor.app.presentation.events.EventReceiverViewModel

private suspend fun EventReceiverViewModel.confirmASuggestion(eventMessage: EventMessage) {
    progressState.value = true
    ConfirmASuggestionUseCase.ConfirmSuggestionParams(eventMessage.id).let { param ->
        confirmASuggestionUseCase.run(param) { result ->
            progressState.value = false
            result.data?.let {
                // A reply request reposts the message as a one-shot event; otherwise the screen is
                // dismissed.
                if (it.shouldSendBack) {
                    messageEvents.postValue(SingleEvent(eventMessage))
                } else {
                    dismiss()
                }
            }
            // Errors are only logged and leave the screen open.
            result.error?.let {
                Log.e("xxx", it.message)
            }
        }
    }
}

/** Accepts the introduction of the event on screen. */
fun EventReceiverViewModel.launchConfirmASuggestion(eventMessage: EventMessage) = viewModelScope.launch {
    confirmASuggestion(eventMessage)
}
