/*
 * Asks the session to reset the password for an email and wraps the Boolean answer, or a
 * UseCaseError, in a UseCaseResult.
 */
package app.domain.usecase.users

import app.data.repository2.UserSession
import app.domain.usecase.UseCase
import app.domain.usecase.UseCaseResult
import net.zalrenor.app.domain.models.UseCaseError

class ResetPasswordUseCase(
    private val userRepository: UserSession
) : UseCase<Boolean, ResetPasswordUseCase.Params>() {
    override suspend fun execute(params: Params): UseCaseResult<Boolean> {
        return try {
            val isFound = userRepository.resetPassword(params.email)

            // The Boolean from resetPassword, named isFound, is returned unchanged.
            UseCaseResult<Boolean>(isFound)
        } catch (e: UseCaseError) {
            UseCaseResult<Boolean>(error = e)
        }
    }

    data class Params(
        var email: String
    )
}
