/*
 * Tops up a company card by reading the session auth token and returning UnauthorizedError when it
 * is empty. Otherwise it passes the card id and credit amount to the repository's updateCardStatus
 * and wraps the returned Boolean as data.
 */
package app.domain.usecase.card

import app.data.repository2.CardRepository
import app.data.repository2.UserSession
import app.domain.usecase.UseCase
import app.domain.usecase.UseCaseResult
import net.zalrenor.app.domain.models.UnauthorizedError
import net.zalrenor.app.domain.models.UseCaseError

/**
 * Use case for topping up the credit of a company card
 */
class TopUpCompanyUseCase(private val cardRepository: CardRepository,
                          private val userRepository: UserSession) : UseCase<Boolean, TopUpCompanyUseCase.Params>() {

    data class Params(
        val cardId: Int,
        val credit: Int,
    )

    override suspend fun execute(parameters: Params): UseCaseResult<Boolean> {
        return try {
            val token = userRepository.getAuthToken()
            if (token.isEmpty()) {
                return UseCaseResult(error = UnauthorizedError())
            }
            UseCaseResult(data = cardRepository.updateCardStatus(token, parameters.cardId, parameters.credit))
        } catch (e: UseCaseError) {
            // Only UseCaseError is turned into an error result here; any other exception thrown by
            // the session or repository propagates to the caller.
            UseCaseResult(error = e)
        }
    }
}
