/*
 * Signs the current user out. When a stored auth token exists, it calls the token logout, then
 * clears the local session and the contacts. With no token it returns an unauthorized error
 * instead.
 */
package app.domain.usecase.users

import app.data.repository2.ContactRepository
import app.data.repository2.UserSession
import app.domain.usecase.UseCase
import app.domain.usecase.UseCaseResult
import net.zalrenor.app.domain.models.UnauthorizedError
import net.zalrenor.app.domain.models.UseCaseError

class LogoutUseCase(
    private val userRepository: UserSession,
    private val contactRepository: ContactRepository
) : UseCase<Boolean, Any?>() {
    override suspend fun execute(params: Any?): UseCaseResult<Boolean> {
        return try {
            val token = userRepository.getAuthToken()
            // An empty token means there was no earlier sign-in, so no logout call is made and
            // nothing is cleared.
            if (token.isNotEmpty()) {
                //SignIn previously
                val success = userRepository.logout(token)
                // Runs only if logout returns; a UseCaseError there skips both clears. The
                // logout Boolean becomes the result.
                userRepository.logout()
                contactRepository.clearContacts()
                UseCaseResult<Boolean>(success)
            } else {
                UseCaseResult<Boolean>(error = UnauthorizedError())
            }
        } catch (e: UseCaseError) {
            // Only UseCaseError is turned into an error result; any other exception propagates to
            // the caller.
            UseCaseResult<Boolean>(error = e)
        }
    }

}
