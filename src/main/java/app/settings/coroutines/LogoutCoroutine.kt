package app.settings.coroutines

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.zalrenor.app.presentation.settings.SettingsViewModel

fun SettingsViewModel.logout() {
    viewModelScope.launch {
        deleteState.value = true
        logoutUseCase.run("") { result ->
            result.data?.let {
                // The app restarts only on success, and errors are only logged.
                navigator.restartApp()
            }
            // A failed log-out takes the loading dialog down again, so the screen stays usable.
            result.error?.let { deleteState.value = false }
            result.error?.let { Log.e("xxx", it.message) }
        }
    }
}

/**
 * The log-out step as the coroutine body the logout dialog's "yes" launches (LogoutDialogHandler).
 * The second constructor argument is the completion a coroutine builder would pass; launch
 * supplies its own.
 */
class LogoutTask(
    private val viewModel: SettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.logout()
}
