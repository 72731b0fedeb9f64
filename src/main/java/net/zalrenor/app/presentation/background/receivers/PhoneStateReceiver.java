/*
 * Reads the call state and number from the intent extras: a ringing call with a known number
 * starts IncomingCallContextProviderService with that number, while the idle or off-hook state
 * asks the same service to stop.
 */
package net.zalrenor.app.presentation.background.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import java.util.Objects;

import net.zalrenor.app.presentation.background.services.IncomingCallContextProviderService;

public final class PhoneStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // A null intent or missing extras leave state and number null, so none of the branches
        // below run.
        Bundle extras = intent != null ? intent.getExtras() : null;
        String state = extras != null ? extras.getString("state") : null;
        Bundle numberExtras = intent != null ? intent.getExtras() : null;
        String phoneNumber = numberExtras != null ? numberExtras.getString("incoming_number") : null;
        // A ringing state without an incoming_number extra starts nothing.
        if (Objects.equals(state, TelephonyManager.EXTRA_STATE_RINGING) && phoneNumber != null) {
            Intent serviceIntent = new Intent(context, IncomingCallContextProviderService.class);
            serviceIntent.putExtra("PHONE_NUMBER", phoneNumber);
            serviceIntent.setAction("action_provide_context");
            // From API 26 a service started this way must be started as a foreground service, and
            // it has to call startForeground shortly after.
            if (Build.VERSION.SDK_INT >= 26) {
                context.startForegroundService(serviceIntent);
            } else {
                context.startService(serviceIntent);
            }
        }

        if (Objects.equals(state, TelephonyManager.EXTRA_STATE_IDLE)) {
            IncomingCallContextProviderService.startStopService(context);
        }

        if (Objects.equals(state, TelephonyManager.EXTRA_STATE_OFFHOOK)) {
            IncomingCallContextProviderService.startStopService(context);
        }
    }
}
