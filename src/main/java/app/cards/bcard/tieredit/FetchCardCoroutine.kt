/*
 * Loads one card by id and publishes its three tiers to the tiers-edit view model, with the
 * loading flag raised during the request. The class is itself a suspend function of a
 * CoroutineScope, so a coroutine builder can take it directly. It ignores the scope and does its
 * work in the no-argument invoke.
 */
package app.cards.bcard.tieredit

import android.util.Log
import app.domain.usecase.card.FetchACardUseCase
import net.zalrenor.app.domain.models.Card
import net.zalrenor.app.presentation.cards.bcard.tieredit.BCardTiersEditViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FetchCardCoroutine(
    private val viewModel: BCardTiersEditViewModel,
    private val cardId: Int,
) : suspend (CoroutineScope) -> Unit {
    /** As BCardTiersEditFragment launches it (the completion is not used). */
    constructor(viewModel: BCardTiersEditViewModel, cardId: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(viewModel, cardId)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.mutableLoading.value = true
        viewModel.fetchACardUseCase.run(FetchACardUseCase.FetchACardParams(cardId)) { result ->
            result.data?.let { card: Card ->
                viewModel.mutableLoading.value = false
                // Tiers are posted in order, so list index 0, 1 and 2 hold tier1, tier2 and tier3.
                viewModel.mutableTiers
                    .postValue(listOf(card.tier1, card.tier2, card.tier3))
            }
            result.error?.let {
                viewModel.mutableLoading.value = false
                Log.e("xxx", " " + it.message)
            }
        }
    }
}
