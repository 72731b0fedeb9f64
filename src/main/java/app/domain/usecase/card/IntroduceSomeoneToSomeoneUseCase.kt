/*
 * Sends one source id and a list of target ids, with the session token, to removeCards, and
 * reports the Boolean it returns as the result data.
 */
package app.domain.usecase.card

import app.data.repository2.CardRepository
import app.data.repository2.UserSession
import app.domain.usecase.UseCase
import app.domain.usecase.UseCaseResult
import net.zalrenor.app.domain.models.UnauthorizedError
import net.zalrenor.app.domain.models.UseCaseError

class IntroduceSomeoneToSomeoneUseCase(
    private val cardRepository: CardRepository,
    private val userRepository: UserSession,
) : UseCase<Boolean, IntroduceSomeoneToSomeoneUseCase.Params>() {
    /**
     * from is a single id and to a list of ids; neither is validated here, so an empty to list is
     * passed on as is.
     */
    data class Params(val from: Int, val to: List<Int>)

    override suspend fun execute(params: Params): UseCaseResult<Boolean> {
        return try {
            val authToken = userRepository.getAuthToken()
            // An empty token gives UnauthorizedError and skips the repository.
            if (authToken.isEmpty()) {
                UseCaseResult<Boolean>(
                    error = UnauthorizedError()
                )
            } else {
                val result = cardRepository.removeCards(
                    authToken,
                    params.from,
                    params.to
                )
                // The repository's Boolean is wrapped as data unchanged, so a false outcome is not
                // turned into an error.
                UseCaseResult<Boolean>(
                    data = result
                )
            }
        } catch (e: UseCaseError) {
            UseCaseResult<Boolean>(
                error = e
            )
        }
    }
}
