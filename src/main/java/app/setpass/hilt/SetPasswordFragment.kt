/*
 * A set-password form screen inflates its layout and watches three view-model values through one
 * observer class. It passes the typed passwords to the view model's setPassword extension. Each
 * observer's index picks its target: the password field's error, the confirmation field's error,
 * or a snackbar.
 */
package app.setpass.hilt

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.databinding.TextInputsBinding
import app.meltador.android.R
import net.zalrenor.app.presentation.setpass.SetPasswordViewModel

class SetPasswordFragment : BaseSetPasswordFragment(), SetPasswordContract {

    val viewModel by viewModels<SetPasswordViewModel>()

    lateinit var views: TextInputsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        views = DataBindingUtil.inflate(inflater, R.layout.set_password_fragment, container, false)
        // The layout's model is the fragment itself, not the view model.
        views.setModel(this)
        return views.root
    }

    override fun setupObservers() {
    }

    override fun setupViews() {
        // Observing with viewLifecycleOwner stops these callbacks once the view is destroyed, so
        // they never write into a binding whose views are gone.
        viewModel.passwordText.observe(viewLifecycleOwner, PasswordObserver(0, this))
        viewModel.confirmPasswordText.observe(viewLifecycleOwner, PasswordObserver(1, this))
        viewModel.errorMessage.observe(viewLifecycleOwner, PasswordObserver(2, this))
    }

    override fun submitPassword() {
        // Hides the keyboard using the token of whichever view currently has focus, before both
        // inputs give up focus below.
        requireActivity().apply {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                currentFocus?.windowToken,
                0
            )
        }
        views.edtPassword.clearFocus()
        views.edtConfirmPass.clearFocus()

        // The text is read as plain strings after focus is cleared. Checking the passwords and
        // posting their error messages happen in setPassword.
        viewModel.setPassword(views.edtPassword.text.toString(), views.edtConfirmPass.text.toString())
    }

    // 0: password field error, 1: confirmation field error, 2: general message
    class PasswordObserver(
        private val index: Int,
        private val fragment: SetPasswordFragment
    ) : Observer<Any> {
        override fun onChanged(value: Any?) {
            when (index) {
                0 -> fragment.views.tilPassword.error = value as String?
                1 -> fragment.views.tilPasswordConfirm.error = value as String?
                else -> fragment.showSnackbar(value as String)
            }
        }
    }
}

// The form's views under the ids of set_password_fragment (the binding names them by position).
private val TextInputsBinding.edtPassword get() = secondInput
private val TextInputsBinding.edtConfirmPass get() = firstInput
private val TextInputsBinding.tilPassword get() = firstLayout
private val TextInputsBinding.tilPasswordConfirm get() = secondLayout
