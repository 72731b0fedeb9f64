/*
 * Saves a card's edited tier lists through the update use case and reports the outcome. Loading is
 * switched on before the call and off in the callback. On success it shows a message, posts a
 * content-changed event and updates the tier manager. On error it only shows the error message.
 */
package app.cards.tieredit

import app.domain.usecase.card.UpdateACardUseCase
import app.meltador.android.R
import app.ui.helpers.UiHelpers
import app.utils.SingleEvent
import net.zalrenor.app.domain.models.CardField
import net.zalrenor.app.presentation.cards.pcard.tieredit.TiersEditViewModel
import org.greenrobot.eventbus.EventBus

class OnSaveJob(
    private val tierId: Int,
    private val model: TiersEditViewModel,
    private val tiers: List<List<String>>,
    private val makeDefault: Boolean
) {
    suspend fun run() {
        model.loading.value = true

        // tiers must hold at least three lists, or indexing 0 to 2 throws before the use case
        // runs.
        model.updateCardUseCase.run(
            UpdateACardUseCase.Params(
                tierId,
                null,
                null,
                null,
                tiers[0],
                tiers[1],
                tiers[2]
            )
        ) {
            // Loading is cleared before the result is examined, so it ends on success and error
            // alike.
            model.loading.value = false

            it.data?.let {
                model.messages.value = SingleEvent(model.context.getString(R.string.success))

                UiHelpers.postCardContentChanged(EventBus.getDefault())

                // When makeDefault is set, a tier is added at position 0 instead of the edited
                // lists replacing the existing tiers.
                if (makeDefault) model.tierManager.addTier(0, true)
                else model.tierManager.replaceTiers(tiers)
            }

            it.error?.let {
                model.messages.value = SingleEvent(it.message)
            }
        }
    }
}
