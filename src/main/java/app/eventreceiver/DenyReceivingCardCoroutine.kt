/*
 * Declines a received card: a viewModelScope coroutine shows progress, runs the deny use case with
 * the request id and hides progress in the callback.
 */
package app.eventreceiver

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.domain.usecase.card.DenyReceivingACardUseCase
import net.zalrenor.app.domain.models.ServerError
import net.zalrenor.app.presentation.events.EventReceiverViewModel

private suspend fun EventReceiverViewModel.denyReceivingCard(messageId: Int) {
    progressState.value = true
    DenyReceivingACardUseCase.DenyReceivingACardParams(messageId).let { param ->
        denyReceivingACardUseCase.run(param) { result ->
            progressState.value = false
            result.data?.let {
                dismiss()
            }
            // A ServerError still dismisses the screen, as success does; any other error leaves it
            // open with progress hidden.
            result.error?.let {
                if (it is ServerError) {
                    dismiss()
                }
            }
        }
    }
}

/** Declines the received card with this request id. */
fun EventReceiverViewModel.launchDenyReceivingCard(messageId: Int) = viewModelScope.launch {
    denyReceivingCard(messageId)
}
