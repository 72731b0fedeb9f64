/*
 * Builds create-card params from the current user id, the card name as type and the displayed
 * fields, then runs the create use case. In the callback it turns loading off, then saves the
 * returned card or posts the error message as a one-time event.
 */
package app.cards.bcard.preview

import app.domain.usecase.card.CreateACardUseCase
import app.utils.SingleEvent
import net.zalrenor.app.domain.models.CardField
import net.zalrenor.app.presentation.cards.bcard.preview.BCardPreviewViewModel

class CreateCardAction(
    private val viewModel: BCardPreviewViewModel,
    private val currentUserId: Int?,
    private val cardName: String,
    private val displayedFields: List<CardField>,
    private val isMine: Boolean,
) {
    suspend operator fun invoke() {
        val params = CreateACardUseCase.CreateCardParams(
            owner = currentUserId,
            type = cardName,
            fields = displayedFields
        )
        viewModel.createACardUseCase.run(params) { either ->
            viewModel.loading.value = false
            either.data?.let {
                // The third argument is false here and true in UpdateCardAction.
                viewModel.saveCard(isMine, it, false)
            }
            either.error?.let {
                viewModel.messageEvent.postValue(SingleEvent(it.message))
            }
        }
    }
}
