/*
 * Uploads the photographed printed card, then runs text recognition on the same local file.
 * Recognition starts only after a successful upload and a readable image. Both listeners get the
 * view model, image, path and uploaded media, and they run on the main thread.
 */
package app.bcard.coroutines

import android.net.Uri
import android.util.Log
import app.domain.usecase.users.UploadMediaUseCase
import app.utils.SingleEvent
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import java.io.File
import java.io.IOException
import net.zalrenor.app.presentation.cards.bcard.scanningmine.BCardScanningMineViewModel

suspend fun BCardScanningMineViewModel.printedCardTaken(filePath: String) {
    Log.e("xxx", "on upload printed card, $filePath")
    loadingMutable.value = true
    uploadMediaUseCase.run(UploadMediaUseCase.UploadMediaParams(imagePath = filePath)) {
        // Cleared on every result, success or failure, before the result is checked.
        loadingMutable.value = false
        it.data?.let { media ->
            var uriImage: InputImage? = null
            // An IOException leaves uriImage null, so recognition is skipped and only the stack
            // trace records it.
            try {
                uriImage = com.google.mlkit.vision.text.LocalTextRecognizer.fromFilePath(appContext, Uri.fromFile(File(filePath)))
            } catch (e: IOException) {
                e.printStackTrace()
            }

            if (uriImage != null) {
                com.google.mlkit.vision.text.LocalTextRecognizer.getClient().process(uriImage)
                    .addOnSuccessListener(TaskExecutors.MAIN_THREAD, OnTextRecognizedListener(
                        this,
                        uriImage,
                        filePath,
                        media
                    ))
                    .addOnFailureListener(TaskExecutors.MAIN_THREAD, OnScanFailureListener(
                        this,
                        uriImage,
                        filePath,
                        media
                    ))
            }
        }
        // On an upload error the message is posted and no recognition runs.
        it.error?.let { e ->
            messageMutable.postValue(SingleEvent(e.message))
        }
    }
}
