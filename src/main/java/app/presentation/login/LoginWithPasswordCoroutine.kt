/*
 * Logs a user in with email and password and reports the outcome through the login view model. The
 * email is sent as the user name, together with the PASSWORD method code. On data, loading is
 * cleared before handleLoginSuccess runs. On error, the message is posted before loading is
 * cleared.
 */
package app.presentation.login

import app.domain.usecase.users.LoginUseCase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import net.zalrenor.app.domain.models.enums.LoginMethod
import net.zalrenor.app.presentation.login.LoginViewModel

class LoginWithPasswordCoroutine(
    private val viewModel: LoginViewModel,
    private val email: String,
    private val password: String,
    // The completion a coroutine builder would pass; launch supplies its own.
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused, and all of the outcome handling happens inside the use case's
     * result callback.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loginUseCase.run(
            LoginUseCase.Params(
                userName = email,
                pass = password,
                method = LoginMethod.PASSWORD.method
            )
        ) { loginResult ->
            viewModel.run {
                // Only the user (first element) of the login result pair reaches handleLoginSuccess.
                loginResult.data?.let {
                    loadingSource.value = false
                    handleLoginSuccess(it.first)
                }
                loginResult.error?.let {
                    messageSource.postValue(it.message)
                    loadingSource.value = false
                }
            }

        }
    }
}
