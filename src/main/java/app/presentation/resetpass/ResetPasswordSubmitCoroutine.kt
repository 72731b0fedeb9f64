package app.presentation.resetpass

import app.domain.usecase.users.ResetPasswordUseCase
import net.zalrenor.app.presentation.resetpass.ResetPasswordViewModel

suspend fun ResetPasswordViewModel.submitResetPassword(email: String) {
    // successState goes true before the call and back to false in the callback, whether data or an
    // error arrives.
    successState.l(true)
    resetPasswordUseCase(ResetPasswordUseCase.Params(email)) {
        successState.l(false)
        it.data?.let {
            messageState.j("Request success! Please check your email to confirm!")
        }
        it.error?.let {
            messageState.j(it.message)
        }
    }
}
