package app.presentation.login

import app.domain.usecase.users.LoginUseCase
import net.zalrenor.app.domain.models.enums.LoginMethod
import net.zalrenor.app.presentation.login.LoginViewModel

class LoginWithPasswordCoroutine(
    private val viewModel: LoginViewModel,
    private val email: String,
    private val password: String,
) {
    suspend operator fun invoke() {
        viewModel.loginUseCase.run(
            LoginUseCase.Params(
                user = email,
                password = password,
                loginMethod = LoginMethod.PASSWORD.method
            )
        ) { loginResult ->
            viewModel.run {
                // Only the second element of the login result pair reaches handleLoginSuccess.
                loginResult.data?.let {
                    loadingSource.value = false
                    handleLoginSuccess(it.second)
                }
                // Errors go to messageSource; loading is cleared in either branch.
                loginResult.error?.let {
                    messageSource.postValue(it.message)
                    loadingSource.value = false
                }
            }

        }
    }
}
