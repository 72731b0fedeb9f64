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
