/*
 * Runs as the body of a coroutine the alarm service starts for one task id: it reads that task
 * through the service's task manager and, when one is found, hands it to the service's scheduler.
 */
package app.background.jobs

import app.ui.helpers.isValidAlarmTime
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import net.zalrenor.app.domain.models.Task
import net.zalrenor.app.presentation.background.services.AlarmGeneratorService

/**
 * ACTION_GENERATE_ALARM_FOR_A_TASK of AlarmGeneratorService: reads the saved task and sets its
 * alarm (scheduleTaskAlarm first cancels one already set), if its alarm time still lies ahead.
 * Launched from Java as the coroutine block; the trailing argument is the unused completion slot.
 */
class CreateTaskAlarm(
    private val service: AlarmGeneratorService,
    private val taskLocalId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val task: Task? = service.taskManager.getTask(taskLocalId)
        // An id with no stored task, or a task whose alarm time fails the check, makes no call at
        // all, so any alarm already set stays as it was.
        if (task != null && isValidAlarmTime(task.alarmTime)) {
            AlarmGeneratorService.scheduleTaskAlarm(service, task)
        }
    }
}
