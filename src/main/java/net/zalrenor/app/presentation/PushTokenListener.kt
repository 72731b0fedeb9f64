/*
 * Serves as the Firebase instance-ID success callback and forwards the token; uploadPushToken
 * drops it while nobody is signed in.
 */
package net.zalrenor.app.presentation

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.iid.InstanceIdResult

/** Hands this device's push token, once Firebase has it, to the view model to register it. */
class PushTokenListener(private val viewModel: MainViewModel) : OnSuccessListener<InstanceIdResult> {

    override fun onSuccess(result: InstanceIdResult) {
        viewModel.uploadPushToken(result.token)
    }
}
