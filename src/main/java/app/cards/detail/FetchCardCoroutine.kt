/*
 * Fetches one card by id through fetchACardUseCase and hands any returned card to saveCard.
 */
package app.cards.detail

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.domain.usecase.card.FetchACardUseCase
import net.zalrenor.app.presentation.cards.pcard.detail.PersonalContactDetailViewModel

internal suspend fun PersonalContactDetailViewModel.fetchCard(cardId: Int) {
    fetchACardUseCase
        .run(FetchACardUseCase.FetchACardParams(cardId)) { result ->
            result.data?.let { card ->
                Log.e("xxx", "Fetched cardId $cardId")
                // This runs only when result.data is non-null. The save is launched on
                // viewModelScope, so the callback does not wait for it.
                viewModelScope.launch {
                    saveCard(card)
                }
            }
        }
}
