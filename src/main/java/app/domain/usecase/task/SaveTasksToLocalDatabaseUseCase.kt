/*
 * Writes incoming tasks to the local store only when their updated value beats the copy already
 * held. It does one getTask lookup per incoming task and converts each kept task to a saved task.
 * A single updateTasks call then writes them, and the result carries true.
 */
package app.domain.usecase.task

import app.data.repository2.TaskRepository
import app.domain.usecase.UseCase
import app.domain.usecase.UseCaseResult
import net.zalrenor.app.domain.models.Task
import net.zalrenor.app.domain.models.UseCaseError

class SaveTasksToLocalDatabaseUseCase(
        private val taskRepository: TaskRepository
)
    : UseCase<Any?, SaveTasksToLocalDatabaseUseCase.Params>() {
    override suspend fun execute(params: Params): UseCaseResult<Any?> {
        return try{
            // keep only tasks newer than the stored copy; a missing copy counts as 0.0
            val filteredTask = params.tasks.filter {
                // The comparison is strict, so incoming 5.0 against stored 5.0 is skipped, and a
                // task with no stored copy and updated 0.0 is skipped too.
                it.updated > (taskRepository.getTask(it.localId)?.updated ?: 0.0)
            }.map { it.toSavedTask() }

            taskRepository.updateTasks(filteredTask)

            UseCaseResult(data = true)
        } catch (error: UseCaseError) {
            UseCaseResult(error = error)
        }
    }

    data class Params(val tasks: List<Task>)
}
