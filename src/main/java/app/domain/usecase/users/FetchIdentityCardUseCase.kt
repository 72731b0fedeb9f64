/*
 * Fetches a Card from CardRepository by passing it the auth token held in UserSession; params is
 * unused.
 */
package app.domain.usecase.users

import app.data.repository2.CardRepository
import app.data.repository2.UserSession
import app.domain.usecase.UseCase
import app.domain.usecase.UseCaseResult
import net.zalrenor.app.domain.models.Card
import net.zalrenor.app.domain.models.UnauthorizedError
import net.zalrenor.app.domain.models.UseCaseError

class FetchIdentityCardUseCase(
    private val userRepository: UserSession,
    private val cardRepository: CardRepository
) : UseCase<Card, Any>() {

    override suspend fun execute(params: Any): UseCaseResult<Card> {
        return try {
            val token = userRepository.getAuthToken()

            // The early return inside try skips getCardByToken, so an empty token yields
            // UnauthorizedError with no card request.
            if (token.isEmpty()) {
                return UseCaseResult(error = UnauthorizedError())
            }

            val card = cardRepository.getCardByToken(token)
            UseCaseResult(data = card)
        } catch (error: UseCaseError) {
            UseCaseResult(error = error)
        }
    }
}
