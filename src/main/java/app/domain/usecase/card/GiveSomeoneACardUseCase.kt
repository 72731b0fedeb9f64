/*
 * Forwards a card-sharing request, made of the session token plus the card id, receiver ids, tier
 * and optional message from Params, to searchCards, and returns the card list it yields.
 */
package app.domain.usecase.card

import app.data.repository2.CardRepository
import app.data.repository2.UserSession
import app.domain.usecase.UseCase
import app.domain.usecase.UseCaseResult
import net.zalrenor.app.domain.models.Card
import net.zalrenor.app.domain.models.UnauthorizedError
import net.zalrenor.app.domain.models.UseCaseError

class GiveSomeoneACardUseCase(
    private val cardRepository: CardRepository,
    private val userRepository: UserSession,
) : UseCase<List<Card>, GiveSomeoneACardUseCase.Params>() {
    /**
     * Inputs for one call, passed through as given: receivers is not checked here, so an empty
     * list reaches the repository, and a null message is forwarded as null.
     */
    data class Params(
        val cardToGive: Int,
        val receivers: List<Int>,
        val tierToShare: Int,
        val message: String?,
    )

    override suspend fun execute(params: Params): UseCaseResult<List<Card>> {
        return try {
            val authToken = userRepository.getAuthToken()
            // With an empty token the call fails with UnauthorizedError before any argument is
            // sent.
            if (authToken.isEmpty()) {
                UseCaseResult<List<Card>>(
                    error = UnauthorizedError()
                )
            } else {
                // The repository is a Java interface, so the arguments go by position, in its
                // order.
                val result = cardRepository.searchCards(
                   authToken , params.cardToGive , params.receivers , params.tierToShare, params.message
                    )
                UseCaseResult<List<Card>>(
                    data = result
                )
            }
        } catch (e: UseCaseError) {
            // Only a UseCaseError thrown by the session or repository becomes an error result;
            // other exceptions propagate.
            UseCaseResult<List<Card>>(
                error = e
            )
        }
    }
}
