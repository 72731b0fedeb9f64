/*
 * Saves the personal form by turning the inputs into a list of card fields, keeping the card's
 * current avatar, and passing them to the identity-card update use case. The callback clears the
 * loading flag and posts either a saved message or the error's message to the result stream.
 */
package app.personalinfo.ui

import app.domain.usecase.users.UpdateIdentityCardUseCase
import app.meltador.android.R
import app.utils.SingleEvent
import net.zalrenor.app.domain.models.CardField
import net.zalrenor.app.domain.models.enums.FieldType
import net.zalrenor.app.presentation.personalinfo.SettingPersonalViewModel

class SubmitPersonalInfoAction(
    private val model: SettingPersonalViewModel,
    private val name: String,
    private val countryCode: String,
    private val phone: String,
    private val email: String,
    private val address: String
) {
    suspend operator fun invoke() {
        // setValue must run on the main thread; viewModelScope, which the fragment launches this
        // in, uses the main dispatcher.
        model.loadingSource.setValue(true)
        val parameters = arrayListOf<CardField>()
        // Resends the current avatar media id; if no card is loaded yet the media id is null.
        parameters.add(CardField(label = "avatar", media = model.cardSource.value?.getFieldMedia("avatar")?.id, type = FieldType.MEDIA.type))
        parameters.add(CardField(label = "name", value = name, type = FieldType.NAME.type))
        // mobile is stored as "+<country code>-<number>"
        parameters.add(CardField(label = "mobile", value = StringBuilder().append("+").append(countryCode).append("-").append(phone).toString(), type = FieldType.MOBILE.type))
        parameters.add(CardField(label = "email", value = email, type = FieldType.EMAIL.type))
        parameters.add(CardField(label = "address", value = address, type = FieldType.ADDRESS.type))

        model.updateIdentityCardUseCase.run(UpdateIdentityCardUseCase.Params(parameters)) {
            it.data?.let {
                model.loadingSource.setValue(false)
                model.resultSource.postValue(SingleEvent(model.appContext.getString(R.string.saved)))
            }
            it.error?.let { error ->
                model.loadingSource.setValue(false)
                model.resultSource.postValue(SingleEvent(error.message))
            }
        }
    }
}
