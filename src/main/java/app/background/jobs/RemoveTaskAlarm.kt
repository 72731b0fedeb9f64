/*
 * Looks up the stored task for the id and, when there is none, builds a bare Task that carries
 * only that local id; either way it asks the service to cancel the alarm.
 */
package app.background.jobs

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import net.zalrenor.app.domain.models.Task
import net.zalrenor.app.presentation.background.services.AlarmGeneratorService

/**
 * ACTION_REMOVE_ALARM_OF_A_TASK of AlarmGeneratorService: cancels the task's alarm. The alarm is
 * found by the task's request code (its local id), so a task already gone from the database is
 * still cancelled by its id.
 */
class RemoveTaskAlarm(
    private val service: AlarmGeneratorService,
    private val taskLocalId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val task: Task = service.taskManager.getTask(taskLocalId) ?: Task(localId = taskLocalId)
        // Runs whether or not the lookup found a task.
        service.cancelExistingAlarm(task)
    }
}
