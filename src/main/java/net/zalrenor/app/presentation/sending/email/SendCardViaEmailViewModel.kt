/*
 * Sends a card by e-mail: sendRequest calls the send use case and reports the outcome through
 * loading and a one-shot result text, and leaves the screen on success. recipients must be filled
 * before sendRequest is called.
 */
package net.zalrenor.app.presentation.sending.email

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.repository2.CardRepository
import app.domain.usecase.card.SendCardViaEmailUseCase
import app.meltador.android.R
import app.navigation.Navigator
import app.navigation.base.BaseViewModel
import app.utils.SingleEvent
import kotlinx.coroutines.launch

class SendCardViaEmailViewModel(
    val cardRepository: CardRepository,
    private val navigator: Navigator,
    private val context: Context,
    private val sendCardViaEmailUseCase: SendCardViaEmailUseCase
) : BaseViewModel() {

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = mutableLoading

    private val mutableResult = MutableLiveData<SingleEvent<String>>()
    val result: LiveData<SingleEvent<String>>
        get() = mutableResult


    /**
     * Only the first entry is sent; an empty list makes recipients[0] throw inside the coroutine.
     */
    var recipients: List<String> = listOf()

    fun sendRequest(cardId: Int, tier: Int) {
        mutableLoading.value = true
        viewModelScope.launch {

            // tier is passed shifted by one, e.g. tier 0 reaches the use case as 1.
            sendCardViaEmailUseCase.run(SendCardViaEmailUseCase.Params(cardId, tier + 1, recipients[0])) {
                // Cleared before the outcome is checked, so loading ends on both success and
                // error.
                mutableLoading.value = false
                it.data?.let {
                    mutableResult.postValue(SingleEvent(context.getString(R.string.success)))
                    navigator.popFragment()
                }

                // Errors reuse the result event, so the view gets either the success text or the
                // error message from the same stream.
                it.error?.let { error ->
                    mutableResult.postValue(SingleEvent(error.message))
                }
            }
        }

    }
}
