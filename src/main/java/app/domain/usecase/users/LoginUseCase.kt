/*
 * Logs in through UserSession.login with a user name, password, method and optional access token,
 * then saves the returned pair through saveUser before returning it.
 */
package app.domain.usecase.users

import app.data.repository2.UserSession
import app.domain.usecase.UseCase
import app.domain.usecase.UseCaseResult
import net.zalrenor.app.domain.models.UseCaseError
import net.zalrenor.app.domain.models.User

class LoginUseCase(
    private val userRepository: UserSession
) : UseCase<Pair<User, String>, LoginUseCase.Params>() {

    /**
     * Every field has a default, and accessToken defaults to an empty string while also accepting
     * null; the values go to login unchanged.
     */
    data class Params constructor(
        var userName: String = "",
        var pass: String = "",
        var method: String = "",
        var accessToken: String? = ""
    )

    override suspend fun execute(params: Params): UseCaseResult<Pair<User, String>> {
        return try {
            val data = userRepository.login(
                params.userName,
                params.pass,
                params.method,
                params.accessToken
            )
            // saveUser runs only after login returns, so a UseCaseError from login leaves nothing
            // saved.
            userRepository.saveUser(data.first, data.second)
            UseCaseResult(data = data)
        } catch (error: UseCaseError) {
            UseCaseResult(error = error)
        }
    }
}
