/*
 * Builds creation params from the preview form's values and runs createCardUseCase. In the result
 * callback it clears loading, then on success shows the success text and opens the tier-edit
 * screen for the new card. On error it shows and logs the message. The class is itself a suspend
 * (CoroutineScope) -> Unit, so it can be launched directly as a coroutine block, and the
 * completion argument is ignored.
 */
package app.pcard.preview

import android.util.Log
import app.domain.usecase.card.CreateACardUseCase
import app.meltador.android.R
import kotlinx.coroutines.CoroutineScope
import net.zalrenor.app.domain.models.CardField
import app.utils.SingleEvent
import net.zalrenor.app.presentation.cards.pcard.preview.PCardPreviewViewModel

class CreateCardAction(
		private val viewModel: PCardPreviewViewModel,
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
		// Arguments are positional, so their order must match CreateCardParams; the leading one is
		// passed as null.
		val params = CreateACardUseCase.CreateCardParams(
				null,
				title,
				phones,
				emails,
				addresses,
				websites,
				description,
				imageUrl
		)
		
		// Loading is only cleared here; this action never sets it to true itself.
		viewModel.createCardUseCase.execute(params) { result ->
			// Update loading status
			viewModel.loadingData.postValue(false)
			
			val card = result.data
			if (card != null) {
				// Display message
				viewModel.resultData.value = SingleEvent(
						viewModel.context.getString(R.string.success)
				)
				
				// Navigate: Open detail card
				viewModel.navigator.showTierEditAskingScreen(card)
			}
			
			// This is checked independently of the data branch, so a result with both a card and
			// an error would navigate and then replace the success message.
			val error = result.error
			if (error != null) {
				// Display message
				viewModel.resultData.value = SingleEvent(
						error.message
				)
				// The error is logged as well as shown to the user.
				Log.e("xxx", "Error happen when create Personal card " + error.message)
			}
		}
	}
}
