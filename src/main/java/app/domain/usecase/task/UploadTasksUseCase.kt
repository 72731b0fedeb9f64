/*
 * Pushes device-side saved tasks to the server in one uploadTask call and swaps them for the
 * server's versions. It sits behind the same empty-token guard as the other task use cases. Once
 * the upload succeeds, the local copies are deleted, the returned tasks are saved, and those
 * returned tasks are handed back as data.
 */
package app.domain.usecase.task

import app.data.repository2.TaskRepository
import app.data.repository2.UserSession as UserRepository
import app.domain.usecase.UseCase
import app.domain.usecase.UseCaseResult
import net.zalrenor.app.domain.models.SavedTask
import net.zalrenor.app.domain.models.Task
import net.zalrenor.app.domain.models.UnauthorizedError
import net.zalrenor.app.domain.models.UseCaseError

class UploadTasksUseCase(
        private val taskRepository: TaskRepository,
        private val userRepository: UserRepository
)
    : UseCase<List<Task>, UploadTasksUseCase.Params>() {
    override suspend fun execute(
            params: Params
    ): UseCaseResult<List<Task>> {
        return try {
            val authToken = userRepository.getAuthToken()
            if (authToken.isEmpty()) {
                return UseCaseResult(error = UnauthorizedError())
            }

            // The upload comes before any local change, so a failed upload keeps the local copies.
            // If deleteTasks throws, the returned tasks are never saved.
            val tasks = taskRepository.uploadTask(authToken, params.tasks)

            // The uploaded device copies make way for the tasks the server returned.
            taskRepository.deleteTasks(params.tasks)
            taskRepository.updateTasks(tasks.map { it.toSavedTask() })

            UseCaseResult(
                    data = tasks
            )
        } catch (error: UseCaseError) {
            // Only UseCaseError is caught, so any other exception leaves this method.
            UseCaseResult(error = error)
        }
    }

    data class Params(val tasks: List<SavedTask>)
}
