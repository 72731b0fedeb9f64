/*
 * Loads the card list the repository returns from getCardsForUser for the session's auth token and
 * wraps it, or the failure, in a UseCaseResult; params is ignored.
 */
package app.domain.usecase.card

import app.data.repository2.CardRepository
import app.data.repository2.UserSession
import app.domain.usecase.UseCase
import app.domain.usecase.UseCaseResult
import net.zalrenor.app.domain.models.Card
import net.zalrenor.app.domain.models.UnauthorizedError
import net.zalrenor.app.domain.models.UseCaseError

class FetchNearbyCardsUseCase(
    private val cardRepository: CardRepository,
    private val userRepository: UserSession,
) : UseCase<List<Card>, Any>() {
    override suspend fun execute(params: Any): UseCaseResult<List<Card>> {
        return try {
            // An empty token yields UnauthorizedError without reaching the repository.
            val authToken = userRepository.getAuthToken()
            if (authToken.isEmpty()) {
                UseCaseResult<List<Card>>(
                    error = UnauthorizedError()
                )
            } else {
                val result = cardRepository.getCardsForUser(authToken)
                UseCaseResult<List<Card>>(
                    data = result
                )
            }
        } catch (e: UseCaseError) {
            // Only UseCaseError is caught here; other exceptions escape execute unchanged.
            UseCaseResult<List<Card>>(
                error = e
            )
        }
    }
}
