/*
 * Creates a business card from the values in CreateCardParams, using the session's auth token,
 * then saves the returned Card through the same repository and returns it. An empty token stops
 * before either repository call.
 */
package app.domain.usecase.card

import app.data.repository2.CardRepository
import app.data.repository2.UserSession
import app.domain.usecase.UseCase
import app.domain.usecase.UseCaseResult
import net.zalrenor.app.domain.models.Card
import net.zalrenor.app.domain.models.CardField
import net.zalrenor.app.domain.models.UnauthorizedError
import net.zalrenor.app.domain.models.UseCaseError

/**
For user to create a business card
 */
class CreateACardUseCase (private val cardRepository: CardRepository,
private val userRepository: UserSession)
    : UseCase<Card, CreateACardUseCase.CreateCardParams>(){

    override suspend fun execute(params: CreateCardParams): UseCaseResult<Card> {
        return try {
            val token = userRepository.getAuthToken()
            if (token.isEmpty()) return UseCaseResult(error = UnauthorizedError())
            // All eight params are passed through as given, nulls included; nothing here checks or
            // fills them.
            val outData = cardRepository.createCardWithFields(token, params.owner,
                params.type, params.fields, params.tier1, params.tier2, params.tier3,
                params.visibility, params.shareAbility)
            // If saving throws a UseCaseError, that error is returned even though
            // createCardWithFields has already returned a card.
            cardRepository.saveCard(outData)
            return UseCaseResult(outData)

        } catch (e: UseCaseError) {
            // Exceptions other than UseCaseError are not caught and reach the caller.
            return UseCaseResult(error = e)
        }
    }

    /**
     * Every field defaults to null, so CreateCardParams() with no arguments is valid.
     */
    data class CreateCardParams(val owner : Int? = null,
                                val type : String?= null,
                                val fields : List<CardField>? = null,
                                val tier1 : List<String>? = null,
                                val tier2 : List<String>? = null,
                                val tier3 : List<String>? = null,
                                val visibility : String? = null,
                                val shareAbility : String? = null)

}
