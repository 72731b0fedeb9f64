package app.cards.privacy

import android.util.Log
import app.domain.usecase.card.FetchACardUseCase
import net.zalrenor.app.presentation.cards.common.privacy.PrivacyViewModel

suspend fun PrivacyViewModel.fetchCard(cardId: Int) {

    // mutableSaved is cleared only when the result carries data or an error.
    mutableSaved.value = true
    fetchACardUseCase.run(FetchACardUseCase.FetchACardParams(id = cardId)) {
        it.data?.let { card ->
            mutableSaved.value = false
            mutableCard.postValue(card)
        }
        it.error?.let { e ->
            mutableSaved.value = false
            Log.e("xxx",  " ${e.message}" )
        }
    }
}

/**
 * The coroutine block PrivacyFragment launches in the view model's scope to load the card it was
 * given (fetchCard). The last constructor argument is the completion the decompiled caller passes
 * (always null); unused.
 */
class FetchCardCoroutine(
    private val viewModel: PrivacyViewModel,
    private val cardId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.fetchCard(cardId)
    }
}
