/*
 * Searches the signed-in user's cards. The auth token from UserSession is checked, then passed
 * with the query to the repository's filterCards. A UseCaseError from either step is returned as
 * an error result instead of being thrown.
 */
package app.domain.usecase.card

import app.data.repository2.CardRepository
import app.data.repository2.UserSession
import app.domain.usecase.UseCase
import app.domain.usecase.UseCaseResult
import app.domain.usecase.card.SearchCardsUseCase.Params
import net.zalrenor.app.domain.models.Card
import net.zalrenor.app.domain.models.UnauthorizedError
import net.zalrenor.app.domain.models.UseCaseError

class SearchCardsUseCase(
    private val cardRepository: CardRepository,
    private val userRepository: UserSession
) : UseCase<List<Card>, Params>() {
    override suspend fun execute(params: Params): UseCaseResult<List<Card>> {
        return try {
            val userId = userRepository.getAuthToken()
            // An empty token returns UnauthorizedError early, without calling the repository.
            if (userId.isEmpty()) {
                return UseCaseResult(error = UnauthorizedError())
            }
            val result = cardRepository.filterCards(userId, params.query)
            UseCaseResult(
                data = result
            )
        } catch (useCaseError: UseCaseError) {
            UseCaseResult(error = useCaseError)
        }
    }

    data class Params(
        val query: String
    )
}
