/*
 * Receives task alarm work enqueued by TaskAlarmReceiver and hands the task's local id to a
 * NotifyIncomingTask coroutine; onHandleWork returns as soon as that coroutine is launched.
 */
package net.zalrenor.app.presentation.background.services;

import android.content.Intent;
import android.util.Log;

import kotlinx.coroutines.GlobalScope;

import app.data.repository.task.TaskManager;
import app.data.repository2.CardRepository;
import app.background.jobs.BaseTaskNotifierService;
import app.background.jobs.NotifyIncomingTask;
import app.utils.NotificationHelper;

import com.utilities.common.Extensions;

public final class TaskNotifierService extends BaseTaskNotifierService {

  public static final int defaultId = 0;

  @Override
  public void onHandleWork(final Intent intent) {
    // A missing task_local_id becomes 0 and is still passed on.
    final Integer taskLocalId = Integer.valueOf(intent.getIntExtra("task_local_id", 0));
    Log.e("TaskNotifier", "task notifier service on new intent -> " + taskLocalId);

    // The notification work runs in a coroutine on the global scope
    Extensions.launch(GlobalScope.INSTANCE, null, null, new NotifyIncomingTask(this, taskLocalId, null), 3, null);
  }


  /**
   * These three repository fields are public and are not assigned in this class.
   */
  public TaskManager taskManager;


  public NotificationHelper remoteRepository;


  public CardRepository localRepository;
}
