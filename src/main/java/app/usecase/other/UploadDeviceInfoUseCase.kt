/*
 * Sends one device-info record for the signed-in session, then stores the device id so later calls
 * return success without sending anything. The device id comes from an asynchronous task, whose
 * completion callback is bridged into the suspending function by DeviceInfoTaskListener. The OS
 * label, manufacturer, model, SDK level and fixed platform and app strings fill a string map that
 * is passed to uploadDeviceInfo with the auth token.
 */
package app.usecase.other

import android.os.Build
import app.data.repository2.UserSession
import app.domain.usecase.UseCase
import app.domain.usecase.UseCaseResult
import com.google.android.gms.tasks.OnCompleteListener as e_2
import com.google.android.gms.tasks.Task as j
import e.i.c.q.f_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import net.zalrenor.app.domain.models.UnauthorizedError
import net.zalrenor.app.domain.models.UnknownError
import net.zalrenor.app.domain.models.UseCaseError

class UploadDeviceInfoUseCase(
    private val userRepository: UserSession
) : UseCase<Boolean, Any?>() {

    override suspend fun execute(params: Any?): UseCaseResult<Boolean> {
        return try {
            val authToken = userRepository.getAuthToken()
            // The token is checked before the stored device id, so a signed-out session gets
            // UnauthorizedError even when an id is stored.
            if (authToken.isEmpty()) return UseCaseResult(error = UnauthorizedError())
            val isAuthorized = userRepository.getDeviceId().isNotEmpty()
            // A device id stored by an earlier upload ends the call with success; nothing is sent.
            if (isAuthorized) return UseCaseResult(true)
            // Keys in this map are the field names sent by uploadDeviceInfo; each value must be a
            // String.
            val updateInfoRequest = mutableMapOf<String, String>()
            // Waits for the installation id from the Firebase task
            val androidId = suspendCoroutine<String> { cont ->
                f_2.g().f().addOnCompleteListener(DeviceInfoTaskListener<String>(cont))
            }
            updateInfoRequest["device_id"] = androidId
            val version = Build.VERSION.SDK_INT
            // SDK levels 21 to 31 map to release names, and anything else falls back to the raw
            // number. For example, 30 gives "Android 11" and 33 gives "API 33".
            val apiVersion = when (version) {
                21 -> "Android 5.0"
                22 -> "Android 5.1"
                23 -> "Android 6.0"
                24 -> "Android 7.0"
                25 -> "Android 7.1"
                26 -> "Android 8.0"
                27 -> "Android 8.1"
                28 -> "Android 9"
                29 -> "Android 10"
                30 -> "Android 11"
                31 -> "Android 12"
                else -> "API $version"
            }
            updateInfoRequest["device_name"] = Build.MANUFACTURER + " " + Build.MODEL
            updateInfoRequest["platform"] = "A"
            updateInfoRequest["os"] = apiVersion
            updateInfoRequest["os_version"] = version.toString()
            updateInfoRequest["app_version"] = "1.0.0.5501"
            val result = userRepository.uploadDeviceInfo(authToken, updateInfoRequest)
            // The id is stored only after uploadDeviceInfo returns, so a failed upload leaves
            // nothing stored and the next call sends the info again.
            userRepository.setDeviceId(androidId)
            UseCaseResult(result)
        } catch (e: UseCaseError) {
            UseCaseResult(error = e)
        }
    }

    /**
     * Resumes the waiting coroutine exactly once, when the task completes. On success it resumes
     * with the task's result; on failure it resumes with an UnknownError that wraps the task's
     * exception, which is then thrown at the suspension point in execute.
     */
    class DeviceInfoTaskListener<TResult>(val cont: Continuation<String>) : e_2<String> {
        override fun onComplete(task: j<String>) {
            if (task.isSuccessful) {
                cont.resume(task.result)
            } else {
                cont.resumeWithException(UnknownError(null, task.exception))
            }
        }
    }
}
