/*
 * Fetches the confirmation data for a suggestion request by id, using the session's auth token,
 * and returns it in a UseCaseResult without storing anything locally.
 */
package app.domain.usecase.card

import app.data.repository2.CardRepository
import app.data.repository2.UserSession
import app.domain.usecase.UseCase
import app.domain.usecase.UseCaseResult
import net.zalrenor.app.domain.models.ConfirmCardData
import net.zalrenor.app.domain.models.UnauthorizedError
import net.zalrenor.app.domain.models.UseCaseError

/**
For user to confirm a suggestion
 */
class ConfirmASuggestionUseCase (private val cardRepository: CardRepository,
private val userRepository: UserSession)
    : UseCase<ConfirmCardData, ConfirmASuggestionUseCase.ConfirmSuggestionParams>(){

    override suspend fun execute(params: ConfirmSuggestionParams): UseCaseResult<ConfirmCardData> {
        return try {
            val token = userRepository.getAuthToken()
            // An empty token gives UnauthorizedError and no repository call.
            if (token.isEmpty()) return UseCaseResult(error = UnauthorizedError())
            val outData = cardRepository.getConfirmData(token, params.requestId)
            return UseCaseResult(outData)

        } catch (e: UseCaseError) {
            return UseCaseResult(error = e)
        }
    }

    data class ConfirmSuggestionParams(val requestId: Int)

}
