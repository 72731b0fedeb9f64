/*
 * Declines an introduction by request id through a viewModelScope coroutine that shows progress,
 * runs the deny use case and hides progress when its callback fires.
 */
package app.eventreceiver

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.domain.usecase.card.DenyASuggestionUseCase
import net.zalrenor.app.domain.models.ServerError
import net.zalrenor.app.presentation.events.EventReceiverViewModel

private suspend fun EventReceiverViewModel.denyASuggestion(messageId: Int) {
    progressState.value = true
    DenyASuggestionUseCase.DenyASuggestionParams(messageId).let { param ->
        denyASuggestionUseCase.run(param) { result ->
            progressState.value = false
            result.data?.let {
                dismiss()
            }
            // On failure only a ServerError closes the screen; other errors keep it open without
            // any message.
            result.error?.let {
                if (it is ServerError) {
                    dismiss()
                }
            }
        }
    }
}

/** Declines the introduction with this request id. */
fun EventReceiverViewModel.launchDenyASuggestion(messageId: Int) = viewModelScope.launch {
    denyASuggestion(messageId)
}
