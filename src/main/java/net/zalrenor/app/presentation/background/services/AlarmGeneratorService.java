/*
 * Schedules and cancels alarms as JobIntentService work. The static helpers enqueue intents whose
 * extra_action selects a branch in onHandleWork: per-task create and remove hand off to coroutine
 * jobs, today's alarms are generated in a blocking run, and the daily branch sets a midnight alarm
 * to MainAlarmReceiver under request code 17. Per-task alarms go to TaskAlarmReceiver, keyed by
 * the task's alarm request code and local id. alarmManager and taskManager are assigned outside
 * this class and must be set before work runs.
 */
package net.zalrenor.app.presentation.background.services;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.JobIntentService;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import app.data.repository.task.TaskManager;
import app.background.jobs.BaseAlarmGeneratorService;
import app.background.jobs.CreateTaskAlarm;
import app.background.jobs.GenerateTodayAlarms;
import app.background.jobs.RemoveTaskAlarm;

import com.utilities.common.Extensions;

import net.zalrenor.app.domain.models.Task;
import net.zalrenor.app.presentation.background.receivers.MainAlarmReceiver;
import net.zalrenor.app.presentation.background.receivers.TaskAlarmReceiver;

public final class AlarmGeneratorService extends BaseAlarmGeneratorService {

    public static final int defaultId = 0;

    public AlarmManager alarmManager;

    public TaskManager taskManager;

    /**
     * Finds a PendingIntent matching this task's request code and TaskAlarmReceiver component
     * without creating one; when found, it removes the alarm from AlarmManager and cancels the
     * PendingIntent itself, so a later lookup no longer matches.
     */
    public final void cancelExistingAlarm(Task task) {
        Intent intent = new Intent(this, TaskAlarmReceiver.class);
        intent.putExtra("task_local_id", task.getLocalId());
        PendingIntent pi = PendingIntent.getBroadcast(this, task.getAlarmRequestCode(), intent, 536870912 | PendingIntent.FLAG_IMMUTABLE);
        if (pi != null) {
            Log.e("Alarm", "This task has scheduled, cancel it now before re-schedule");
            alarmManager.cancel(pi);
            pi.cancel();
        }

    }

    /**
     * Reads service.alarmManager, so that field must be set. Cancelling first keeps a task at one
     * pending alarm, and FLAG_UPDATE_CURRENT then yields a PendingIntent carrying the current
     * local id.
     */
    public static final void scheduleTaskAlarm(AlarmGeneratorService service, Task task) {
        Log.e("Alarm", "Created alarm to \"" + task.getContent() + "\" at " + Extensions.formatTime(task.getAlarmTime()));
        service.cancelExistingAlarm(task);
        Intent intent = new Intent(service, TaskAlarmReceiver.class);
        intent.putExtra("task_local_id", task.getLocalId());
        PendingIntent pi = PendingIntent.getBroadcast(service, task.getAlarmRequestCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (Build.VERSION.SDK_INT >= 23) {
            // getAlarmTime is in seconds, so for example 90 becomes 90000 ms. From API 23 the
            // allow-while-idle variant lets the alarm fire during Doze.
            service.alarmManager.setExactAndAllowWhileIdle(0,
                    TimeUnit.SECONDS.toMillis((long) task.getAlarmTime()), pi);
        } else {
            service.alarmManager.setExact(0, TimeUnit.SECONDS.toMillis((long) task.getAlarmTime()), pi);
        }
    }

    @Override
    public void onHandleWork(final Intent intent) {
        // Intents without extra_action are ignored.
        String action = intent.getStringExtra("extra_action");
        if (action == null) {
            return;
        }

        // The task work runs in coroutines, on the global scope or blocking until done
        switch (action) {
            case "ACTION_GENERATE_ALARM_FOR_A_TASK":
                // A missing task_local_id reaches the job as 0.
                final int taskId = intent.getIntExtra("task_local_id", 0);
                Extensions.launch(GlobalScope.INSTANCE, null, null, new CreateTaskAlarm(this, taskId, null), 3, null);
                break;
            case "ACTION_REMOVE_ALARM_OF_A_TASK":
                final int taskId2 = intent.getIntExtra("task_local_id", 0);
                Extensions.launch(GlobalScope.INSTANCE, null, null, new RemoveTaskAlarm(this, taskId2, null), 3, null);
                break;
            case "GENERATE_TODAY_ALARMS":
                // Runs to its end here, as the job and its wake lock end when onHandleWork returns.
                try {
                    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new GenerateTodayAlarms(this, null));
                } catch (InterruptedException e) {
                    // Restores the interrupt flag that catching InterruptedException clears.
                    Thread.currentThread().interrupt();
                }
                break;
            case "GENERATE_DAILY_SCHEDULER_ALARM":
                boolean forNextDay = intent.getBooleanExtra("FOR_NEXT_DAY", false);
                final String content;
                Intent alarmIntent = new Intent(this, MainAlarmReceiver.class);
                // The daily alarm is set only when no PendingIntent with request code 17 for
                // MainAlarmReceiver exists; MainAlarmReceiver cancels it on firing, so the next
                // call passes this check.
                boolean hasScheduled = PendingIntent.getBroadcast(this, 17, alarmIntent,
                        PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE) != null;
                if (!hasScheduled) {
                    // Midnight of today, or of tomorrow when FOR_NEXT_DAY is set
                    Calendar calendar = Calendar.getInstance();
                    // For example, run at 15:42 with FOR_NEXT_DAY true, the time becomes 00:00:00
                    // of the next day; with false it is today's midnight, already past, which
                    // AlarmManager delivers straight away.
                    if (forNextDay) calendar.add(Calendar.DAY_OF_MONTH, 1);

                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);

                    // Created without FLAG_NO_CREATE, so this PendingIntent is what the check
                    // above finds on later calls.
                    PendingIntent pi = PendingIntent.getBroadcast(this, 17, alarmIntent, PendingIntent.FLAG_IMMUTABLE);

                    if (Build.VERSION.SDK_INT >= 23) {
                        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                                pi);
                    } else {
                        alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pi);
                    }

                    content = new StringBuilder().append("Main alarm is NOT scheduled yet. Scheduled it at ")
                            .append( new SimpleDateFormat("dd-MMM-yyyy HH:mm")
                                    .format(calendar.getTimeInMillis()))
                            .toString();
                } else {
                    content = "Main alarm is SCHEDULED";
                }
                Log.e("alarm", content);
                break;

            default:
                Log.e("Alarm", "Not supported action: " + action);
        }
    }

    /**
     * All three helpers use job id 19, as JobIntentService requires one id for every piece of work
     * on a service class.
     */
    public static final void generateAlarmForATask(Context context, int taskLocalId) {
        Log.e("alarm", "generateAlarmForATask::called > " + taskLocalId + " <");
        Intent intent = new Intent(context, AlarmGeneratorService.class);
        intent.putExtra("task_local_id", taskLocalId);
        intent.putExtra("extra_action", "ACTION_GENERATE_ALARM_FOR_A_TASK");
        JobIntentService.enqueueWork(context, AlarmGeneratorService.class, 19, intent);
    }

    public static final void removeAlarmOfThisTask(Context context, int taskLocalId) {
        Log.e("alarm", "removeAlarmOfThisTask::called");
        Intent intent = new Intent(context, AlarmGeneratorService.class);
        intent.putExtra("task_local_id", taskLocalId);
        intent.putExtra("extra_action", "ACTION_REMOVE_ALARM_OF_A_TASK");
        JobIntentService.enqueueWork(context, AlarmGeneratorService.class, 19, intent);
    }

    /**
     * MainAlarmReceiver passes true, so the next alarm is for the following midnight.
     */
    public static final void scheduleDailyAlarm(Context context, boolean forNextDay) {
        Log.e("alarm", "scheduleDailyAlarm::called");
        Intent intent = new Intent(context, AlarmGeneratorService.class);
        intent.putExtra("extra_action", "GENERATE_DAILY_SCHEDULER_ALARM");
        intent.putExtra("FOR_NEXT_DAY", forNextDay);
        JobIntentService.enqueueWork(context, AlarmGeneratorService.class, 19, intent);
    }

    /**
     * Returns the field as set from outside, or null if it was never assigned.
     */
    public final TaskManager getTaskManager() {
        return taskManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("Alarm", "All work complete");
    }
}
