/*
 * Shows the security settings form and binds it to a fragment-scoped SettingSecurityViewModel. It
 * observes two of the view model's streams: message texts become snackbars, and the success flag
 * drives the loading indicator. The submit button checks the three trimmed fields locally, and
 * runs ChangePasswordCoroutine in the view model's scope only when all are filled and the two new
 * entries match. The forgot-password label hands off to the injected navigator.
 */
package app.settings.security

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.databinding.SettingSecurityBinding
import app.meltador.android.R
import app.navigation.Navigator
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.zalrenor.app.presentation.settings.security.SettingSecurityViewModel

class SettingSecurityFragment : InjectableSecurityFragment() {

    @Inject lateinit var navigator: Navigator

    private val viewModel: SettingSecurityViewModel by viewModels()

    private lateinit var binding: SettingSecurityBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.setting_security_fragment, container, false)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun setupViews() {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are not stacked twice when it is recreated.
        viewModel.message.observe(viewLifecycleOwner, Observer<String> { snackbarMessage ->
            showSnackbar(snackbarMessage)
        })

        viewModel.success.observe(viewLifecycleOwner, Observer<Boolean> { isShowLoading ->
            showLoading(isShowLoading)
        })
    }

    override fun setupObservers() {
        binding.forgotPasswordLabel.setOnClickListener {
            navigator.showResetPasswordScreen()
        }

        binding.submitButton.setOnClickListener {
            val oldPassword = binding.edtCurrentPassword.text.toString().trim()
            val newPassword = binding.edtNewPassword.text.toString().trim()
            val confirmNewPassword = binding.edtNewPasswordConfirm.text.toString().trim()
            // The branches are tried in order, so an empty field takes precedence over a mismatch
            // and blank input never reaches the coroutine. For example, a new entry "abc " and a
            // confirmation "abc" both trim to "abc" and pass.
            when {
                oldPassword.isEmpty() || newPassword.isEmpty() || confirmNewPassword.isEmpty() ->
                    showSnackbar(getString(R.string.please_fill_all_field))
                (newPassword == confirmNewPassword) -> viewModel.viewModelScope.launch {
                    // viewModelScope is cancelled only when the view model is cleared, so the
                    // request keeps running if the fragment's view is torn down in the meantime.
                    ChangePasswordCoroutine(viewModel, oldPassword, newPassword).invoke()
                }
                else -> showSnackbar(getString(R.string.password_not_match))
            }
        }
    }
}

// The form's fields under the ids of setting_security_fragment.
private val SettingSecurityBinding.edtCurrentPassword get() = currentPasswordInput
private val SettingSecurityBinding.edtNewPassword get() = newPasswordInput
private val SettingSecurityBinding.edtNewPasswordConfirm get() = confirmPasswordInput
