package app.settings.coroutines

import android.util.Log
import androidx.lifecycle.viewModelScope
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
            result.error?.let { Log.e("xxx", it.message) }
        }
    }
}
