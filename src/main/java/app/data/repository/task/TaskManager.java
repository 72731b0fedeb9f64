package app.data.repository.task;

import androidx.lifecycle.LiveData;

import b0.m;

import java.util.List;

import net.zalrenor.app.domain.models.SavedTask;
import net.zalrenor.app.domain.models.Task;

import w.y.c1;

public interface TaskManager {
    /**
     * The two coordinates keep the parameter names given here; the same pair appears in
     * getTasksNearby.
     */
    LiveData<List<Task>> observeTasksNearby(double earth, double earth2);

    Object createTask(SavedTask savedTask, b0.p.d<? super m> continuation);

    Object deleteTask(SavedTask savedTask, b0.p.d<? super m> continuation);

    Object deleteTaskById(int i, b0.p.d<? super m> continuation);

    Object fetchTask(int i, b0.p.d<? super c0.a.i2.c<c1<SavedTask>>> continuation);

    Object getTask(int i, b0.p.d<? super Task> continuation);

    Object getTasksNearby(double earth, double earth2, b0.p.d<? super List<Task>> continuation);

    c0.a.i2.c<c1<SavedTask>> observeTask(int i);

    /**
     * Same return type as observeTask, and it also takes a single int.
     */
    c0.a.i2.c<c1<SavedTask>> observeTasks(int i);

    Object syncTasks(b0.p.d<? super m> continuation);

    Object updateTask(SavedTask savedTask, b0.p.d<? super m> continuation);

    /**
     * Takes one id and a single double, not a coordinate pair.
     */
    Object updateTaskLocation(int i, double earth, b0.p.d<? super m> continuation);
}
