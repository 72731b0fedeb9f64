/*
 * Gets a Card for a card id by calling cardRepository.refreshCard, not loadCard, with the
 * session's auth token, and returns it in a UseCaseResult. An empty token yields UnauthorizedError
 * with no repository call. A UseCaseError thrown by the token read or by the refresh becomes the
 * result's error.
 */
package app.domain.usecase.card

import app.data.repository2.CardRepository
import app.data.repository2.UserSession
import app.domain.usecase.UseCase
import app.domain.usecase.UseCaseResult
import net.zalrenor.app.domain.models.Card
import net.zalrenor.app.domain.models.UnauthorizedError
import net.zalrenor.app.domain.models.UseCaseError

class FetchCardBalanceUseCase (
    private val cardRepository: CardRepository,
    private val userRepository: UserSession
): UseCase<Card, FetchCardBalanceUseCase.FetchCardBalanceParams>() {
    override suspend fun execute(params: FetchCardBalanceParams): UseCaseResult<Card> {
        return try {
            val token = userRepository.getAuthToken()
            if (token.isEmpty()) {
                return UseCaseResult(error = UnauthorizedError())
            }
            val card = cardRepository.refreshCard(
                token,
                params.cardId
            )
            UseCaseResult(card)
        } catch (error: UseCaseError) {
            UseCaseResult(error = error)
        }
    }

    data class FetchCardBalanceParams(
        val cardId: Int
    )
}
