/*
 * Sends a denial for a suggestion request, authenticated with the session's auth token. The
 * Boolean that the repository returns is wrapped in a UseCaseResult. A UseCaseError thrown while
 * reading the token or calling the repository is caught and returned as the result's error, so
 * callers check the result rather than handle an exception.
 */
package app.domain.usecase.card

import app.data.repository2.CardRepository
import app.data.repository2.UserSession
import app.domain.usecase.UseCase
import app.domain.usecase.UseCaseResult
import net.zalrenor.app.domain.models.UnauthorizedError
import net.zalrenor.app.domain.models.UseCaseError

class DenyASuggestionUseCase(
    private val cardRepository: CardRepository,
    private val userRepository: UserSession
): UseCase<Boolean, DenyASuggestionUseCase.DenyASuggestionParams>() {

    /**
     * Denies the suggestion params.requestId and returns true once the server accepts; an empty
     * auth token yields UnauthorizedError without any repository call.
     */
    override suspend fun execute(params: DenyASuggestionParams): UseCaseResult<Boolean> {
        return try {
            val token = userRepository.getAuthToken()
            if (token.isEmpty()) {
                return UseCaseResult(error = UnauthorizedError())
            }
            val exits = cardRepository.denyASuggestion(
                token,
                params.requestId
            )
            // The value passes through unchanged, so a false from the repository is a successful
            // result that holds false, not an error.
            UseCaseResult(exits)
        } catch (error: UseCaseError) {
            UseCaseResult(error = error)
        }
    }

    data class DenyASuggestionParams(
        val requestId: Int
    )
}
