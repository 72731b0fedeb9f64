/*
 * Loads the user's details with the session's token and user id, stores them back through saveUser
 * and returns the same User.
 */
package app.domain.usecase.users

import app.data.repository2.UserSession
import app.domain.usecase.UseCase
import app.domain.usecase.UseCaseResult
import net.zalrenor.app.domain.models.UnauthorizedError
import net.zalrenor.app.domain.models.UseCaseError
import net.zalrenor.app.domain.models.User

class FetchPersonalInfoUseCase(
    private val userRepository: UserSession
) : UseCase<User, Any>() {

    override suspend fun execute(params: Any): UseCaseResult<User> {
        return try {
            val token = userRepository.getAuthToken()

            if (token.isEmpty()) {
                return UseCaseResult(error = UnauthorizedError())
            }

            // getUserId is only called once the token is known to be non-empty.
            val userId = userRepository.getUserId()
            val user = userRepository.fetchPersonalInfo(token, userId)
            // If saveUser throws a UseCaseError, that error is returned even though
            // fetchPersonalInfo succeeded.
            userRepository.saveUser(user, null)
            UseCaseResult(data = user)
        } catch (error: UseCaseError) {
            UseCaseResult(error = error)
        }
    }
}
