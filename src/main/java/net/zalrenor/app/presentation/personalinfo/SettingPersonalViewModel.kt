/*
 * Fetches the identity card once on creation and exposes it as LiveData, along with message,
 * loading and one-shot result holders. Each public field and its Source getter share one private
 * holder, so code that writes through a getter reaches observers of the field.
 */
package net.zalrenor.app.presentation.personalinfo

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.navigation.base.BaseViewModel
import app.domain.usecase.users.FetchIdentityCardUseCase
import app.domain.usecase.users.UpdateIdentityCardUseCase
import app.utils.InputValidator
import app.utils.SingleEvent
import kotlinx.coroutines.launch
import net.zalrenor.app.domain.models.Card

class SettingPersonalViewModel(
    val validator: InputValidator,
    val appContext: Context,
    val updateIdentityCardUseCase: UpdateIdentityCardUseCase,
    private val fetchIdentityCardUseCase: FetchIdentityCardUseCase
) :
    BaseViewModel() {
    // Use _ for private Properties
    private val _card = MutableLiveData<Card>()
    private val _message = MutableLiveData<String>()   // Attach content message with status
    private val _loading = MutableLiveData<Boolean>()           // Indicate the screen is loading
    private val _result = MutableLiveData<SingleEvent<String>>()

    val card: LiveData<Card> = _card
    val message: LiveData<String> = _message
    val loading: LiveData<Boolean> = _loading
    /**
     * Unlike the other public fields, this one is typed as mutable, so it can be written as well
     * as observed.
     */
    val result: MutableLiveData<SingleEvent<String>> = _result

    /** Where the form's checks and the submit step (SubmitPersonalInfoAction) write. */
    val cardSource: MutableLiveData<Card> get() = _card
    val loadingSource: MutableLiveData<Boolean> get() = _loading
    val resultSource: MutableLiveData<SingleEvent<String>> get() = _result

    init {
        viewModelScope.launch {
            // Only a result that carries data sets the card; a result without data leaves the card
            // unchanged and posts no message or result.
            this@SettingPersonalViewModel.fetchIdentityCardUseCase.run("") {
                card -> card.data?.let {_card.value = it}
            }
        }
    }
}
