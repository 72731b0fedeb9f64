/*
 * Registers a new account with a name, email, platform and optional avatar. It then stores the
 * email in the session and returns the string that register produced.
 */
package app.domain.usecase.users

import app.data.repository2.UserSession
import app.domain.usecase.UseCase
import app.domain.usecase.UseCaseResult
import net.zalrenor.app.domain.models.UseCaseError

class RegisterUseCase(
    private val userRepository: UserSession
) : UseCase<String, RegisterUseCase.Params>() {
    override suspend fun execute(params: Params): UseCaseResult<String> {
        return try {
            val resetToken = userRepository.register(
                params.name,
                params.email,
                params.platfrom,
                params.avatar
            )
            // Reached only after register succeeds, so a UseCaseError there leaves the
            // registration id unset.
            userRepository.setEmail(params.email)
            // The value from register, held in resetToken, is passed through unchanged as the
            // success value.
            UseCaseResult<String>(resetToken)
        } catch (e: UseCaseError) {
            UseCaseResult<String>(error = e)
        }
    }

    /**
     * All fields default to empty strings and avatar to null, so a Params() built without
     * arguments is sent to register as is.
     */
    data class Params(
        var name: String = "",
        var email: String = "",
        var platfrom: String = "",
        var avatar: String? = null
    )
}
