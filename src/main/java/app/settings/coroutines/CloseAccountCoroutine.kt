package app.settings.coroutines

import android.util.Log
import androidx.lifecycle.viewModelScope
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
