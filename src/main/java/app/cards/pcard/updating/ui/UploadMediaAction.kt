/*
 * Uploads a local file through uploadMediaUseCase and shows loading until the result callback
 * runs. On success it writes the returned media and the caption into one of three media slots of
 * cardDataValue, then republishes cardDataValue through cardDataState. An error message is posted
 * to resultData as a single event.
 */
package app.cards.pcard.updating.ui

import app.domain.usecase.users.UploadMediaUseCase
import app.utils.SingleEvent
import net.zalrenor.app.presentation.cards.pcard.updating.PCardUpdatingViewModel

class UploadMediaAction(
    private val viewModel: PCardUpdatingViewModel,
    private val filePath: String,
    private val slot: String,
    private val caption: String?
) {
  suspend operator fun invoke() {
    viewModel.loadingData.postValue(true)

    viewModel.uploadMediaUseCase.execute(
        UploadMediaUseCase.UploadMediaParams(filePath)
    ) { result ->
      // Update loading status
      viewModel.loadingData.postValue(false)

      val media = result.data
      if (media != null) {
        // Only content_1, content_2 and content_3 are matched; any other slot changes nothing, yet
        // cardDataValue is still republished below.
        when (slot) {
          "content_1" -> {
            // A null caption overwrites any earlier caption for this slot.
            viewModel.cardDataValue.media1Text = caption
            viewModel.cardDataValue.media1 = media
          }
          "content_2" -> {
            viewModel.cardDataValue.media2Text = caption
            viewModel.cardDataValue.media2 = media
          }
          "content_3" -> {
            viewModel.cardDataValue.media3Text = caption
            viewModel.cardDataValue.media3 = media
          }
        }

        // post the gen card value to UI
        viewModel.cardDataState.value = viewModel.cardDataValue
      }

      // Data and error are checked separately, so a result carrying both would update the slot and
      // also show the message.
      val error = result.error
      if (error != null) {
        // display the message
        viewModel.resultData.value = SingleEvent(
            error.message
        )
      }
    }
  }
}
