/*
 * Uploads the named file through uploadMediaUseCase and puts the returned Media, with its caption,
 * into the card slot chosen by contentKey, then posts the card to mutableCardData. mutableValid is
 * true while the call runs and false once a result arrives; errors are logged and mapped to a
 * message resource in mutableTierIndex.
 */
package app.pcard.creating

import android.util.Log
import app.domain.usecase.UseCase
import app.domain.usecase.users.UploadMediaUseCase
import app.meltador.android.R
import net.zalrenor.app.domain.models.Media
import net.zalrenor.app.domain.models.NetworkError
import net.zalrenor.app.domain.models.ServerError
import net.zalrenor.app.domain.models.UnknownError
import net.zalrenor.app.presentation.cards.pcard.creating.PCardCreatingViewModel

suspend fun PCardCreatingViewModel.upload(contentKey: String, fileName: String, text: String) {
   Log.e("xxx", "pcard creating, upload => $contentKey, $fileName")
    mutableValid.value = true
    uploadMediaUseCase.run(UploadMediaUseCase.UploadMediaParams(fileName)) { result ->
        mutableValid.value = false
        result.data?.let { mData ->
            val media = mData as Media
            media.let {
                // Only "content_1" to "content_3" pick a slot, so "content_2" fills slot two with
                // both text and media; any other key changes no slot, but the card is still posted
                // below.
                when (contentKey) {
                    "content_1" -> {
                        card.media1Text = text
                        card.media1 = it
                    }
                    "content_2" -> {
                        card.media2Text = text
                        card.media2 = it
                    }
                    "content_3" -> {
                        card.media3Text = text
                        card.media3 = it
                    }
                }
                mutableCardData.value = card
            }
        }
        result.error?.let {
            Log.e("xxx", it.message)
            when(it) {
                is ServerError -> mutableTierIndex.value = R.string.server_error
                is NetworkError -> mutableTierIndex.value = R.string.no_connection
                is UnknownError -> mutableTierIndex.value = R.string.unknown_error
            }
        }
    }
}
