/*
 * Polls the account status while the user waits for verification. Each reFetchUserStatus call asks
 * the server about the e-mail stored in the session, and the screen moves on to set-password or
 * login once the status changes. The isFetching flag keeps calls from overlapping, and server
 * errors surface as text through message.
 */
package net.zalrenor.app.presentation.verirying

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.repository2.UserSession
import app.domain.usecase.users.FetchAccountStatusUseCase
import app.navigation.Navigator
import app.navigation.base.BaseViewModel
import kotlinx.coroutines.launch
import net.zalrenor.app.domain.models.enums.AccountStatus

class VerifyingViewModel(
    private val userRepository: UserSession,
    private val navigator: Navigator,
    appContext: Context,
    private val fetchAccountStatusUseCase: FetchAccountStatusUseCase
) : BaseViewModel() {

    private val mutableMessage = MutableLiveData<String>()
    val message: LiveData<String>
        get() = mutableMessage
    /**
     * Set when a fetch starts and cleared only at the end of its result callback, so calls made in
     * the meantime do nothing rather than queue.
     */
    private var isFetching = false

    fun reFetchUserStatus() {
        Log.e("xxx", "reFetchUserStatus")
        viewModelScope.launch {
            if (!isFetching) {
                isFetching = true
                fetchAccountStatusUseCase.run(FetchAccountStatusUseCase.Params(userRepository.getEmail())) { result ->
                    result.data?.let { data ->
                        when (data.first) {
                            // Still unverified: nothing is navigated, so the screen stays and a
                            // later call polls again.
                            AccountStatus.UNVERIFIED -> {
                                Log.e("xxx", "Waiting for verifying")
                            }
                            AccountStatus.PASSWORD_REQUIRED -> {
                                navigator.showSetPasswordScreen()
                            }
                            else -> {
                                // the third and fourth statuses lead to login, any other is unexpected
                                if (data.first.ordinal == 2 || data.first.ordinal == 3) {
                                    navigator.showLoginScreen(data.second)
                                } else {
                                    Log.e("xxx", "Something went wrong! Hey server guys, help!")
                                }
                            }
                        }
                    }
                    // Error text goes to message; isFetching is still reset below, so the next
                    // call can retry.
                    result.error?.let {
                        mutableMessage.postValue(it.message)
                    }

                    isFetching = false
                }
            }
        }
    }

}
