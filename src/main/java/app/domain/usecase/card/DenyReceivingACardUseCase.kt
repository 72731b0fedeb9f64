/*
 * Returns the Boolean that cardRepository.isCardLocked reports for a request id, using the
 * session's auth token. An empty token yields UnauthorizedError with no repository call. A thrown
 * UseCaseError is returned as the result's error.
 */
package app.domain.usecase.card

import app.data.repository2.CardRepository
import app.data.repository2.UserSession
import app.domain.usecase.UseCase
import app.domain.usecase.UseCaseResult
import net.zalrenor.app.domain.models.UnauthorizedError
import net.zalrenor.app.domain.models.UseCaseError

class DenyReceivingACardUseCase(
    private val cardRepository: CardRepository,
    private val userRepository: UserSession
) : UseCase<Boolean, DenyReceivingACardUseCase.DenyReceivingACardParams>() {

    override suspend fun execute(params: DenyReceivingACardParams): UseCaseResult<Boolean> {
        return try {
            val token = userRepository.getAuthToken()
            if (token.isEmpty()) {
                return UseCaseResult(error = UnauthorizedError())
            }
            val isLocked = cardRepository.isCardLocked(
                token,
                params.requestId
            )
            // A false value here is still a success: only the empty-token check or a caught
            // UseCaseError fills the error field.
            UseCaseResult(isLocked)
        } catch (error: UseCaseError) {
            UseCaseResult(error = error)
        }
    }

    data class DenyReceivingACardParams(
        val requestId: Int
    )
}
