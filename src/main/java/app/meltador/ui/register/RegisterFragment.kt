/*
 * Drives the registration screen: onRegister checks the typed name and email and posts a
 * confirmation event, while the Google and Facebook paths call viewModel.register directly with
 * the name, email and token they receive. View-model LiveData comes back through ErrorObserver
 * into the field errors or a snackbar, and FocusErrorClearer wipes a field's error when it regains
 * focus. onCreateView must run before setupViews, setupObservers or onRegister, and onCreate
 * before onFinish, because the two lateinit properties are set there. Every activity result passes
 * through onActivityResult, which handles the Google one by request code and hands all of them to
 * callbackManager.
 */
package app.meltador.ui.register

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.databinding.RegisterBinding
import app.meltador.android.R
import app.utils.EventObserver
import app.utils.SingleEvent
import com.afollestad.materialdialogs.MaterialDialog
import e.f.h
import e.f.i0.d
import e.f.j
import e.f.r
import e.f.j0.v_2
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import net.zalrenor.app.domain.models.enums.LoginMethod
import net.zalrenor.app.presentation.register.RegisterViewModel
import unnamed.RegisterSubmitLambda

class RegisterFragment : BaseHiltFragment(), RegisterEventsListener {

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes.
     */
    val viewModel: RegisterViewModel by viewModels()

    /**
     * Set in onCreateView; any listener or observer that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var views: RegisterBinding
    /**
     * Given to the registration in setupObservers and passed every activity result in
     * onActivityResult.
     */
    private val callbackManager = d()

    /**
     * Built in onCreate from the options there; onFinish reads it to start the Google sign-in.
     */
    private lateinit var mGoogleSignInClient: e.i.a.d.b.a.d.a

    override fun setupViews() {
        // The index picks the target: message feeds the email field's error, error the name
        // field's error, and errorMessage a snackbar.
        viewModel.message.observe(viewLifecycleOwner, ErrorObserver(ZERO, this))
        viewModel.error.observe(viewLifecycleOwner, ErrorObserver(1, this))
        viewModel.errorMessage.observe(viewLifecycleOwner, ErrorObserver(2, this))

        // Each result event opens a yes/no dialog; only the positive button continues, through
        // RegisterSubmitLambda, and the negative one just closes the dialog.
        viewModel.result.observe(viewLifecycleOwner, EventObserver<Boolean> {
            MaterialDialog(requireContext()).show {
                message(R.string.personal_email_confirm_message)
                positiveButton(R.string.yes_it_is) { RegisterSubmitLambda(ZERO, this@RegisterFragment).m(it) }
                negativeButton(R.string.no_it_is_not) {
                    it.dismiss()
                }
            }
        })

        viewModel.loading.observe(viewLifecycleOwner, { showLoading(it) })
    }

    override fun setupObservers() {
        // Index 0 clears the email error and any other index clears the name error.
        views.edtEmail.onFocusChangeListener = FocusErrorClearer(0, this)
        views.edtName.onFocusChangeListener = FocusErrorClearer(1, this)

        // LinkMovementMethod makes the links in the footer text respond to taps.
        views.tvLinks.movementMethod = LinkMovementMethod.getInstance()

        e.f.j0.r.a().f(callbackManager,
            object : h {
                override fun a(result: Any?) {
                    // A null result leaves loginResult null, so the callback below still runs and
                    // register receives a null token.
                    val loginResult = result as v_2?
                    val request = r.m(
                        loginResult?.run { a }
                    ) { json, _ ->
                        viewModel.register(
                            json?.optString("name") ?: "No name",
                            json?.optString("email") ?: "No email",
                            null,
                            LoginMethod.FACEBOOK,
                            loginResult?.a?.k
                        )
                    }
                    // Asks for the same two fields, name and email, that the callback above reads;
                    // "No name" and "No email" are used only when json is null.
                    val parameters = Bundle()
                    parameters.putString("fields", "name,email")
                    request.f = parameters
                    request.e()
                }

                override fun b() {
                    Log.e("xxx", "Facebook login: user cancelled!")
                }

                override fun c(exception: j) {
                    Log.e("xxx", "Facebook login: error - ${exception.localizedMessage}")
                    showSnackbar(exception.localizedMessage ?: getString(R.string.unknown_error))
                }
            }
        )
    }

    class FocusErrorClearer(private val index: Int, private val fragment: RegisterFragment):
        View.OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            when(index) {
                // Errors are cleared only when focus arrives, never when it leaves.
                0 -> if (hasFocus) fragment.views.tilEmail.error = null
                else -> if (hasFocus) fragment.views.tilName.error = null
            }
        }
    }

    override fun onRegister() {
        val activity = requireActivity()
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)

        views.edtName.clearFocus()
        views.edtEmail.clearFocus()

        val name = views.edtName.text.toString().trim()
        val email = views.edtEmail.text.toString().trim()

        // Both checks run before either returns, so an empty name and a bad email show their
        // errors together.
        val isEmailValid = viewModel.emailValidator.isValid(email)
        if (!isEmailValid) {
            viewModel.emailError.value = viewModel.context.getString(R.string.sign_in_invalid_email)
        }
        if (name.isEmpty()) {
            viewModel.nameError.value = viewModel.context.getString(R.string.must_not_empty)
        }
        // Ask the user to confirm the email only when both fields are valid
        if (name.isNotEmpty() && isEmailValid) {
            // Registration does not start here; the fragment only posts the event, and both fields
            // must pass.
            viewModel.confirmEmailEvent.value = SingleEvent(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The ID token requested here is the one handleGoogleSignInResult passes to register as
        // the token.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com").requestEmail().build()
        mGoogleSignInClient = e.i.a.d.b.a.d.a(requireActivity(), gso)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        views = DataBindingUtil.inflate(inflater, R.layout.register_fragment, container, false)

        views.viewModel = viewModel
        // Binding this as actions gives the layout access to the RegisterEventsListener methods.
        views.actions = this

        return views.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 90 is handled as a Google sign-in; any other code skips it.
        if (requestCode == GOOGLE_SIGN_IN_REQUEST_CODE) {
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleGoogleSignInResult(task)
        }

        // Runs for every result, including the Google one handled above.
        callbackManager.a(requestCode, resultCode, data)
    }

    override fun onError() {
        e.f.j0.r.a().d(this, listOf("public_profile", "email"))
    }

    override fun onFinish() {
        // The result comes back to onActivityResult under GOOGLE_SIGN_IN_REQUEST_CODE.
        startActivityForResult(mGoogleSignInClient.d(), GOOGLE_SIGN_IN_REQUEST_CODE)
    }

    private fun handleGoogleSignInResult(task: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when the sign-in failed or was cancelled, which sends
            // control to the catch.
            val account = task.getResult(ApiException::class.java)

            val email = account.email
            // No email means no registration, only the unknown-error snackbar; a missing display
            // name becomes "No name", and the avatar is the photo URL's path only.
            if (email != null)
                viewModel.register(
                    account.displayName ?: "No name",
                    email,
                    account.photoUrl?.path,
                    LoginMethod.GOOGLE,
                    account.idToken
                )
            else
                showSnackbar(getString(R.string.unknown_error))

        } catch (e: ApiException) {
            // The message shows the status, its numeric code and the exception text.
            showSnackbar("Cannot login with Google. Error: ${e.status} - ${e.status.statusCode} - ${e.localizedMessage}")
            Log.e("xxx", "handleGoogleSignInResult::failed code = $e")
        }
    }

    class ErrorObserver(private val index: Int, private val fragment: RegisterFragment): Observer<String> {
        override fun onChanged(t: String?) {
            when(index) {
                ZERO -> fragment.views.tilEmail.error = t
                1 -> fragment.views.tilName.error = t
                else -> fragment.showSnackbar(t!!)
            }
        }
    }

    companion object {
        const val ZERO = 0

        /** The form's views, for the confirm-e-mail callback (RegisterSubmitLambda). */
        @JvmStatic
        fun getBinding(fragment: RegisterFragment): RegisterBinding = fragment.views
        /**
         * Shared by onFinish's startActivityForResult and the check in onActivityResult; the two
         * must match.
         */
        private const val GOOGLE_SIGN_IN_REQUEST_CODE = 90
    }
}

// The form's views under the ids of register_fragment (the binding names them by position).
private val RegisterBinding.edtEmail get() = firstInput
private val RegisterBinding.edtName get() = secondInput
private val RegisterBinding.tilEmail get() = firstLayout
private val RegisterBinding.tilName get() = secondLayout
private val RegisterBinding.tvLinks get() = footerText
