/*
 * Declares the storage operations for SavedTask records: lookups by id, by status and by two
 * double bounds, inserts, deletes, a dismiss, an alarm-time update and several paging sources.
 * Methods that end in a Continuation and return Object follow the Kotlin suspend convention, so
 * Kotlin callers use them as suspend functions.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import net.zalrenor.app.domain.models.SavedTask;

import androidx.paging.PagingSource;

public interface SavedTaskDao {
    Object getTaskById(int taskId, Continuation<? super SavedTask> continuation);

    Object getTasksNearby(double start, double end, Continuation<? super List<SavedTask>> continuation);

    /**
     * Unlike getTasksNearby, this takes no Continuation; the list comes back as LiveData for the
     * caller to observe.
     */
    LiveData<List<SavedTask>> observeTasksNearby(double latitude, double longitude);

    Object insertTasks(List<SavedTask> list, Continuation<? super Unit> continuation);

    Object insertTask(SavedTask task, Continuation<? super Unit> continuation);

    Object deleteTasks(List<SavedTask> list, Continuation<? super Unit> continuation);

    Object deleteTask(int id, Continuation<? super Unit> continuation);

    PagingSource<Integer, SavedTask> getTasksPagingSource(int i);

    PagingSource<Integer, SavedTask> getTasksPagingSourceNearby(int i, double d);

    Object dismissTask(int id, double updateDate, Continuation<? super Unit> continuation);

    Object getTasksByStatus(int status, Continuation<? super List<SavedTask>> continuation);

    Object updateAlarmTime(int id, double alarmTime, double updateDate, Continuation<? super Unit> continuation);

    PagingSource<Integer, SavedTask> getTasksPagingSourceAfter(int i, double d);
}
