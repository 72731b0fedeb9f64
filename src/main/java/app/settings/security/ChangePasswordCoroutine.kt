/*
 * Starts a password change through the view model's use case. It sets successState to true before
 * the call and back to false when the result callback runs. It then puts either a success text or
 * an error text into messageState.
 */
package app.settings.security

import app.domain.usecase.users.ChangePasswordUseCase
import app.meltador.android.R
import net.zalrenor.app.domain.models.NetworkError
import net.zalrenor.app.domain.models.ServerError
import net.zalrenor.app.presentation.settings.security.SettingSecurityViewModel

// Runs the password change, toggling the loading state and posting the outcome as a message.
internal class ChangePasswordCoroutine (
        private val viewModel: SettingSecurityViewModel,
        private val oldPassword: String,
        private val newPassword: String
) {

    suspend operator fun invoke() {
        viewModel.successState.value = true
        viewModel.changePasswordUseCase.run(ChangePasswordUseCase.Params(oldPassword, newPassword)) { result ->
            viewModel.successState.value = false
            // If a result has both data and error set, the error branch runs second, so its text
            // replaces the success text.
            result.data?.let { viewModel.messageState.value = viewModel.appContext.getString(R.string.change_password_success) }
            result.error?.let {
                // Server and network errors map to fixed string resources. Any other error passes
                // its own message through.
                viewModel.messageState.value = when(it) {
                    is ServerError -> viewModel.appContext.getString(R.string.change_password_error)
                    is NetworkError -> viewModel.appContext.getString(R.string.no_connection)
                    else -> it.message
                }
            }
        }
    }
}
