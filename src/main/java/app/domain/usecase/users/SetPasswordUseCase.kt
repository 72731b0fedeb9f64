/*
 * Completes password setup: it reads the email stored in the session, sets the password for it,
 * then saves and returns the resulting user and token pair.
 */
package app.domain.usecase.users

import app.data.repository2.UserSession
import app.domain.usecase.UseCase
import app.domain.usecase.UseCaseResult
import net.zalrenor.app.domain.models.UseCaseError
import net.zalrenor.app.domain.models.User

class SetPasswordUseCase(
    private val userRepository: UserSession
) : UseCase<Pair<User, String>, SetPasswordUseCase.Params>() {
    override suspend fun execute(params: Params): UseCaseResult<Pair<User, String>> {
        return try {
            // The email comes from the session, not from Params; RegisterUseCase and
            // SNSRegisterUseCase store it with setEmail.
            val sessionId = userRepository.getEmail()
            val userAndToken = userRepository.setPassword(sessionId, params.pass)
            // A UseCaseError from saveUser yields an error result even though setPassword
            // already succeeded.
            userRepository.saveUser(userAndToken.first, userAndToken.second)
            // The whole pair is returned, whereas SNSRegisterUseCase returns only the user.
            UseCaseResult<Pair<User, String>>(userAndToken)
        } catch (e: UseCaseError) {
            UseCaseResult<Pair<User, String>>(error = e)
        }
    }

    data class Params(
        var pass: String = ""
    )

}
