/*
 * Updates the card fields of the session's user. The auth token is read first. An empty token
 * returns UnauthorizedError without calling the card repository. Otherwise the token and the
 * fields go to updateCardFields, and its Card or thrown UseCaseError is wrapped in UseCaseResult.
 */
package app.domain.usecase.users

import app.data.repository2.CardRepository
import app.data.repository2.UserSession
import app.domain.usecase.UseCase
import app.domain.usecase.UseCaseResult
import net.zalrenor.app.domain.models.Card
import net.zalrenor.app.domain.models.CardField
import net.zalrenor.app.domain.models.UnauthorizedError
import net.zalrenor.app.domain.models.UseCaseError

class UpdateIdentityCardUseCase(
    private val userRepository: UserSession,
    private val cardRepository: CardRepository
) : UseCase<Card, UpdateIdentityCardUseCase.Params>() {

    override suspend fun execute(params: Params): UseCaseResult<Card> {
        return try {
            val token = userRepository.getAuthToken()
            if (token.isEmpty()) UseCaseResult(null, UnauthorizedError())
            else UseCaseResult(cardRepository.updateCardFields(token, params.fields), null)
        } catch (e: UseCaseError) {
            UseCaseResult(null, e)
        }
    }

    /**
     * The default empty list is not rejected and is still passed to the repository.
     */
    data class Params(val fields: List<CardField> = emptyList())
}
