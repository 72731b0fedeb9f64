/*
 * Fetches two lists for the session token, getCardEvents and getCardHistory, tags every item with
 * a type string, and returns them merged as one list. Params is ignored.
 */
package app.domain.usecase.card

import app.data.repository2.CardRepository
import app.data.repository2.UserSession
import app.domain.usecase.UseCase
import app.domain.usecase.UseCaseResult
import net.zalrenor.app.domain.models.EventMessage
import net.zalrenor.app.domain.models.UnauthorizedError
import net.zalrenor.app.domain.models.UseCaseError

class FetchReceivedCardsAndSuggestionsUseCase(
    private val cardRepository: CardRepository,
    private val userRepository: UserSession,
) : UseCase<List<EventMessage>, Any>() {

    override suspend fun execute(params: Any): UseCaseResult<List<EventMessage>> {
        return try {
            val authToken = userRepository.getAuthToken()
            // An empty token returns UnauthorizedError, and neither repository call is made.
            if (authToken.isEmpty()) {
                UseCaseResult<List<EventMessage>>(
                    error = UnauthorizedError()
                )
            } else {
                val cardEvents = cardRepository.getCardEvents(authToken)
                // Both calls finish before anything is merged; if this second call throws a
                // UseCaseError, the events already fetched are dropped and only the error is
                // returned.
                val history = cardRepository.getCardHistory(authToken)
                // Order is kept, with all events first and then all history, e.g. 2 events and 3
                // history entries give 5 items: indices 0-1 typed card and 2-4 typed suggestion.
                val result = buildList {
                    cardEvents.forEach {
                        // apply sets type on the returned object itself and yields that same
                        // instance, so the list holds the repository's objects, now tagged.
                        add(it.apply { type = "card" })
                    }
                    history.forEach {
                        add(it.apply { type = "suggestion" })
                    }
                }
                UseCaseResult<List<EventMessage>>(
                    data = result
                )
            }
        } catch (e: UseCaseError) {
            UseCaseResult<List<EventMessage>>(
                error = e
            )
        }
    }
}
