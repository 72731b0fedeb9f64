/*
 * Fetches one Card by id through cardRepository.loadCard, using the session's auth token, and
 * returns it in a UseCaseResult. An empty token returns UnauthorizedError without calling the
 * repository. Any UseCaseError thrown along the way is returned as the result's error instead of
 * propagating.
 */
package app.domain.usecase.card

import app.data.repository2.CardRepository
import app.data.repository2.UserSession
import app.domain.usecase.UseCase
import app.domain.usecase.UseCaseResult
import net.zalrenor.app.domain.models.Card
import net.zalrenor.app.domain.models.UnauthorizedError
import net.zalrenor.app.domain.models.UseCaseError

class FetchACardUseCase(
    private val cardRepository: CardRepository,
    private val userRepository: UserSession
): UseCase<Card, FetchACardUseCase.FetchACardParams>() {
    override suspend fun execute(params: FetchACardParams): UseCaseResult<Card> {
        return try {
            val token = userRepository.getAuthToken()
            if (token.isEmpty()) {
                return UseCaseResult(error = UnauthorizedError())
            }
            val card = cardRepository.loadCard(
                token,
                params.id
            )
            UseCaseResult(card)
        } catch (error: UseCaseError) {
            UseCaseResult(error = error)
        }
    }

    /**
     * The id is passed to loadCard unchanged, and no range check is made here.
     */
    data class FetchACardParams(
        val id: Int
    )
}
