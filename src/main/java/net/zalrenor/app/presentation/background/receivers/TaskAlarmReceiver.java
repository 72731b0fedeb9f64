/*
 * Turns a fired per-task alarm into TaskNotifierService work, passing along the task's local id.
 */
package net.zalrenor.app.presentation.background.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.JobIntentService;

import net.zalrenor.app.presentation.background.services.TaskNotifierService;

public final class TaskAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        Log.e("alarm", "TaskAlarmReceiver::onReceive " + intent.getIntExtra("task_local_id", 0) + " <-");

        int taskId = intent.getIntExtra("task_local_id", 0);
        // 0 is the default when task_local_id is absent, so it counts as no task and nothing is
        // enqueued.
        if(taskId != 0) {
            Log.e("alarm", "task alarm on receive");
            Intent notifierIntent = new Intent(context, TaskNotifierService.class);
            notifierIntent.putExtra("task_local_id", taskId);
            // JobIntentService needs the same job id for all work on one service class; 11 is the
            // id used here for TaskNotifierService.
            JobIntentService.enqueueWork(context, TaskNotifierService.class, 11, notifierIntent);
        }
    }
}
