package app.data.repository2;

import androidx.lifecycle.LiveData;

import b0.m;
import b0.p.d;

import c0.a.i2.c;

import java.util.List;

import net.zalrenor.app.data.models.ErrorResponse;
import net.zalrenor.app.domain.models.NetworkError;
import net.zalrenor.app.domain.models.SavedTask;
import net.zalrenor.app.domain.models.ServerError;
import net.zalrenor.app.domain.models.Task;

import w.y.c1;

public interface TaskRepository {

    c<c1<SavedTask>> observeSavedTasks(int i);

    Object saveTasks(List<SavedTask> list, d<? super m> dVar);

    /**
     * A parameter named d does not clash with the type d, because Java keeps variable and type
     * names apart.
     */
    Object getTasksNearby(double d, double d2, d<? super List<Task>> dVar);

    Object getPendingTasks(d<? super List<SavedTask>> dVar);

    Object deleteTask(int i, d<? super m> dVar);

    Object getSavedTasks(d<? super List<SavedTask>> dVar);

    Object getTasksForOwner(int i, String str, d<? super List<Task>> dVar);

    /**
     * UnknownError is fully qualified, since the simple name would mean java.lang.UnknownError.
     */
    Object syncTasks(String str, List<SavedTask> list, d<? super List<Task>> dVar) throws NetworkError, ServerError, net.zalrenor.app.domain.models.UnknownError;

    Object getAllTasks(d<? super List<SavedTask>> dVar);

    Object saveTask(SavedTask savedTask, d<? super m> dVar);

    Object getTask(int i, d<? super Task> dVar);

    c<c1<SavedTask>> observeTask(int i);

    Object completeTask(int i, d<? super m> dVar);

    Object updateTasks(List<SavedTask> list, d<? super m> dVar);

    Object updateTaskProgress(int i, double d, d<? super m> dVar);

    Object uploadTask(int i, d<? super e.j.a.d<? extends Object, ErrorResponse>> dVar);

    c<c1<SavedTask>> observeTasksByOwner(int i);

    /**
     * The order is String, int, String, double. Both Strings share a type, so a swap compiles.
     */
    Object createTask(String str, int i, String str2, double d, d<? super Task> dVar);

    /**
     * Returns LiveData directly. getTasksNearby takes the same two doubles plus a trailing
     * argument.
     */
    LiveData<List<Task>> observeTasksNearby(double d, double d2);
}
