/*
 * Uploads a previewed photo and hands the upload result back through the navigator, keyed by the
 * asset type the caller gave, while exposing loading and one-shot error messages to the view.
 */
package net.zalrenor.app.presentation.cards.common.photopreview

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.navigation.Navigator
import app.navigation.base.BaseViewModel
import app.domain.usecase.users.UploadMediaUseCase
import app.domain.usecase.users.UploadMediaUseCase.UploadMediaParams
import app.utils.SingleEvent
import kotlinx.coroutines.launch

class PhotoPreviewViewModel constructor(
        @JvmField val navigator: Navigator,
        val uploadMediaUseCase: UploadMediaUseCase
) : BaseViewModel() {

    private val loadingMutable = MutableLiveData<Boolean>()
    private val messageMutable = MutableLiveData<SingleEvent<String>>()
    @JvmField val loading = loadingMutable as LiveData<Boolean>
    @JvmField val message = messageMutable as LiveData<SingleEvent<String>>


    fun savePhoto(assetType: String, filePath: String) {

        viewModelScope.launch {
            Log.e("xxx", "on upload photo => $assetType, $filePath")

            // Loading goes true before the upload and false in the callback whatever the outcome.
            loadingMutable.value = true
            uploadMediaUseCase.run(UploadMediaParams(filePath)) { result ->
                loadingMutable.value = false
                result.data?.let {
                    // The result is sent under assetType; on error nothing is sent and the screen
                    // is left as it is.
                    navigator.sendResult(assetType, it)
                }

                result.error?.let {
                    // postValue rather than value, so the message can be set from any thread.
                    messageMutable.postValue(SingleEvent(it.message))
                }
            }
        }
    }
}
