/*
 * Coordinates local task storage, alarm scheduling and server sync behind the TaskManager
 * interface. Read and observe calls pass straight to TaskRepository. Create, edit and delete first
 * save the task locally, then add or remove its alarm through AlarmGeneratorService, then push one
 * category of pending local changes to the server. syncTasks runs all three pushes, and the class
 * itself holds no state beyond its injected collaborators.
 */
package app.data.repository.task

import android.content.Context
import android.os.Handler
import android.util.Log
import androidx.lifecycle.LiveData
import app.data.repository2.TaskRepository
import app.domain.usecase.task.UpdateTasksUseCase
import app.domain.usecase.task.UploadTasksUseCase
import app.ui.helpers.isValidAlarmTime
import app.ui.helpers.toText
import e.j.a.d
import kotlin.math.max
import kotlinx.coroutines.flow.Flow
import net.zalrenor.app.domain.models.SavedTask
import net.zalrenor.app.domain.models.Task
import net.zalrenor.app.domain.models.enums.SavedItemStatus
import net.zalrenor.app.presentation.background.services.AlarmGeneratorService
import androidx.paging.PagingData as c1

class TaskManagerImpl(
    private val taskRepository: TaskRepository,
    private val uploadTasksUseCase: UploadTasksUseCase,
    private val updateTasksUseCase: UpdateTasksUseCase,
    private val context: Context
) : TaskManager {

    override suspend fun fetchTask(localId: Int): Flow<c1<SavedTask>> = taskRepository.observeSavedTasks(localId)
    override suspend fun postponeAlarm(localId: Int, newAlarmTime: Double) =
        postponeAlarmImpl(localId, newAlarmTime)

    override suspend fun createTask(task: SavedTask) = createTaskImpl(task)
    override fun observeTasks(userId: Int): Flow<c1<SavedTask>> = taskRepository.observeTasksByOwner(userId)
    override fun observeSavedTasks(id: Int): Flow<c1<SavedTask>> = taskRepository.observeTask(id)
    override suspend fun updateTask(task: SavedTask) = editTaskImpl(task)
    override suspend fun deleteTask(task: SavedTask) = deleteTaskImpl(task)
    override suspend fun getTasksNearby(lat: Double, lon: Double): List<Task> =
        taskRepository.getTasksNearby(lat, lon)

    override fun observeTasksNearby(lat: Double, lon: Double): LiveData<List<Task>> =
        taskRepository.observeTasksNearby(lat, lon)

    override suspend fun syncTasks() = handlePendingTasksImpl()
    override suspend fun getTask(taskId: Int): Task? = taskRepository.getTask(taskId)

    /**
     * Delegates to completeTask rather than to the delete path below, so no alarm is removed and
     * no upload happens here.
     */
    override suspend fun deleteTaskById(taskId: Int) {
        taskRepository.completeTask(taskId)
    }

    /**
     * Saves locally first, so a failed or missing upload still leaves the task stored; the upload
     * then sends every task getSavedTasks returns, not just this one.
     */
    private suspend fun createTaskImpl(task: SavedTask) {
        taskRepository.saveTask(task)
        if (isValidAlarmTime(task.alarmTime)) {
            AlarmGeneratorService.generateAlarmForATask(context, task.localId)
        }
        uploadLocalCreatedTasks()
    }

    /**
     * Marks the task with the larger of the two status codes, saves it, then rebuilds its alarm
     * from the new alarmTime.
     */
    private suspend fun editTaskImpl(task: SavedTask) {
        task.status = max(
            SavedItemStatus.LOCAL__SAVED.status,
            SavedItemStatus.ONLINE__EDITED_LOCAL.status
        )
        taskRepository.saveTask(task)
        // Removing before regenerating means a task whose new alarmTime is not valid ends with no
        // alarm instead of keeping the old one.
        AlarmGeneratorService.removeAlarmOfThisTask(context, task.localId)
        if (isValidAlarmTime(task.alarmTime)) {
            AlarmGeneratorService.generateAlarmForATask(context, task.localId)
        }
        uploadLocalEditedTasks()
    }

    /**
     * The task is only re-saved with a higher status code here; the row is removed later by
     * uploadLocalDeletedTasks.
     */
    private suspend fun deleteTaskImpl(task: SavedTask) {
        task.status = max(
            SavedItemStatus.LOCAL__SAVED.status,
            SavedItemStatus.ONLINE__DELETED_LOCAL.status
        )
        taskRepository.saveTask(task)
        AlarmGeneratorService.removeAlarmOfThisTask(context, task.localId)
        uploadLocalDeletedTasks()
    }

    /**
     * Edited, then created, then deleted tasks are pushed in turn; each step awaits the previous
     * one.
     */
    private suspend fun handlePendingTasksImpl() {
        uploadLocalEditedTasks()
        uploadLocalCreatedTasks()
        uploadLocalDeletedTasks()
    }

    /**
     * The new time is stored at once, but alarm generation runs 3000 ms later on the Handler's
     * thread, after this function has returned, so callers cannot await it.
     */
    private suspend fun postponeAlarmImpl(localId: Int, newAlarmTime: Double) {
        taskRepository.updateTaskProgress(localId, newAlarmTime)
        Log.e("alarm", "newAlarmTime = ${newAlarmTime.toText()}")
        Handler().postDelayed(
            { AlarmGeneratorService.generateAlarmForATask(context, localId) },
            3000
        )
    }

    private suspend fun uploadLocalCreatedTasks() {
        Log.e("xxx", "uploadLocalCreatedTasks:::called")
        val tasks = taskRepository.getSavedTasks()
        // The empty callback drops the result, so this code takes no action on upload failure.
        uploadTasksUseCase.run(UploadTasksUseCase.Params(tasks)) { }
    }

    private suspend fun uploadLocalEditedTasks() {
        Log.e("xxx", "uploadLocalEditedTasks:::called")

        val tasks = taskRepository.getPendingTasks()
        tasks.forEach {
            Log.e("xxx", "uploadLocalEditedTasks::: => $it")
            // Sends one update per pending task using its remoteId, content and start; the result
            // is ignored and the task's status is not changed here.
            updateTasksUseCase.run(
                UpdateTasksUseCase.Params(
                    taskId = it.remoteId,
                    content = it.content,
                    startTime = it.start
                )
            ) { }
        }
    }

    private suspend fun uploadLocalDeletedTasks() {
        Log.e("xxx", "uploadLocalDeletedTasks:::called")

        val tasks = taskRepository.getDeletedTasks()
        tasks.forEach {
            Log.e("xxx", "uploadLocalDeletedTasks::: => $it")

            // Each deletion is tried on the server separately, so one failure does not stop the
            // rest of the loop.
            val result = taskRepository.deleteRemoteTask(it.remoteId)

            // the local copy is removed only once the server call succeeded
            if (result is d.c) {
                taskRepository.deleteTask(it.localId)
            }
        }
    }

}
