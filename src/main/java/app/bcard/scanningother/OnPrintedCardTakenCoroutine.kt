/*
 * Uploads the photo at path, then reads the same local file into an image and runs text
 * recognition on it, passing the view model, image, path and uploaded media to ScanSuccessListener
 * or ScanFailureListener. The loading flag covers only the upload: it goes true before the call
 * and false as soon as the upload returns, before recognition starts. Upload errors are posted to
 * messageEvent.
 */
package app.bcard.scanningother

import android.net.Uri
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.domain.usecase.users.UploadMediaUseCase
import app.utils.SingleEvent
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import kotlinx.coroutines.launch
import net.zalrenor.app.presentation.cards.bcard.scanningother.BCardScanningOtherViewModel
import java.io.File
import java.io.IOException

fun BCardScanningOtherViewModel.onPrintedCardTaken(path: String) = viewModelScope.launch {
    viewModelScope.launch {
        Log.e("xxx", "on upload printed card, $path")
        loading.value = true
        uploadMediaUseCase.run(UploadMediaUseCase.UploadMediaParams(path)) { result ->
            loading.value = false
            result.data?.let { media ->
                val image: InputImage? = try {
                    com.google.mlkit.vision.text.LocalTextRecognizer.fromFilePath(
                        appContext, Uri.fromFile(
                            File(path)
                        )
                    )

                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                }

                // Run text recognition on the captured card image
                image?.let { img ->
                    val recognizer = com.google.mlkit.vision.text.LocalTextRecognizer.getClient()
                    // Both listeners run on the main thread, so they may set LiveData values
                    // directly.
                    recognizer.process(img)
                        .addOnSuccessListener(TaskExecutors.MAIN_THREAD,
                            ScanSuccessListener(this@onPrintedCardTaken, img, path, media)
                        )
                        .addOnFailureListener(TaskExecutors.MAIN_THREAD,
                            ScanFailureListener(this@onPrintedCardTaken, img, path, media)
                        )
                }

            }

            result.error?.let {
                messageEvent.postValue(SingleEvent(it.message))
            }
        }
    }
}
