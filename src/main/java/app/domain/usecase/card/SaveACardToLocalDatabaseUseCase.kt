/*
 * Stores one card through saveCard without any session or token check, reporting true when the
 * call returns or the UseCaseError it throws.
 */
package app.domain.usecase.card

import app.data.repository2.CardRepository
import app.domain.usecase.UseCase
import app.domain.usecase.UseCaseResult
import net.zalrenor.app.domain.models.Card
import net.zalrenor.app.domain.models.UseCaseError

class SaveACardToLocalDatabaseUseCase(
    private val cardRepository: CardRepository,
) : UseCase<Any, SaveACardToLocalDatabaseUseCase.Params>() {

    data class Params(val card: Card)

    override suspend fun execute(params: Params): UseCaseResult<Any> {
        return try {
            cardRepository.saveCard(params.card)
            // The data is a fixed true because any value from saveCard is not used.
            UseCaseResult<Any>(
                data = true
            )
        } catch (e: UseCaseError) {
            UseCaseResult<Any>(
                error = e
            )
        }
    }
}
