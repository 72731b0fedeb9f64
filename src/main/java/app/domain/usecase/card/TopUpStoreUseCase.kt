/*
 * Tops up a card from a store purchase after checking that the session auth token is non-empty. It
 * forwards the card id, credit amount, store token and SKU id to the repository's topUpStore and
 * wraps the returned Boolean as data.
 */
package app.domain.usecase.card

import app.data.repository2.CardRepository
import app.data.repository2.UserSession
import app.domain.usecase.UseCase
import app.domain.usecase.UseCaseResult
import net.zalrenor.app.domain.models.UnauthorizedError
import net.zalrenor.app.domain.models.UseCaseError

/**
 * Use case for topping up the credit of a card with a store purchase token and SKU
 */
class TopUpStoreUseCase(private val cardRepository: CardRepository,
                        private val userRepository: UserSession) : UseCase<Boolean, TopUpStoreUseCase.Params>() {

    data class Params(
        val cardId: Int,
        val credit: Int,
        val token: String,
        val skuId: String,
    )

    override suspend fun execute(parameters: Params): UseCaseResult<Boolean> {
        return try {
            val token = userRepository.getAuthToken()
            if (token.isEmpty()) {
                return UseCaseResult(error = UnauthorizedError())
            }
            // Two tokens are in play here: the session auth token authenticates the call, while
            // parameters.token is the store purchase token.
            UseCaseResult(data = cardRepository.topUpStore(token, parameters.cardId, parameters.credit, parameters.token, parameters.skuId))
        } catch (e: UseCaseError) {
            UseCaseResult(error = e)
        }
    }
}
