/*
 * Fetches the cards tied to the current session's auth token through getCardsByOwner and wraps
 * them in a UseCaseResult, or wraps the failure instead; params is ignored.
 */
package app.domain.usecase.card

import app.data.repository2.CardRepository
import app.data.repository2.UserSession
import app.domain.usecase.UseCase
import app.domain.usecase.UseCaseResult
import net.zalrenor.app.domain.models.Card
import net.zalrenor.app.domain.models.UnauthorizedError
import net.zalrenor.app.domain.models.UseCaseError

class FetchMyOwnCardsUseCase(
    private val cardRepository: CardRepository,
    private val userRepository: UserSession,
) : UseCase<List<Card>, Any>() {
    override suspend fun execute(params: Any): UseCaseResult<List<Card>> {
        return try {
            // An empty token returns UnauthorizedError at once, and the repository is never
            // called.
            val authToken = userRepository.getAuthToken()
            if (authToken.isEmpty()) {
                UseCaseResult<List<Card>>(
                    error = UnauthorizedError()
                )
            } else {
                val result = cardRepository.getCardsByOwner(authToken)
                UseCaseResult<List<Card>>(
                    data = result
                )
            }
        } catch (e: UseCaseError) {
            // Only UseCaseError becomes an error result; any other exception propagates to the
            // caller of execute.
            UseCaseResult<List<Card>>(
                error = e
            )
        }
    }
}
