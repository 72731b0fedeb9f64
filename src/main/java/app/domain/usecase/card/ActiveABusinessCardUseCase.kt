/*
 * Activates a business card from a code. It reads the session's auth token, passes it with the
 * code to the card repository, and wraps either the returned Card or a caught UseCaseError in a
 * UseCaseResult.
 */
package app.domain.usecase.card

import app.data.repository2.CardRepository
import app.data.repository2.UserSession
import app.domain.usecase.UseCase
import app.domain.usecase.UseCaseResult
import net.zalrenor.app.domain.models.Card
import net.zalrenor.app.domain.models.UnauthorizedError
import net.zalrenor.app.domain.models.UseCaseError

/**
For user to active a business card with card code
 */
class ActiveABusinessCardUseCase (private val cardRepository: CardRepository,
private val userRepository: UserSession)
    : UseCase<Card, ActiveABusinessCardUseCase.ActiveCardParams>(){

    override suspend fun execute(params: ActiveCardParams): UseCaseResult<Card> {
        return try {
            val token = userRepository.getAuthToken()
            // An empty token returns UnauthorizedError without calling the repository.
            if (token.isEmpty()) return UseCaseResult(error = UnauthorizedError())
            val outData = cardRepository.createCard(token, params.code)
            return UseCaseResult(outData)

        } catch (e: UseCaseError) {
            return UseCaseResult(error = e)
        }
    }

    data class ActiveCardParams(val code: String)

}
