/*
 * Checks whether the card given as toThisCard is active for the signed-in user. A non-empty auth
 * token and the card id go to isCardActive, and its Boolean is returned as the result data.
 */
package app.domain.usecase.card

import app.data.repository2.CardRepository
import app.data.repository2.UserSession
import app.domain.usecase.UseCase
import app.domain.usecase.UseCaseResult
import app.domain.usecase.card.SendMeACardUseCase.Params
import net.zalrenor.app.domain.models.UnauthorizedError
import net.zalrenor.app.domain.models.UseCaseError

class SendMeACardUseCase(
    private val cardRepository: CardRepository,
    private val userRepository: UserSession
) : UseCase<Boolean, Params>() {
    override suspend fun execute(params: Params): UseCaseResult<Boolean> {
        return try {
            val authToken = userRepository.getAuthToken()
            // An empty token returns UnauthorizedError without contacting the repository.
            if (authToken.isEmpty()) {
                return UseCaseResult(error = UnauthorizedError())
            }
            val result = cardRepository.isCardActive(authToken, params.toThisCard)
            UseCaseResult(
                data = result
            )
        } catch (useCaseError: UseCaseError) {
            UseCaseResult(error = useCaseError)
        }
    }

    data class Params(
        val toThisCard: Int
    )
}
