/*
 * Validates a new password and its confirmation, posts an error string for each check that fails,
 * and calls the set-password use case only when both checks pass. The result picks the next screen
 * from the returned user's status, or posts the use case's error message.
 */
package app.setpass.hilt

import androidx.lifecycle.viewModelScope
import app.domain.usecase.users.SetPasswordUseCase
import app.meltador.android.R
import kotlinx.coroutines.launch
import net.zalrenor.app.domain.models.enums.AccountStatus
import net.zalrenor.app.presentation.setpass.SetPasswordViewModel

fun SetPasswordViewModel.setPassword(password: String, confirmPassword: String) {
    val isValidPassword = passwordValidator.isValid(password)
    if (!isValidPassword) {
        passwordErrorInput.postValue(context.getString(R.string.sign_in_invalid_password))
    }
    val isMatched = confirmPassword == password
    if (!isMatched) {
        confirmPasswordErrorInput.postValue(context.getString(R.string.confirm_password_miss_match))
    }
    // Both checks above always run, so both field errors can be posted in the same call.
    if (isValidPassword && isMatched) {
        viewModelScope.launch {
            setPasswordUseCase.run(SetPasswordUseCase.Params(password)) { result ->
                result.data?.let {
                    val user = it.first
                    if (user.status == AccountStatus.ACTIVE) {
                        navigator.showHomeScreen(0)
                    } else {
                        navigator.showStartGettingScreen()
                    }
                }
                result.error?.let { errorMessageInput.postValue(it.message) }
            }
        }
    }
}
