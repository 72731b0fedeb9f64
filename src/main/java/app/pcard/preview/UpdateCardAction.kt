/*
 * Builds update params for cardId from the preview form's values and runs updateACardUseCase. The
 * result callback clears loading. On success it posts a card-content-changed event on the default
 * EventBus, shows the success text and pops the current fragment. On error it shows and logs the
 * message. Like CreateCardAction, it can be launched directly as a coroutine block and ignores
 * completion.
 */
package app.pcard.preview

import android.util.Log
import app.domain.usecase.card.UpdateACardUseCase
import app.meltador.android.R
import kotlinx.coroutines.CoroutineScope
import net.zalrenor.app.domain.models.CardField
import app.ui.helpers.UiHelpers
import app.utils.SingleEvent
import net.zalrenor.app.presentation.cards.pcard.preview.PCardPreviewViewModel
import org.greenrobot.eventbus.EventBus

class UpdateCardAction(
		private val viewModel: PCardPreviewViewModel,
		private val cardId: Int,
		private val title: String,
		private val phones: List<CardField>,
		private val emails: List<String>?,
		private val addresses: List<String>?,
		private val websites: List<String>?,
		private val description: String?,
		private val imageUrl: String?,
		@Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
	/** Run as the coroutine block the preview's save button launches in the view model's scope. */
	override suspend fun invoke(scope: CoroutineScope) = invoke()

	suspend operator fun invoke() {
		// Arguments are positional: cardId comes first, then a null, then the form values in the
		// order Params expects.
		val params = UpdateACardUseCase.Params(
				cardId,
				null,
				title,
				phones,
				emails,
				addresses,
				websites,
				description,
				imageUrl
		)
		
		viewModel.updateACardUseCase.execute(params) { result ->
			// Update loading status
			viewModel.loadingData.postValue(false)
			
			if (result.data != null) {
				// Subscribers on the default EventBus are notified of the change before this
				// screen is popped.
				UiHelpers.postCardContentChanged(EventBus.getDefault())
				
				// Display message
				viewModel.resultData.value = SingleEvent(
						viewModel.context.getString(R.string.success)
				)
				
				// Navigate back
				viewModel.navigator.popFragment()
			}
			
			// Handled independently of the data branch, so both branches can run for one result.
			val error = result.error
			if (error != null) {
				// Display message
				viewModel.resultData.value = SingleEvent(
						error.message
				)
				// The error is logged as well as shown to the user.
				Log.e("xxx", "Error happen when update Personal card " + error.message)
			}
		}
	}
}
