/*
 * Tops up the view model's current card by the given amount, raising the loading flag for the
 * call. On success it posts a success message, signals that card content changed and pops this
 * screen; on error it posts the error's message instead.
 */
package app.tallevia

import app.domain.usecase.card.TopUpCompanyUseCase
import app.meltador.android.R
import app.ui.helpers.UiHelpers
import app.utils.SingleEvent
import net.zalrenor.app.presentation.balance.tallevia.TalleViaViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class TopUpAction(private val model: TalleViaViewModel, private val amount: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.mutableLoading.value = true
        // Requires mutableCard to hold a card with a non-null id, otherwise !! throws
        // NullPointerException.
        model.topUpCompanyUseCase.run(TopUpCompanyUseCase.Params(model.mutableCard.value!!.id!!, amount)) {
            model.mutableLoading.value = false
            it.data?.let {
                model.mutableMessage.value = SingleEvent(model.context.getString(R.string.success))
                UiHelpers.postCardContentChanged()
                model.navigator.popFragment()
            }
            it.error?.let { error ->
                model.mutableMessage.value = SingleEvent(error.message)
            }
        }
    }
}
