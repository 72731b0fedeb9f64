package app.meltador.ui.register

import app.domain.usecase.users.RegisterUseCase
import app.domain.usecase.users.SNSRegisterUseCase
import net.zalrenor.app.domain.models.enums.LoginMethod
import net.zalrenor.app.presentation.register.RegisterViewModel

/**
 * Facebook and Google go through the SNS use case with the provider token; every other method
 * registers with email and password as PASSWORD.
 */
suspend fun performRegister(
    viewModel: RegisterViewModel,
    loginMethod: LoginMethod,
    name: String,
    token: String?,
    email: String,
    password: String
) {
    when(loginMethod) {
        // The token must be non-null here; email and password are not sent.
        LoginMethod.FACEBOOK, LoginMethod.GOOGLE -> viewModel.snsRegisterUseCase.run(
            SNSRegisterUseCase.Params(
            snsToken = token!!,
            loginMethod = loginMethod.method,
            name = name
        ), UserStatusHandler(viewModel))
        else -> viewModel.registerUseCase.run(RegisterUseCase.Params(
            email = email,
            userName = name,
            password = password,
            loginMethod = LoginMethod.PASSWORD.method
        ), LoginResultHandler(viewModel, name))
    }
}
