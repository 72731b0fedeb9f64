/*
 * Updates a card in two steps, both guarded by a non-empty session auth token. The repository's
 * createCardFromTemplate builds the card from the id and optional changes, then saveCard stores
 * it, and that card is returned as data. A UseCaseError from saveCard still yields an error result
 * even though createCardFromTemplate has already returned.
 */
package app.domain.usecase.card

import app.data.repository2.CardRepository
import app.data.repository2.UserSession
import app.domain.usecase.UseCase
import app.domain.usecase.UseCaseResult
import net.zalrenor.app.domain.models.Card
import net.zalrenor.app.domain.models.CardField
import net.zalrenor.app.domain.models.UnauthorizedError
import net.zalrenor.app.domain.models.UseCaseError

/**
 * use case for updating a card and storing the updated card
 */
class UpdateACardUseCase(private val cardRepository: CardRepository,
                         private val userRepository: UserSession) : UseCase<Card, UpdateACardUseCase.Params>() {

    /**
     * Only cardId is required; every other field defaults to null and is handed to the repository
     * unchanged.
     */
    data class Params(
        val cardId: Int,
        val owner: Int? = null,
        val type: String? = null,
        val fields: List<CardField>? = null,
        val tier1: List<String>? = null,
        val tier2: List<String>? = null,
        val tier3: List<String>? = null,
        val visibility: String? = null,
        val shareAbility: String? = null
    )

    override suspend fun execute(parameters: Params): UseCaseResult<Card> {
        return try {
            val token = userRepository.getAuthToken()
            if (token.isEmpty()) {
                return UseCaseResult(error = UnauthorizedError())
            }
            val result = cardRepository.createCardFromTemplate(
                token,
                parameters.cardId,
                parameters.owner,
                parameters.type,
                parameters.fields,
                parameters.tier1,
                parameters.tier2,
                parameters.tier3,
                parameters.visibility,
                parameters.shareAbility,
            )
            // Saving happens before the result is built, so the card is returned only once
            // saveCard completes without throwing.
            cardRepository.saveCard(result)
            // The caller receives the same card object that was just passed to saveCard.
            UseCaseResult(data = result)
        } catch (e: UseCaseError) {
            UseCaseResult(error = e)
        }
    }
}
