/*
 * Asks the repository to confirm a card by email for the signed-in user. With a non-empty auth
 * token, confirmCard receives the token, card id, tier and email, and its Boolean becomes the
 * result data.
 */
package app.domain.usecase.card

import app.data.repository2.CardRepository
import app.data.repository2.UserSession
import app.domain.usecase.UseCase
import app.domain.usecase.UseCaseResult
import app.domain.usecase.card.SendCardViaEmailUseCase.Params
import net.zalrenor.app.domain.models.UnauthorizedError
import net.zalrenor.app.domain.models.UseCaseError

class SendCardViaEmailUseCase(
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
            val result = cardRepository.confirmCard(authToken, params.cardId, params.tier, params.email)
            UseCaseResult(data = result)
        } catch (useCaseError: UseCaseError) {
            UseCaseResult(error = useCaseError)
        }
    }

    data class Params(
        val cardId: Int,
        val tier: Int,
        val email: String
    )
}
