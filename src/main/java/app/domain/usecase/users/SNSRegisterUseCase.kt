/*
 * Registers through a social platform token, then records the email and saves the returned user
 * and its companion value in the session.
 */
package app.domain.usecase.users

import app.data.repository2.UserSession
import app.domain.usecase.UseCase
import app.domain.usecase.UseCaseResult
import net.zalrenor.app.domain.models.UseCaseError
import net.zalrenor.app.domain.models.User

class SNSRegisterUseCase(
    private val userRepository: UserSession
) : UseCase<User?, SNSRegisterUseCase.Params>() {
    override suspend fun execute(params: Params): UseCaseResult<User?> {
        return try {
            val userAndToken = userRepository.registerWithSNS(
                params.platform,
                params.token
            )

            // The registration id comes from params.email, not the returned user, and is set only
            // after registerWithSNS succeeds.
            userRepository.setEmail(params.email)
            // Both halves of the returned pair go to saveUser. A UseCaseError here still yields an
            // error result, even though registration and setEmail have already run.
            userRepository.saveUser(userAndToken.first, userAndToken.second)

            // Only the first element of the pair is returned to the caller.
            UseCaseResult<User?>(userAndToken.first)
        } catch (e: UseCaseError) {
            UseCaseResult<User?>(error = e)
        }
    }

    data class Params(
        var email: String = "",
        var platform: String = "",
        var token: String = ""
    )

}
