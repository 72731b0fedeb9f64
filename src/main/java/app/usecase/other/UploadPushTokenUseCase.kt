/*
 * Registers a push token with the server only when it differs from the stored one, then stores it.
 * The stored token therefore acts as a record of the last successful registration for this
 * session.
 */
package app.usecase.other

import app.data.repository2.UserSession
import app.domain.usecase.UseCase
import app.domain.usecase.UseCaseResult
import net.zalrenor.app.data.models.post.UpdateRegistrationIdRequest
import net.zalrenor.app.domain.models.UnauthorizedError
import net.zalrenor.app.domain.models.UseCaseError

class UploadPushTokenUseCase(
    private val userRepository: UserSession
) : UseCase<Any, UploadPushTokenUseCase.Params>() {
    data class Params(
        val token: String
    )

    override suspend fun execute(params: Params): UseCaseResult<Any> {
        return try {
            val authToken = userRepository.getAuthToken()
            if (authToken.isEmpty()) return UseCaseResult(error = UnauthorizedError())
            // A token equal to the stored push token skips registration entirely and makes no
            // network call.
            if (params.token != userRepository.getPushToken()) {
                // Need to register this device
                userRepository.updateRegistrationId(
                    authToken,
                    UpdateRegistrationIdRequest(
                        params.token,
                        "android"
                    )
                )
                // The token is stored only after updateRegistrationId returns, so a failed
                // registration is retried on the next call with the same token.
                userRepository.setPushToken(params.token)
            }
            // The result is true both when registration ran and when it was skipped.
            UseCaseResult(true)
        } catch (e: UseCaseError) {
            UseCaseResult(error = e)
        }
    }
}
