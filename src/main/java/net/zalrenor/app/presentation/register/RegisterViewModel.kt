/*
 * Drives the registration form: register first asks the server for the account status of the given
 * e-mail and routes the user from the answer. A known status opens the verifying, set-password or
 * login screen through the navigator. A 404 server error instead starts PerformRegisterCoroutine
 * with this view model and the form's data. Loading and error text flow out through LiveData, and
 * emailError, nameError and confirmEmailEvent are second names for the message, error and result
 * holders.
 */
package net.zalrenor.app.presentation.register

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.repository2.UserSession
import app.domain.usecase.users.FetchAccountStatusUseCase
import app.domain.usecase.users.RegisterUseCase
import app.domain.usecase.users.SNSRegisterUseCase
import app.meltador.android.R
import app.meltador.ui.register.PerformRegisterCoroutine
import app.navigation.Navigator
import app.navigation.base.BaseViewModel
import app.utils.InputValidator
import app.utils.SingleEvent
import kotlinx.coroutines.launch
import w.t.v_2
import net.zalrenor.app.domain.models.NetworkError
import net.zalrenor.app.domain.models.ServerError
import net.zalrenor.app.domain.models.UnknownError
import net.zalrenor.app.domain.models.enums.AccountStatus
import net.zalrenor.app.domain.models.enums.LoginMethod

class RegisterViewModel(
    @JvmField val userRepository: UserSession,
    @JvmField val navigator: Navigator,
    private val validator: InputValidator,
    val context: Context,
    val registerUseCase: RegisterUseCase,
    val snsRegisterUseCase: SNSRegisterUseCase,
    private val fetchAccountStatusUseCase: FetchAccountStatusUseCase
) : BaseViewModel() {

    private val mutableMessage = MutableLiveData<String>()
    val message: LiveData<String>
        get() = mutableMessage

    private val mutableError = MutableLiveData<String>()
    @JvmField val mutableErrorMessage = v_2<String>()
    @JvmField val mutableLoading = v_2<Boolean>()

    private val mutableResult = MutableLiveData<SingleEvent<Boolean>>()
    val result: LiveData<SingleEvent<Boolean>>
        get() = mutableResult

    val error: LiveData<String>
        get() = mutableError

    val errorMessage: LiveData<String>
        get() = mutableErrorMessage

    val loading: LiveData<Boolean>
        get() = mutableLoading

    /** The form's checks: the e-mail error shows under the e-mail field (message), the name error under the name field (error). */
    val emailValidator: TextValidator = TextValidator { validator.isValidEmail(it) }
    /**
     * Returns the very object behind message, typed as mutable, so a value set here is what
     * observers of message receive.
     */
    val emailError: MutableLiveData<String>
        get() = mutableMessage
    /**
     * Same object as error, so writing nameError updates observers of error.
     */
    val nameError: MutableLiveData<String>
        get() = mutableError
    /** The form passed its checks: the fragment asks the user to confirm the e-mail address (result). */
    val confirmEmailEvent: MutableLiveData<SingleEvent<Boolean>>
        get() = mutableResult

    /**
     * Only email is used for the status lookup; name, avatar, platform and token are used only
     * when the server answers 404, when they go to PerformRegisterCoroutine.
     */
    fun register(name: String, email: String, avatar: String?, platform: LoginMethod, token: String?) {
        // Set synchronously with value, so this must be called on the main thread; it is cleared
        // when a status or a handled error comes back, but stays on along the 404 path while
        // registration runs.
        mutableLoading.value = true
        viewModelScope.launch {
            fetchAccountStatusUseCase.run(FetchAccountStatusUseCase.Params(email)) { result ->
                result.data?.let { data ->
                    mutableLoading.value = false
                    // Branches on the status in data.first; data.second is passed only to the
                    // login screen.
                    when (data.first) {
                        AccountStatus.UNVERIFIED -> { //goto verifying screen
                            navigator.showVerifyingScreen()
                        }
                        AccountStatus.PASSWORD_REQUIRED -> {
                            navigator.showSetPasswordScreen()
                        }
                        else -> {
                            // the third and fourth statuses lead to login, the last one is unexpected
                            if (data.first.ordinal == 2 || data.first.ordinal == 3) {
                                navigator.showLoginScreen(data.second)
                            } else {
                                Log.e("xxx", "Something went wrong! Hey server guys, help!")
                            }
                        }
                    }
                }

                result.error?.let {
                    // A 404 is the one server error that leads to registration instead of an error
                    // message, and loading is left on here.
                    if (it is ServerError) {
                        if (it.code == 404) {
                            Log.e("xxx", "xxxx name = $name , email = $email , avatar = $avatar, plat =  $platform")
                            viewModelScope.launch(block = PerformRegisterCoroutine(this@RegisterViewModel, platform, email, token, name, avatar))
                        } else {
                            mutableLoading.value = false
                            // postValue delivers on the main thread later, after loading has
                            // already been switched off with value.
                            mutableErrorMessage.postValue(it.message)
                        }
                    } else if (it is NetworkError) {
                        mutableLoading.value = false
                        // Network failures show the localized no_connection text instead of the
                        // error's own message.
                        mutableErrorMessage.postValue(context.getString(R.string.no_connection))
                    } else if (it is UnknownError) {
                        mutableLoading.value = false
                        mutableErrorMessage.postValue(it.message)
                    }
                }
            }

        }


    }
}
