package net.zalrenor.app.presentation.login

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.navigation.Navigator
import app.navigation.base.BaseViewModel
import app.domain.usecase.users.LoginUseCase
import app.utils.InputValidator
import kotlinx.coroutines.launch
import w.t.v_2
import net.zalrenor.app.domain.models.User
import net.zalrenor.app.domain.models.enums.AccountStatus

class LoginViewModel(
    @JvmField val appContext: Context,
    @JvmField val navigator: Navigator,
    @JvmField val validator: InputValidator,
    val loginUseCase: LoginUseCase
) : BaseViewModel() {
    // Use _ for private Properties
    private val _emailError = v_2<String>()         // Error for email input
    private val _passwordError = v_2<String>()      // Error for password input
    private val _message = MutableLiveData<String>()   // Attach content message with status
    private val _loading = v_2<Boolean>()           // Indicate the screen is loading for login process
    private val _error = MutableLiveData<String>()              // Login error
    private val _hint = MutableLiveData<String>()               // Helper for user input

    val emailError: LiveData<String> = _emailError
    val passwordError: LiveData<String> = _passwordError
    val message: LiveData<String> = _message
    val loading: LiveData<Boolean> = _loading

    /** The e-mail and password fields' texts, two-way bound (the binding names them errorSource and hintSource). */
    @JvmField val email = v_2<String>()
    @JvmField val password = v_2<String>()
    @JvmField val errorSource = email
    @JvmField val hintSource = password

    /** Where the form's checks and the log-in step write the field errors, messages and loading state. */
    @JvmField val emailErrorSource: v_2<String> = _emailError
    @JvmField val passwordErrorSource: v_2<String> = _passwordError
    @JvmField val messageSource: MutableLiveData<String> = _message
    @JvmField val loadingSource: v_2<Boolean> = _loading

    /**
     * Only an ACTIVE account goes on to the preparing screen; every other status is sent to the
     * getting-start screen instead.
     */
    private fun handleLoginSuccess(view: LoginViewModel, user: User){
        if (user.status == AccountStatus.ACTIVE) {
            // Login success
            e.d.c.a.a.f0(g0.b.a.c.b())
            view.navigator.showPreparingScreen()
        } else {
            view.navigator.showStartGettingScreen()
        }
    }

    /** The logged-in user goes on by account status (see above). */
    fun handleLoginSuccess(user: User) = handleLoginSuccess(this, user)

    fun loginWithSocialNetwork(email: String, accessToken: String?, platform: String) {
        viewModelScope.launch {
            // The platform name is passed as the login method, and a null access token is
            // forwarded unchanged.
            val params = LoginUseCase.Params(
                userName = email,
                method = platform,
                accessToken = accessToken
            )
            // Data and error are checked independently, so a result carrying both would navigate
            // and also post the message.
            this@LoginViewModel.loginUseCase.run(params) { result ->
                // Handle data flow from usecase and update UI on `message` & `loading`
                result.data?.let {v ->
                    handleLoginSuccess(this@LoginViewModel, v.first)
                }
                result.error?.let {
                    _message.postValue(it.message)
                    // Assigning value must happen on the main thread, unlike postValue on the line
                    // above.
                    _loading.value = false   // Stop the loading indicator
                }
            }
        }
    }
}
