/*
 * Loads the CardRelation for one card id through the repository, authenticated with the session
 * token. An empty token returns UnauthorizedError before any repository call. A UseCaseError
 * thrown by the token read or by getCardRelation is caught and returned as the result's error.
 */
package app.domain.usecase.card

import app.data.repository2.CardRepository
import app.data.repository2.UserSession
import app.domain.usecase.UseCase
import app.domain.usecase.UseCaseResult
import net.zalrenor.app.domain.models.CardRelation
import net.zalrenor.app.domain.models.UnauthorizedError
import net.zalrenor.app.domain.models.UseCaseError

class FetchACardRelationUseCase(
    private val cardRepository: CardRepository,
    private val userRepository: UserSession
): UseCase<CardRelation, FetchACardRelationUseCase.FetchACardRelationParams>() {
    override suspend fun execute(params: FetchACardRelationParams): UseCaseResult<CardRelation> {
        return try {
            val token = userRepository.getAuthToken()
            if (token.isEmpty()) {
                return UseCaseResult(error = UnauthorizedError())
            }
            val relation = cardRepository.getCardRelation(
                token,
                params.cardId
            )
            UseCaseResult(relation)
        } catch (error: UseCaseError) {
            // Only UseCaseError is caught here, so any other exception propagates to the caller of
            // execute.
            UseCaseResult(error = error)
        }
    }

    data class FetchACardRelationParams(
        val cardId: Int
    )
}
