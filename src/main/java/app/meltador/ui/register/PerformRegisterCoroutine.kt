/*
 * Runs the registration call for one user, picking the social or password use case from the login
 * method. performRegister builds that use case's params and passes each result to a handler built
 * around the view model. PerformRegisterCoroutine only stores the arguments and forwards them to
 * performRegister when invoked; it ignores the scope.
 */
package app.meltador.ui.register

import app.domain.usecase.users.RegisterUseCase
import app.domain.usecase.users.SNSRegisterUseCase
import kotlinx.coroutines.CoroutineScope
import net.zalrenor.app.domain.models.enums.LoginMethod
import net.zalrenor.app.presentation.register.RegisterViewModel

suspend fun performRegister(
    viewModel: RegisterViewModel,
    loginMethod: LoginMethod,
    name: String,
    token: String?,
    email: String,
    avatar: String?
) {
    // Any method other than FACEBOOK and GOOGLE, PASSWORD included, takes the password branch,
    // which always sends PASSWORD's platform value and never a token.
    when(loginMethod) {
        // The social branch sends the token and the method's own platform value but drops name and
        // avatar; token must be non-null here, or the !! throws NullPointerException.
        LoginMethod.FACEBOOK, LoginMethod.GOOGLE -> viewModel.snsRegisterUseCase.run(
            SNSRegisterUseCase.Params(
            token = token!!,
            platform = loginMethod.method,
            email = email
        )) { UserStatusHandler(viewModel).m(it) }
        else -> viewModel.registerUseCase.run(RegisterUseCase.Params(
            email = email,
            name = name,
            avatar = avatar,
            platfrom = LoginMethod.PASSWORD.method
        )) { LoginResultHandler(viewModel, email).m(it) }
    }
}

/**
 * The registration step as the coroutine body RegisterViewModel launches once the status lookup
 * answers 404 (no account yet).
 */
class PerformRegisterCoroutine(
    private val viewModel: RegisterViewModel,
    private val loginMethod: LoginMethod,
    private val email: String,
    private val token: String?,
    private val name: String,
    private val avatar: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        performRegister(viewModel, loginMethod, name, token, email, avatar)
}
