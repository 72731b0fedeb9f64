/*
 * Loads the tasks linked to the card id in Params, using the session's auth token. An empty token
 * returns UnauthorizedError before the repository is called. Otherwise the repository's list is
 * wrapped as data. A UseCaseError thrown along the way becomes the result's error, and other
 * exceptions propagate to the caller.
 */
package app.domain.usecase.task

import app.data.repository2.TaskRepository
import app.data.repository2.UserSession as UserRepository
import app.domain.usecase.UseCase
import app.domain.usecase.UseCaseResult
import net.zalrenor.app.domain.models.Task
import net.zalrenor.app.domain.models.UnauthorizedError
import net.zalrenor.app.domain.models.UseCaseError

class FetchAllTasksOfContactUseCase(
        private val taskRepository: TaskRepository,
        private val userRepository: UserRepository
) : UseCase<List<Task>, FetchAllTasksOfContactUseCase.Params>() {

    override suspend fun execute(params: Params): UseCaseResult<List<Task>> {
        return try {
            val authToken = userRepository.getAuthToken()
            if (authToken.isEmpty()) {
                return UseCaseResult(error = UnauthorizedError())
            }

            // The list is returned exactly as the repository gives it, with no local storing or
            // filtering.
            val resultList = taskRepository.fetchAllTasksOfAContact(params.cardId, authToken)
            UseCaseResult(data = resultList)
        } catch (error: UseCaseError) {
            UseCaseResult(error = error)
        }
    }

    data class Params(val cardId: Int)
}
