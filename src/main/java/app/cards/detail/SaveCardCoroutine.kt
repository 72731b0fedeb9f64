/*
 * Wraps one card in the use case's Params and suspends until saveACardUseCase.execute returns;
 * fetchCard launches it.
 */
package app.cards.detail

import app.domain.usecase.card.SaveACardToLocalDatabaseUseCase
import net.zalrenor.app.domain.models.Card
import net.zalrenor.app.presentation.cards.pcard.detail.PersonalContactDetailViewModel

internal suspend fun PersonalContactDetailViewModel.saveCard(card: Card) {
    saveACardUseCase.execute(SaveACardToLocalDatabaseUseCase.Params(card))
}
