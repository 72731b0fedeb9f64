/*
 * Asks the repository to verify a card by SMS for the signed-in user. With a non-empty auth token,
 * verifyCard receives the token, card id, tier and mobile number, and its Boolean becomes the
 * result data.
 */
package app.domain.usecase.card

import app.data.repository2.CardRepository
import app.data.repository2.UserSession
import app.domain.usecase.UseCase
import app.domain.usecase.UseCaseResult
import app.domain.usecase.card.SendCardViaSmsUseCase.Params
import net.zalrenor.app.domain.models.UnauthorizedError
import net.zalrenor.app.domain.models.UseCaseError

class SendCardViaSmsUseCase(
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
            val result = cardRepository.verifyCard(authToken, params.cardId, params.tier, params.mobile)
            UseCaseResult(data = result)
        } catch (useCaseError: UseCaseError) {
            UseCaseResult(error = useCaseError)
        }
    }

    data class Params(
        val cardId: Int,
        val tier: Int,
        val mobile: String
    )
}
