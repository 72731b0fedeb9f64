/*
 * Runs the update use case for an existing card, passing its id, the name as type, the fields, and
 * groups, sections and notes as the three tier lists. In the callback it clears loading, then
 * saves the returned card or posts the error message.
 */
package app.cards.bcard.preview

import app.domain.usecase.card.UpdateACardUseCase
import app.utils.SingleEvent
import net.zalrenor.app.domain.models.CardField
import net.zalrenor.app.presentation.cards.bcard.preview.BCardPreviewViewModel

class UpdateCardAction(
    private val viewModel: BCardPreviewViewModel,
    private val cardId: Int,
    private val cardName: String,
    private val displayedFields: List<CardField>,
    private val groups: List<String>,
    private val sections: List<String>,
    private val notes: List<String>,
    private val isMine: Boolean,
) {
    suspend operator fun invoke() {
        val params = UpdateACardUseCase.Params(
            cardId = cardId,
            type = cardName,
            fields = displayedFields,
            tier1 = groups,
            tier2 = sections,
            tier3 = notes
        )
        viewModel.updateACardUseCase.run(params) { either ->
            viewModel.loading.value = false
            either.data?.let {
                // Passing true here, where CreateCardAction passes false, is the only difference
                // in how the result is saved.
                viewModel.saveCard(isMine, it, true)
            }
            either.error?.let {
                viewModel.messageEvent.postValue(SingleEvent(it.message))
            }
        }
    }
}
