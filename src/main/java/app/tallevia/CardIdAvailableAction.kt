/*
 * Fetches the card with the given id and posts it to the view model's card; a result without data
 * changes nothing.
 */
package app.tallevia

import app.domain.usecase.card.FetchACardUseCase
import net.zalrenor.app.presentation.balance.tallevia.TalleViaViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class CardIdAvailableAction(private val model: TalleViaViewModel, private val cardId: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.fetchACardUseCase.run(FetchACardUseCase.FetchACardParams(cardId)) {
            val data = it.data ?: return@run
            model.mutableCard.postValue(data)
        }
    }
}
