/*
 * Sends one of the user's cards to the recipients listed in cards through the give use case. It
 * tracks loading and exposes a one-shot message and a one-shot completion flag. On success it
 * hands a fragment result back to the previous screen and pops back to it.
 */
package net.zalrenor.app.presentation.giving.confirming

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.navigation.Navigator
import app.navigation.base.BaseViewModel
import app.data.repository2.CardRepository
import app.domain.usecase.card.GiveSomeoneACardUseCase
import app.utils.SingleEvent
import app.meltador.android.R
import kotlinx.coroutines.launch
import net.zalrenor.app.domain.models.Card

class ConfirmGivingViewModel(
    private val cardRepository: CardRepository,
    val navigator: Navigator,
    private val appContext: Context,
    private val giveSomeoneACardUseCase: GiveSomeoneACardUseCase
) : BaseViewModel() {

    private val _loading = MutableLiveData<Boolean>()
    val loadingData: LiveData<Boolean> = _loading

    private val _result = MutableLiveData<SingleEvent<String>>()
    val message: LiveData<SingleEvent<String>> = _result

    private val _resultEvent = MutableLiveData<SingleEvent<Boolean>>()
    val result: LiveData<SingleEvent<Boolean>> = _resultEvent

    var cards: List<Card> = listOf()
    /**
     * Sets the fragment result before popping the back stack, so the result is stored for the
     * screen beneath. If the activity reference is empty, both steps are skipped.
     */
    fun finishWithResult() {
        _resultEvent.postValue(SingleEvent(true))
        val result = bundleOf(Pair("KEY_BACK_FROM_TARGET_CONFIRM_SCREEN", true))
        (navigator.activityRef.get() as AppCompatActivity?)?.supportFragmentManager?.setFragmentResult("TARGET_CONFIRM_REQUEST_KEY", result)
        (navigator.activityRef.get() as AppCompatActivity?)?.supportFragmentManager?.popBackStack()
    }

    /**
     * Gives my default card at its default tier (both as stored in the repository), with no
     * message.
     */
    fun sendDefaultRequest() = sendRequest()

    /**
     * Defaults are read from the repository at call time. The tier is sent one higher: a
     * tierToShare of 2 goes out as 3. Every card in cards must have an id, or the map throws; an
     * empty list sends no recipients.
     */
    fun sendRequest(cardToGive: Int = cardRepository.getMyCardId(), tierToShare: Int = cardRepository.getNumberOfTier(), message: String? = null) {
        // Set synchronously, so loading shows before the coroutine starts.
        _loading.value = true

        viewModelScope.launch {
            val inputParams = GiveSomeoneACardUseCase.Params(
                cardToGive, cards.map { it.id!! }, tierToShare + 1, message)
            giveSomeoneACardUseCase.run(inputParams) {
                _loading.value = false

                it.data?.let {
                    _result.postValue(SingleEvent(appContext.getString(R.string.sent)))
                    finishWithResult()
                }

                // On error only the message is posted, and the screen stays open.
                it.error?.let {
                    _result.postValue(SingleEvent(it.message))
                }
            }
        }
    }
}
