/*
 * Deletes a saved card for the signed-in user. It reads the session's auth token and stops with
 * UnauthorizedError when the token is empty. Otherwise it unlinks the card from its group on the
 * server, then removes the saved copy. A UseCaseError thrown by the token read or by either
 * repository call becomes the error of the returned UseCaseResult.
 */
package app.domain.usecase.card

import app.data.repository2.CardRepository
import app.data.repository2.UserSession
import app.domain.usecase.UseCase
import app.domain.usecase.UseCaseResult
import net.zalrenor.app.domain.models.UnauthorizedError
import net.zalrenor.app.domain.models.UseCaseError

class DeleteACardUseCase (
    private val cardRepository: CardRepository,
    private val userRepository: UserSession
): UseCase<Boolean, DeleteACardUseCase.Params>() {
    override suspend fun execute(params: Params): UseCaseResult<Boolean> {
        return try {
            val token = userRepository.getAuthToken()
            if (token.isEmpty()) {
                return UseCaseResult(error = UnauthorizedError())
            }
            // Runs before deleteSavedCard, so a UseCaseError thrown here leaves the card in place and
            // is returned as the result.
            cardRepository.removeCardFromGroup(
                token,
                params.cardId,
                params.beneficiaryCardId
            )
            cardRepository.deleteSavedCard(params.cardId)
            UseCaseResult(true)
        } catch (error: UseCaseError) {
            UseCaseResult(error = error)
        }
    }

    /**
     * beneficiaryCardId may be null, and it is passed to removeCardFromGroup unchanged.
     */
    data class Params(
        val cardId: Int,
        val beneficiaryCardId: Int?
    )
}
