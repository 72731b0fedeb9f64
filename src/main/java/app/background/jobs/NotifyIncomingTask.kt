/*
 * Reads the task for the id it was built with and stops quietly when none is stored. Otherwise it
 * builds the tap intent, shows one notification through the service's remote repository and then
 * posts the event on the default EventBus, in that order.
 */
package app.background.jobs

import android.app.PendingIntent
import android.content.Intent
import app.meltador.android.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import net.zalrenor.app.domain.models.Task
import net.zalrenor.app.domain.models.bus.TaskIncoming
import net.zalrenor.app.presentation.MainActivity
import net.zalrenor.app.presentation.background.services.TaskNotifierService
import org.greenrobot.eventbus.EventBus

/**
 * The work of TaskNotifierService when a task's alarm fires: shows the task in the
 * "TaskReminderChannel" notification (a tap opens the contact's card in MainActivity, ACTION 1 with
 * CARD_ID) and posts TaskIncoming, which MainActivity shows as the upcoming-task banner.
 */
class NotifyIncomingTask(
    private val service: TaskNotifierService,
    private val taskLocalId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val task: Task = service.taskManager.getTask(taskLocalId) ?: return

        val intent = Intent(service, MainActivity::class.java)
        // NEW_TASK is needed because the activity is started from a service rather than an
        // activity; SINGLE_TOP reuses a MainActivity already on top instead of stacking another.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("ACTION", MainActivity.ACTION_TO_SIGN_CARD)
        intent.putExtra("CARD_ID", task.contact.onCard)
        // The task's alarm request code is both the PendingIntent request code and the
        // notification id. A second alert for the same task therefore replaces the first, and
        // FLAG_UPDATE_CURRENT refreshes its extras.
        val contentIntent = PendingIntent.getActivity(
            service, task.alarmRequestCode, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val helper = service.remoteRepository
        val notification = helper.buildNotification(
            null, task.content, "TaskReminderChannel", contentIntent, R.drawable.ic_notifications, null
        )
        helper.notificationManager.notify(task.alarmRequestCode, notification)

        EventBus.getDefault().post(TaskIncoming(task))
    }
}
