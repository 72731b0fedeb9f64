/*
 * Confirms receipt of a card by request id. With the session's auth token it asks the card
 * repository for confirmation, then stores the returned contact and card before returning the
 * confirmation data.
 */
package app.domain.usecase.card

import app.data.repository2.CardRepository
import app.data.repository2.ContactRepository
import app.data.repository2.UserSession
import app.domain.usecase.UseCase
import app.domain.usecase.UseCaseResult
import net.zalrenor.app.domain.models.ConfirmCardData
import net.zalrenor.app.domain.models.UnauthorizedError
import net.zalrenor.app.domain.models.UseCaseError

/**
For user to confirm receiving a card
 */
class ConfirmReceivingACardUseCase (private val cardRepository: CardRepository,
private val contactRepository: ContactRepository,
private val userRepository: UserSession)
    : UseCase<ConfirmCardData, ConfirmReceivingACardUseCase.ConfirmReceivingParams>(){

    override suspend fun execute(params: ConfirmReceivingParams): UseCaseResult<ConfirmCardData> {
        return try {
            val token = userRepository.getAuthToken()
            if (token.isEmpty()) return UseCaseResult(error = UnauthorizedError())
            val outData = cardRepository.requestConfirmation(token, params.requestId)
            // The contact is saved before the card. If saving the contact throws a UseCaseError,
            // the card is not saved and the error is returned instead of the data.
            contactRepository.saveContacts(listOf(outData.contact))
            cardRepository.saveCard(outData.card)
            return UseCaseResult(outData)

        } catch (e: UseCaseError) {
            return UseCaseResult(error = e)
        }
    }

    data class ConfirmReceivingParams(val requestId: Int)

}
