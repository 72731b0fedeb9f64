package app.data.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import net.zalrenor.app.domain.models.SavedTask;

import w.y.j1;

/**
 * Each Object-returning method takes a continuation as its last parameter; the real result type is
 * that continuation's type argument, such as List<SavedTask> for getTasksByStatus.
 */
public interface SavedTaskDao {
    Object getTaskById(int taskId, b0.p.d<? super SavedTask> continuation);

    Object getTasksNearby(double latitude, double longitude, b0.p.d<? super List<SavedTask>> continuation);

    /**
     * The only read that returns LiveData; the nearby query with a continuation is getTasksNearby.
     */
    LiveData<List<SavedTask>> observeTasksNearby(double latitude, double longitude);

    Object insertTasks(List<SavedTask> list, b0.p.d<? super b0.m> continuation);

    Object insertTask(SavedTask task, b0.p.d<? super b0.m> continuation);

    Object deleteTasks(List<SavedTask> list, b0.p.d<? super b0.m> continuation);

    Object deleteTask(int id, b0.p.d<? super b0.m> continuation);

    j1<Integer, SavedTask> getTasksPagingSource(int i, double d);

    j1<Integer, SavedTask> getTasksPagingSourceNearby(int i);

    Object updateTaskProgress(int id, double progress, b0.p.d<? super b0.m> continuation);

    Object getTasksByStatus(int status, b0.p.d<? super List<SavedTask>> continuation);

    Object updateTaskLocation(int id, double latitude, double longitude, b0.p.d<? super b0.m> continuation);

    j1<Integer, SavedTask> getTasksPagingSourceByStatus(int i, double d);
}
