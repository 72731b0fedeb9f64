/*
 * Handles the daily alarm fired under request code 17: it drops that alarm's PendingIntent, asks
 * AlarmGeneratorService to schedule the next midnight alarm, then enqueues generation of today's
 * task alarms.
 */
package net.zalrenor.app.presentation.background.receivers;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.JobIntentService;

import net.zalrenor.app.presentation.background.services.AlarmGeneratorService;

public final class MainAlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("alarm","MainAlarmReceiver::onReceive");

        // Cancel the fired daily alarm so that it can be scheduled again for the next day
        Intent alarmIntent = new Intent(context, MainAlarmReceiver.class);
        // FLAG_NO_CREATE only looks up an existing match, which needs request code 17 and the
        // MainAlarmReceiver component to equal those used when the daily alarm was set.
        PendingIntent pi = PendingIntent.getBroadcast(context, 17, alarmIntent,
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);

        boolean hasScheduled = (pi != null);
        Log.e("alarm", "pending intent still exist -> " + hasScheduled);
        if(hasScheduled) pi.cancel();

        // Must come after the cancel, because the scheduler skips when a request-code-17
        // PendingIntent still exists.
        AlarmGeneratorService.scheduleDailyAlarm(context, true);

        Log.e("alarm", "generateAlarmForToday::called");
        Intent generateIntent = new Intent(context, AlarmGeneratorService.class);
        generateIntent.putExtra("extra_action", "GENERATE_TODAY_ALARMS");
        JobIntentService.enqueueWork(context, AlarmGeneratorService.class, 19, generateIntent);
    }
}
