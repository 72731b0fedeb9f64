/*
 * Replaces the current user's stored cards with a given list: each Card becomes a SavedCard
 * holding its id, the user id and its Gson JSON form, then old rows are cleared and new ones
 * saved.
 */
package app.domain.usecase.card

import app.data.repository2.CardRepository
import app.data.repository2.UserSession
import app.domain.usecase.UseCase
import app.domain.usecase.UseCaseResult
import app.domain.usecase.card.SaveMyOwnCardsToLocalDatabaseUseCase.Params
import com.google.gson.Gson
import net.zalrenor.app.domain.models.Card
import net.zalrenor.app.domain.models.SavedCard
import net.zalrenor.app.domain.models.UseCaseError

class SaveMyOwnCardsToLocalDatabaseUseCase(
    private val cardRepository: CardRepository,
    private val userRepository: UserSession
) : UseCase<Any, Params>() {
    override suspend fun execute(params: Params): UseCaseResult<Any> {
        return try {
            val userId = userRepository.getUserId()
            // A null card id makes !! throw NullPointerException, which the UseCaseError catch
            // does not handle.
            val savedCards = params.cardSchemas.map { card ->
                SavedCard(card.id!!, userId, Gson().toJson(card))
            }.toMutableList()

            // Clear old data
            cardRepository.clearCard(userId)

            // Save new cards
            cardRepository.saveCards(savedCards)

            UseCaseResult(data = true)
        } catch (useCaseError: UseCaseError) {
            UseCaseResult(error = useCaseError)
        }
    }

    data class Params(
        val cardSchemas: List<Card>
    )
}
