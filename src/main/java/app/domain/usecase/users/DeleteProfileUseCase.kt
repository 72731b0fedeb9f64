/*
 * Deletes a profile by reading the user id and auth token from UserSession and calling
 * deleteProfile with both, only when the token is non-empty; params is ignored.
 */
package app.domain.usecase.users

import app.data.repository2.UserSession
import app.domain.usecase.UseCase
import app.domain.usecase.UseCaseResult
import net.zalrenor.app.domain.models.UnauthorizedError
import net.zalrenor.app.domain.models.UseCaseError

class DeleteProfileUseCase(
    private val userRepository: UserSession
) : UseCase<Boolean, Any>() {

    override suspend fun execute(params: Any): UseCaseResult<Boolean> {
        return try {
            // getUserId runs before the token check, so a UseCaseError it throws is returned even
            // when the token is empty.
            val userId = userRepository.getUserId()
            val token = userRepository.getAuthToken()
            if (token.isNotEmpty()) {
                val data = userRepository.deleteProfile(token, userId)
                UseCaseResult(data = data)
            } else {
                UseCaseResult(error = UnauthorizedError())
            }
        } catch (error: UseCaseError) {
            UseCaseResult(error = error)
        }
    }
}
