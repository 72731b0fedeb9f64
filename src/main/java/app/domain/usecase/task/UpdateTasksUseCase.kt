/*
 * Edits one task on the server and mirrors the answer locally. After the empty-token guard, which
 * yields UnauthorizedError, updateTask sends the token, id, content and start time. The task it
 * returns is converted to a saved task and written through updateTasks. That same server task is
 * returned as data, and a UseCaseError from either step becomes the result's error.
 */
package app.domain.usecase.task

import app.data.repository2.TaskRepository
import app.data.repository2.UserSession as UserRepository
import app.domain.usecase.UseCase
import app.domain.usecase.UseCaseResult
import net.zalrenor.app.domain.models.Task
import net.zalrenor.app.domain.models.UnauthorizedError
import net.zalrenor.app.domain.models.UseCaseError

class UpdateTasksUseCase(
        private val taskRepository: TaskRepository,
        private val userRepository: UserRepository
) : UseCase<Task, UpdateTasksUseCase.Params>() {
    override suspend fun execute(
            params: Params
    ): UseCaseResult<Task> {
        return try {
            val authToken = userRepository.getAuthToken()
            if (authToken.isEmpty()) {
                return UseCaseResult(error = UnauthorizedError())
            }
            val response = taskRepository.updateTask(
                    authToken,
                    params.taskId,
                    params.content,
                    params.startTime
            )
            // Runs only after the remote update succeeded, so a failed request leaves the local
            // copy untouched. If this write throws, the server change has already happened yet the
            // caller gets an error.
            taskRepository.updateTasks(listOf(response.toSavedTask()))

            UseCaseResult(data = response)
        } catch (error: UseCaseError) {
            UseCaseResult(error = error)
        }
    }

    data class Params(val taskId: Int, val content: String, val startTime: Double)
}
