package app.settings.coroutines

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.zalrenor.app.presentation.settings.SettingsViewModel

fun SettingsViewModel.closeAccount() {
    viewModelScope.launch {
        // deleteState stays true until the callback runs, whether it succeeds or fails.
        deleteState.value = true
        deleteProfileUseCase.run("") { result ->
            deleteState.value = false
            result.data?.let {
                logoutState.postValue(true)
            }
            result.error?.let { Log.e("xxx", "${it.message}") }
        }
    }
}

/**
 * The account deletion as the coroutine body the delete dialog's "yes" launches
 * (DeleteAccountDialogHandler). The second constructor argument is the completion a coroutine
 * builder would pass; launch supplies its own.
 */
class DeleteAccountTask(
    private val viewModel: SettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.closeAccount()
}
