/*
 * Sends a new caption for an uploaded media item through uploadMediaTextUseCase and, when a Media
 * comes back, stores the caption in each of the card's three slots that holds that id. Any error
 * is logged and turned into a string resource id posted to mutableTierIndex.
 */
package app.pcard.creating

import android.util.Log
import app.domain.usecase.UseCase
import app.domain.usecase.users.UploadMediaTextUseCase
import app.meltador.android.R
import net.zalrenor.app.domain.models.Media
import net.zalrenor.app.domain.models.NetworkError
import net.zalrenor.app.domain.models.ServerError
import net.zalrenor.app.domain.models.UnknownError
import net.zalrenor.app.presentation.cards.pcard.creating.PCardCreatingViewModel

suspend fun PCardCreatingViewModel.updateMediaText(mediaId: Int, mediaText: String) {
    uploadMediaTextUseCase.run(UploadMediaTextUseCase.Params(mediaId, mediaText)) { result ->
        if (result.data as Media? != null) {
            // The media slot whose id equals mediaId takes the new caption.
            card.media1?.let {
                if (it.id == mediaId) {
                    card.media1Text = mediaText
                }
            }
            card.media2?.let {
                if (it.id == mediaId) {
                    card.media2Text = mediaText
                }
            }
            card.media3?.let {
                if (it.id == mediaId) {
                    card.media3Text = mediaText
                }
            }
        }
        result.error?.let {
            Log.e("xxx", it.message)
            // Server, network and unknown errors each map to their own message; an error of any
            // other type is only logged and leaves mutableTierIndex unchanged.
            when(it) {
                is ServerError -> mutableTierIndex.value = R.string.server_error
                is NetworkError -> mutableTierIndex.value = R.string.no_connection
                is UnknownError -> mutableTierIndex.value = R.string.unknown_error
            }
        }
    }
}
