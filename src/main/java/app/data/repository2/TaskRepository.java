/*
 * Declares task operations, some dealing in Task values and others in SavedTask values, with
 * location lookups taking a pair of doubles. Most members follow the Kotlin coroutine convention
 * of a trailing Continuation and an Object result; observeSavedTasks, observeTask and
 * observeTasksByOwner return a Flow of PagingData, and observeTasksNearby returns a LiveData, so
 * those keep delivering values while collected or observed.
 */
package app.data.repository2;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import net.zalrenor.app.data.models.ErrorResponse;
import net.zalrenor.app.domain.models.NetworkError;
import net.zalrenor.app.domain.models.SavedTask;
import net.zalrenor.app.domain.models.ServerError;
import net.zalrenor.app.domain.models.Task;

import androidx.paging.PagingData;

public interface TaskRepository {

    Flow<PagingData<SavedTask>> observeSavedTasks(int i);

    Object deleteTasks(List<SavedTask> list, Continuation<? super Unit> continuation);

    /**
     * A parameter named Continuation does not clash with the type Continuation, because Java keeps variable and type
     * names apart.
     */
    Object getTasksNearby(double Continuation, double d2, Continuation<? super List<Task>> continuation);

    Object getPendingTasks(Continuation<? super List<SavedTask>> continuation);

    Object deleteTask(int i, Continuation<? super Unit> continuation);

    Object getSavedTasks(Continuation<? super List<SavedTask>> continuation);

    Object fetchAllTasksOfAContact(int i, String str, Continuation<? super List<Task>> continuation);

    /**
     * As in NoteRepository.uploadNote, UnknownError carries its package so it is not taken as
     * java.lang.UnknownError.
     */
    Object uploadTask(String str, List<SavedTask> list, Continuation<? super List<Task>> continuation) throws NetworkError, ServerError, net.zalrenor.app.domain.models.UnknownError;

    Object getDeletedTasks(Continuation<? super List<SavedTask>> continuation);

    Object saveTask(SavedTask savedTask, Continuation<? super Unit> continuation);

    Object getTask(int i, Continuation<? super Task> continuation);

    Flow<PagingData<SavedTask>> observeTask(int i);

    Object completeTask(int i, Continuation<? super Unit> continuation);

    Object updateTasks(List<SavedTask> list, Continuation<? super Unit> continuation);

    /**
     * Here the double comes second, right after the int, whereas updateTask takes its double last
     * before the continuation.
     */
    Object updateTaskProgress(int i, double Continuation, Continuation<? super Unit> continuation);

    /**
     * Its result type, like deleteNoteOnServer's, takes ErrorResponse as the second type argument,
     * whereas deleteTask resolves to Unit.
     */
    Object deleteRemoteTask(int i, Continuation<? super e.j.a.d<? extends Object, ErrorResponse>> continuation);

    Flow<PagingData<SavedTask>> observeTasksByOwner(int i);

    Object updateTask(String str, int i, String str2, double Continuation, Continuation<? super Task> continuation);

    /**
     * Takes the same two doubles as getTasksNearby, but hands back a LiveData of the list instead
     * of one suspended result.
     */
    LiveData<List<Task>> observeTasksNearby(double Continuation, double d2);
}
