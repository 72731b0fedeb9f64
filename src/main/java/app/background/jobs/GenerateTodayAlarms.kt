/*
 * Builds today's bounds from the device's local calendar and asks the task manager for the tasks
 * in that window. It then schedules each task that passes the alarm-time check through the
 * service, one after another within this coroutine.
 */
package app.background.jobs

import android.util.Log
import app.ui.helpers.isValidAlarmTime
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import net.zalrenor.app.presentation.background.services.AlarmGeneratorService

/**
 * GENERATE_TODAY_ALARMS of AlarmGeneratorService (sent by MainAlarmReceiver at midnight): sets the
 * alarms of the tasks that start today (from today's midnight to the next, in seconds) and whose
 * alarm time still lies ahead.
 */
class GenerateTodayAlarms(
    private val service: AlarmGeneratorService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val dayStart = TimeUnit.MILLISECONDS.toSeconds(calendar.timeInMillis).toDouble()
        // Adding a calendar day keeps wall-clock midnight. On an ordinary day dayEnd is dayStart +
        // 86400, but on a daylight-saving change the window is 23 or 25 hours long.
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        val dayEnd = TimeUnit.MILLISECONDS.toSeconds(calendar.timeInMillis).toDouble()

        val tasks = service.taskManager.getTasksNearby(dayStart, dayEnd)
        Log.e("alarm", "generateAlarmForToday: ${tasks.size} task(s) today")
        tasks.filter { isValidAlarmTime(it.alarmTime) }
            .forEach { AlarmGeneratorService.scheduleTaskAlarm(service, it) }
    }
}
