package app.presentation.resetpass

import app.domain.usecase.users.ResetPasswordUseCase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import net.zalrenor.app.presentation.resetpass.ResetPasswordViewModel

suspend fun ResetPasswordViewModel.submitResetPassword(email: String) {
    // successState goes true before the call and back to false in the callback, whether data or an
    // error arrives.
    successState.setValue(true)
    resetPasswordUseCase(ResetPasswordUseCase.Params(email)) {
        successState.setValue(false)
        it.data?.let {
            messageState.postValue("Request success! Please check your email to confirm!")
        }
        it.error?.let {
            messageState.postValue(it.message)
        }
    }
}

/**
 * The reset request as the coroutine body the form's submit launches (ResetPasswordBinding2). The
 * third constructor argument is the completion a coroutine builder would pass; launch supplies its
 * own.
 */
class ResetPasswordSubmitCoroutine(
    private val viewModel: ResetPasswordViewModel,
    private val email: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.submitResetPassword(email)
}
