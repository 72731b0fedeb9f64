/*
 * Changes the password for the session's user. It reads the auth token from UserSession and, only
 * when that token is non-empty, passes it with the old and new passwords to changePassword and
 * wraps the returned Boolean.
 */
package app.domain.usecase.users

import app.data.repository2.UserSession
import app.domain.usecase.UseCase
import app.domain.usecase.UseCaseResult
import net.zalrenor.app.domain.models.UnauthorizedError
import net.zalrenor.app.domain.models.UseCaseError

class ChangePasswordUseCase(
    private val userRepository: UserSession
) : UseCase<Boolean, ChangePasswordUseCase.Params>() {
    data class Params constructor(var oldPass: String, var newPass: String)

    override suspend fun execute(params: Params): UseCaseResult<Boolean> {
        return try {
            val token = userRepository.getAuthToken()
            // An empty token gives UnauthorizedError and changePassword is never called.
            if (token.isNotEmpty()) {
                val data = userRepository.changePassword(token, params.oldPass, params.newPass)
                UseCaseResult(data = data)
            } else {
                UseCaseResult(error = UnauthorizedError())
            }
        } catch (error: UseCaseError) {
            UseCaseResult(error = error)
        }
    }
}
