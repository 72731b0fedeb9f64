/*
 * Keeps tasks in the local Room database and syncs them with the server. Reads either map saved
 * rows to Task through SavedTaskMapper or page SavedTask rows through Pagers that share one
 * config; the time-bound pages pass the current time in seconds to the DAO. Server calls send the
 * token as "Token <token>" and map the API's four result variants to tasks or to ServerError,
 * NetworkError or UnknownError. Local writes go straight to the task DAO, except that saving and
 * bulk deleting are skipped when no user is signed in.
 */
package app.data.repository2

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.data.remote.auth.ApiService

import app.data.repository2.UserSession
import app.mapper.SavedTaskMapper
import app.mapper.TaskMapper
import e.j.a.d
import kotlinx.coroutines.flow.Flow
import net.zalrenor.app.data.local.room.ShakeRoomDatabase
import net.zalrenor.app.data.models.post.TaskRequest
import net.zalrenor.app.domain.models.NetworkError
import net.zalrenor.app.domain.models.SavedTask
import net.zalrenor.app.domain.models.ServerError
import net.zalrenor.app.domain.models.Task
import net.zalrenor.app.domain.models.UnknownError
import net.zalrenor.app.domain.models.enums.SavedItemStatus
import java.util.concurrent.TimeUnit

/**
 * Holds only the paging config; each flow and request is built per call.
 */
class TaskRepositoryImpl(
    private val userRepository: UserSession,
    private val api: ApiService,
    private val room: ShakeRoomDatabase,
    private val taskMapper: TaskMapper,
    private val savedTaskMapper: SavedTaskMapper
) : TaskRepository {

    /**
     * Pages hold 30 rows, the next page loads when the list comes within 3 rows of its end, and
     * with placeholders off the list only counts loaded rows.
     */
    private val pagingConfig = PagingConfig(pageSize = 30, prefetchDistance = 3, enablePlaceholders = false)

    /**
     * Transformations.map runs the mapping on the main thread for every emission, so the whole
     * list is remapped each time the query changes.
     */
    override fun observeTasksNearby(lat: Double, lng: Double): LiveData<List<Task>> =
        Transformations.map(room.taskDao().observeTasksNearby(lat, lng)) { savedTasks -> savedTasks.map { savedTaskMapper.toTask(it) } }

    /**
     * Each saved task becomes one request with its card ids, content, start and local id. The
     * returned tasks are mapped in response order.
     */
    override suspend fun uploadTask(token: String, tasks: List<SavedTask>): List<Task> {
        val payload = tasks.map { TaskRequest(it.belongToCard, it.onCard, it.content, it.start, it.localId) }
        // The server expects the header as "Token " followed by the raw token.
        return when (val result = api.createTasks("Token $token", payload)) {
            is d.c -> result.a.data.map(taskMapper::toTask)
            is d.b -> throw ServerError(result.a?.message)
            is d.a -> throw NetworkError(result.a.message)
            is d.d -> throw UnknownError()
        }
    }

    override fun observeTask(status: Int): Flow<PagingData<SavedTask>> {
        // A Long divided by a Double keeps the fraction: 1_500 ms gives 1.5 seconds.
        val start = System.currentTimeMillis() / 1000.toDouble()
        // The factory runs again on every invalidation, but start is read once here, so each new
        // paging source keeps the same cutoff.
        return Pager(pagingConfig) { room.taskDao().getTasksPagingSourceAfter(status, start) }.flow
    }

    override fun observeTasksByOwner(ownerId: Int): Flow<PagingData<SavedTask>> {
        // The cutoff is fixed when this is called, as in observeTask.
        val start = System.currentTimeMillis() / 1000.toDouble()
        return Pager(pagingConfig) { room.taskDao().getTasksPagingSourceNearby(ownerId, start) }.flow
    }

    /**
     * Only content and start are set, and start carries the rate. Every other request field keeps
     * its default.
     */
    override suspend fun updateTask(token: String, taskId: Int, content: String, rate: Double): Task =
        when (val result = api.updateTask(
            "Token $token",
            taskId,
            TaskRequest(content = content, start = rate)
        )) {
            is d.c -> taskMapper.toTask(result.a.data)
            is d.b -> throw ServerError(result.a?.message)
            is d.a -> throw NetworkError(result.a.message)
            is d.d -> throw UnknownError()
        }

    /**
     * ownerId is passed to fetchCardTasks as is; failures throw as in uploadTask.
     */
    override suspend fun fetchAllTasksOfAContact(ownerId: Int, token: String): List<Task> =
        when (val result = api.fetchCardTasks("Token $token", ownerId)) {
            is d.c -> result.a.data.map(taskMapper::toTask)
            is d.b -> throw ServerError(result.a?.message)
            is d.a -> throw NetworkError(result.a.message)
            is d.d -> throw UnknownError()
        }

    /**
     * There is no time cutoff here, unlike observeTask and observeTasksByOwner.
     */
    override fun observeSavedTasks(ownerId: Int): Flow<PagingData<SavedTask>> =
        Pager(pagingConfig) { room.taskDao().getTasksPagingSource(ownerId) }.flow

    /**
     * Yields null when no row has this local id.
     */
    override suspend fun getTask(localId: Int): Task? =
        room.taskDao().getTaskById(localId)?.let(savedTaskMapper::toTask)

    /**
     * One-shot form of observeTasksNearby: the rows are mapped once and returned.
     */
    override suspend fun getTasksNearby(lat: Double, lng: Double): List<Task> =
        room.taskDao().getTasksNearby(lat, lng).map(savedTaskMapper::toTask)

    /**
     * Writes through insertTasks; no separate update query is used.
     */
    override suspend fun updateTasks(tasks: List<SavedTask>) {
        room.taskDao().insertTasks(tasks)
    }

    override suspend fun saveTask(task: SavedTask) {
        // With no signed-in user the task is not stored and no error is raised.
        userRepository.currentUser?.let { room.taskDao().insertTask(task) }
    }

    /**
     * Like saveTask, this does nothing when no user is signed in.
     */
    override suspend fun deleteTasks(tasks: List<SavedTask>) {
        userRepository.currentUser?.let { room.taskDao().deleteTasks(tasks) }
    }

    /**
     * Deletes by local id whatever the user state, unlike deleteTasks.
     */
    override suspend fun deleteTask(localId: Int) {
        room.taskDao().deleteTask(localId)
    }

    override suspend fun updateTaskProgress(localId: Int, remaining: Double) {
        // Unlike the paging cutoffs, this drops the fraction: 1_999 ms gives 1.0.
        val time = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()).toDouble()
        // The remaining value and the whole-second time are stored together on the row.
        room.taskDao().updateAlarmTime(localId, remaining, time)
    }

    /**
     * Returns the API result as is; its variants are not turned into exceptions here.
     */
    override suspend fun deleteRemoteTask(localId: Int) =
            api.deleteTask("Token ${userRepository.currentUser?.token}", localId)

    /**
     * The three status reads differ only in the SavedItemStatus value they pass.
     */
    override suspend fun getPendingTasks(): List<SavedTask> =
        room.taskDao().getTasksByStatus(SavedItemStatus.ONLINE__EDITED_LOCAL.status)

    override suspend fun completeTask(localId: Int) {
        // Whole seconds, truncated as in updateTaskProgress, are passed to dismissTask as the
        // rate.
        val rate = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()).toDouble()
        room.taskDao().dismissTask(localId, rate)
    }

    override suspend fun getDeletedTasks(): List<SavedTask> =
        room.taskDao().getTasksByStatus(SavedItemStatus.ONLINE__DELETED_LOCAL.status)

    override suspend fun getSavedTasks(): List<SavedTask> =
        room.taskDao().getTasksByStatus(SavedItemStatus.LOCAL__SAVED.status)
}
