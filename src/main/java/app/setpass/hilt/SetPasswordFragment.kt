package app.setpass.hilt

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.meltador.android.databinding.SetPasswordFragmentBinding
import net.zalrenor.app.presentation.setpass.SetPasswordViewModel

class SetPasswordFragment : BaseSetPasswordFragment(), SetPasswordContract {

    val viewModel by viewModels<SetPasswordViewModel>()

    lateinit var views: SetPasswordFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        views = SetPasswordFragmentBinding.inflate(inflater, container, false)
        views.setModel(this)
        return views.root
    }

    override fun setupObservers() {
    }

    override fun setupViews() {
        // Observers are tied to viewLifecycleOwner so they detach when the view is destroyed and
        // are not stacked again on a recreated view.
        viewModel.passwordText.observe(viewLifecycleOwner, PasswordObserver(0, this))
        viewModel.confirmPasswordText.observe(viewLifecycleOwner, PasswordObserver(1, this))
        // Index 2 falls to the else branch, which casts to a non-null String, so errorMessage must
        // never emit null here.
        viewModel.errorMessage.observe(viewLifecycleOwner, PasswordObserver(2, this))
    }

    override fun submitPassword() {
        // currentFocus may be null, in which case a null window token is passed.
        requireActivity().apply {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                currentFocus?.windowToken,
                0
            )
        }
        views.edtPassword.clearFocus()
        views.edtConfirmPass.clearFocus()

        // Field texts are read after the keyboard is hidden and focus is cleared.
        viewModel.setPassword(views.edtPassword.text.toString(), views.edtConfirmPass.text.toString())
    }

    // 0: password field error, 1: confirmation field error, 2: general message
    class PasswordObserver(
        private val index: Int,
        private val fragment: SetPasswordFragment
    ) : Observer<Any> {
        override fun onChanged(value: Any?) {
            when (index) {
                // For the two fields the value may be null and is assigned unchanged.
                0 -> fragment.views.tilPassword.error = value as String?
                1 -> fragment.views.tilPasswordConfirm.error = value as String?
                else -> fragment.showSnackbar(value as String)
            }
        }
    }
}
