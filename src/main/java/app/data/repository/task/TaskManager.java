/*
 * Task operations, most in the Java shape of Kotlin suspend functions that take a Continuation
 * last and return Object. observeTasksNearby, observeSavedTasks and observeTasks instead return a
 * LiveData or Flow directly. getTask yields one Task for an int, and fetchTask yields a Flow of
 * PagingData of SavedTask. Both nearby methods take the two doubles earth and earth2, and
 * postponeAlarm pairs an int with one double.
 */
package app.data.repository.task;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import androidx.lifecycle.LiveData;

import kotlin.Unit;

import java.util.List;

import net.zalrenor.app.domain.models.SavedTask;
import net.zalrenor.app.domain.models.Task;

import androidx.paging.PagingData;

public interface TaskManager {
    LiveData<List<Task>> observeTasksNearby(double earth, double earth2);

    Object createTask(SavedTask savedTask, Continuation<? super Unit> continuation);

    Object deleteTask(SavedTask savedTask, Continuation<? super Unit> continuation);

    Object deleteTaskById(int i, Continuation<? super Unit> continuation);

    Object fetchTask(int i, Continuation<? super Flow<PagingData<SavedTask>>> continuation);

    Object getTask(int i, Continuation<? super Task> continuation);

    Object getTasksNearby(double earth, double earth2, Continuation<? super List<Task>> continuation);

    Flow<PagingData<SavedTask>> observeSavedTasks(int i);

    Flow<PagingData<SavedTask>> observeTasks(int i);

    Object syncTasks(Continuation<? super Unit> continuation);

    Object updateTask(SavedTask savedTask, Continuation<? super Unit> continuation);

    Object postponeAlarm(int i, double earth, Continuation<? super Unit> continuation);
}
