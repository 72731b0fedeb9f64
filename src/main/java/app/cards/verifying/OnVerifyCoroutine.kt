/*
 * Activates a business card with the view model's code; mutableVerified is true while the request
 * runs, and the callback either opens the card-creating screen with the returned id or posts the
 * error message to mutableError.
 */
package app.cards.verifying

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.domain.usecase.card.ActiveABusinessCardUseCase
import kotlinx.coroutines.launch
import net.zalrenor.app.presentation.cards.bcard.verifying.BCardVerifyingViewModel

fun BCardVerifyingViewModel.onVerify() = viewModelScope.launch {
    (mutableVerified as MutableLiveData<Boolean>).value = true
    activeABusinessCardUseCase.run(
        ActiveABusinessCardUseCase.ActiveCardParams(code = code)
    ) {
        (mutableVerified as MutableLiveData<Boolean>).value = false
        it.data?.let {
            navigator.showBCardCreatingScreen(it.id!!, false)
        }

        it.error?.let {
            (mutableError as MutableLiveData<String>).postValue(it.message)
        }
    }
}
