/*
 * safety.com.br.android_shake_detector.core.ShakeBroadCastReceiver (shake detector, not served)
 * under the name R8 gave it: the receiver the caller registers for the detector's broadcasts
 * ("shake.detector", "private.shake.detector"); each one calls the callback's a() (onShake).
 */
package i0.a.a.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import safety.com.br.android_shake_detector.core.ShakeService;

public final class b extends BroadcastReceiver {
    private final c callback;

    public b(c callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent == null ? null : intent.getAction();
        if (ShakeService.ACTION_SHAKE.equals(action) || ShakeService.ACTION_PRIVATE_SHAKE.equals(action)) {
            callback.a();
        }
    }
}
