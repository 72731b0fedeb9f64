/*
 * Login screen that inflates its layout and binds it both to a LoginViewModel and to itself as
 * LoginActions. Password login validates both fields and starts LoginWithPasswordCoroutine. Google
 * sign-in leaves through startActivityForResult with request code 90 and returns in a1. Facebook
 * results pass through callbackManager to FacebookCallback and then FacebookProfileCallback.
 * Error, message and loading values flow back through observers into the text layouts, a snackbar
 * and the login button. views is assigned in i1, and every reader throws if it is still null.
 */
package app.presentation.login;

import android.accounts.Account;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.meltador.android.R;

import b0.r.c.k;
import b0.r.c.u;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.material.textfield.TextInputEditText;

import e.f.h;
import e.f.j;
import e.f.j0.v_2;
import e.f.r;

import app.databinding.LoginBinding;
import app.data.repository2.UserSession;
import app.navigation.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

import net.zalrenor.app.domain.models.enums.LoginMethod;
import net.zalrenor.app.presentation.login.LoginViewModel;

import w.p.c.p;
import w.t.w_2;

public final class LoginFragment extends LoginFragmentBase implements LoginActions {

    public static final int ZERO_INDEX = 0;

    /**
     * Source of the stored email that setupViews copies into edtEmail when the login method is the
     * password method.
     */
    public UserSession userRepository;
    public LoginBinding views;

    /**
     * getValue() on this holder yields the LoginViewModel. Its store comes from this fragment
     * through OwnerProvider, wrapped by ViewModelStoreProvider.
     */
    public final b0.e_2 viewModel = w.p.a.f(
            this,
            u.a(LoginViewModel.class),
            new ViewModelStoreProvider(new OwnerProvider(this)),
            null);

    /**
     * Shared by setupViews, which registers FacebookCallback on it, and by a1, which forwards
     * every activity result to it.
     */
    public final e.f.f_2 callbackManager = new e.f.i0.d();

    /**
     * Set only in f1; loginWithGoogle throws if f1 has not run yet.
     */
    public e.i.a.d.b.a.d.a googleSignInClient;

    @Override
    public void openRegistration() {
        getViewModel().navigator.showResetPasswordScreen();
    }

    @Override
    public void setupViews() {
        // get login method
        Bundle bundle = m_2;
        // With no bundle, or no login_method value in it, the layout is left exactly as inflated.
        if (bundle != null) {
            String type = bundle.getString("login_method");
            if (type != null) {
                // All three containers are hidden first, so only the one matching the type is
                // shown again below. An unrecognised type leaves all three hidden.
                LoginBinding views = this.views;
                if (views == null) {
                    k.k("views");
                    throw null;
                }
                LinearLayout laLoginNormal = views.laFooter;
                k.d(laLoginNormal, "views.laLoginNormal");
                laLoginNormal.setVisibility(View.GONE);

                LoginBinding views2 = this.views;
                if (views2 == null) {
                    k.k("views");
                    throw null;
                }
                LinearLayout btnFacebook = views2.laEmailContainer;
                k.d(btnFacebook, "views.btnFacebook");
                btnFacebook.setVisibility(View.GONE);

                LoginBinding views3 = this.views;
                if (views3 == null) {
                    k.k("views");
                    throw null;
                }
                LinearLayout btnGoogle = views3.laPasswordContainer;
                k.d(btnGoogle, "views.btnGoogle");
                btnGoogle.setVisibility(View.GONE);

                if (k.a(type, LoginMethod.PASSWORD.getMethod())) {
                    LoginBinding views4 = this.views;
                    if (views4 == null) {
                        k.k("views");
                        throw null;
                    }
                    LinearLayout laLoginNormal2 = views4.laFooter;
                    k.d(laLoginNormal2, "views.laLoginNormal");
                    laLoginNormal2.setVisibility(View.VISIBLE);

                    // A new Handler posts the fill on the current thread, so edtEmail receives
                    // userRepository's email about 1000 ms after setupViews returns.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public final void run() {

                            EditText editText = bindingOf(LoginFragment.this).edtEmail;
                            editText.setText(userRepository.getEmail());
                        }
                    }, 1000);
                } else {
                    LinearLayout btnFacebook2;
                    if (k.a(type, LoginMethod.FACEBOOK.getMethod())) {
                        LoginBinding views5 = this.views;
                        if (views5 == null) {
                            k.k("views");
                            throw null;
                        }
                        btnFacebook2 = views5.laEmailContainer;
                        k.d(btnFacebook2, "views.btnFacebook");
                        btnFacebook2.setVisibility(View.VISIBLE);
                    } else if (k.a(type, LoginMethod.GOOGLE.getMethod())) {
                        LoginBinding views6 = this.views;
                        if (views6 == null) {
                            k.k("views");
                            throw null;
                        }
                        btnFacebook2 = views6.laPasswordContainer;
                        k.d(btnFacebook2, "views.btnGoogle");
                        btnFacebook2.setVisibility(View.VISIBLE);
                    }
                }

                // Facebook Login
                if (k.a(type, LoginMethod.FACEBOOK.getMethod())) {
                    // FacebookCallback is registered only for the Facebook method. Its results
                    // arrive because a1 forwards every result to callbackManager.
                    e.f.j0.r.a().f(callbackManager, new FacebookCallback());
                }
            }
        }
    }

    @Override
    public void setupObservers() {
        // The index picks the target inside ErrorObserver: 0 for email errors, 1 for password
        // errors and 2 for general messages.
        getViewModel().getEmailError().observe(T0(), new ErrorObserver<>(0, this));
        getViewModel().getPasswordError().observe(T0(),  new ErrorObserver<>(1,this));
        getViewModel().getMessage().observe(T0(),  new ErrorObserver<>(2,this));
        getViewModel().getLoading().observe(T0(), new w_2() {
            @Override
            public void d(Object o) {
                Boolean isLoading = (Boolean) o;
                Button btnLogin = bindingOf(LoginFragment.this).btnLogin;
                k.d(btnLogin, "views.btnLogin");

				// While loading is true the login button is disabled; a false value enables it
				// again.
				boolean isEnabled = !isLoading;
                btnLogin.setEnabled(isEnabled);
            }
        });
    }

    public final LoginViewModel getViewModel() {
        return (LoginViewModel) viewModel.getValue();
    }

    @Override
    public void submitLogin() {
        p activity = G1();
        k.d(activity, "requireActivity()");
        LoginBinding views_ = views;

        if (views_ == null) {
            k.k("views");
            throw null;
        }
        TextInputEditText edtPassword = views_.edtPassword;
        k.d(edtPassword, "views.edtPassword");
        e.q.a.a.Z(activity, edtPassword);

        LoginBinding views2 = this.views;
        if (views2 == null) {
            k.k("views");
            throw null;
        }
        views2.edtEmail.clearFocus();

        LoginBinding views3 = this.views;
        if (views3 == null) {
            k.k("views");
            throw null;
        }
        views3.edtPassword.clearFocus();

        LoginViewModel model = getViewModel();
        // A null email or password value is replaced by an empty string, so the validator never
        // receives null.
        String str = model.email.d();
        if (str == null) {
            str = "";
        }
        String email = str;
        k.d(email, "email.value ?: \"\"");


        String str2 = model.password.d();
        if (str2 == null) {
            str2 = "";
        }
        String password = str2;
        k.d(password, "password.value ?: \"\"");

        // Both checks always run, so an email error and a password error can be posted together.
        // For example, a bad email with a good password posts only to emailErrorSource and
        // launches nothing.
        boolean emailValidationResult = model.validator.isValidEmail(email);
        if (!emailValidationResult) {
            model.emailErrorSource.j(model.appContext.getString(R.string.sign_in_invalid_email));
        }

        boolean passwordValidationResult = model.validator.isPasswordValid(password);
        if (!passwordValidationResult) {
            model.passwordErrorSource.j(model.appContext.getString(R.string.sign_in_invalid_password));
        }

        boolean isValidInput = emailValidationResult && passwordValidationResult;
        if (isValidInput) {
            // Only when both checks pass is loadingSource set to true, before
            // LoginWithPasswordCoroutine is started with the email and password.
            model.loadingSource.l(Boolean.valueOf(true));

            e.q.a.a.j0(w.p.a.l(model), null, null,
                    new LoginWithPasswordCoroutine(model, email, password, null),
                    3,
                    null
            );
        }
    }

    @Override
    public View i1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        k.e(inflater, "inflater");
        // Inflates login_fragment without attaching it to container and stores it in views. It
        // then binds the view model and this fragment as callbacks, so layout actions reach the
        // LoginActions methods.
        LoginBinding fragmentBinding = (LoginBinding) ViewDataBinding.g(
                inflater, R.layout.login_fragment, container, false, null);
        k.d(fragmentBinding, "LoginFragmentBinding.inf\u2026flater, container, false)");
        this.views = fragmentBinding;


        fragmentBinding.setViewModel(getViewModel());
        fragmentBinding.setCallbacks(this);

        return this.views.f;
    }

    @Override
    public void a1(int requestCode, int resultCode, Intent intent) {
        super.a1(requestCode, resultCode, intent);
        // 90 matches the request code that loginWithGoogle passes to startActivityForResult.
        // Whatever the code, the result is afterwards also passed to callbackManager so that
        // Facebook results reach FacebookCallback.
        if (requestCode == 90) {

            e.i.a.d.p.j<GoogleSignInAccount> task = e.i.a.b.l1.g.n(intent);
            k.d(task, "GoogleSignIn.getSignedInAccountFromIntent(data)");
            try {
                GoogleSignInAccount account = task.l(e.i.a.d.f.l.b.class);
                k.d(account, "account");
                // idToken holds account.getEmail(); it is passed first and getIdToken() second. A
                // null email shows unknown_error instead of logging in.
                String idToken = account.getEmail();
                if (idToken != null) {
                    getViewModel().loginWithSocialNetwork(
                            idToken, account.getIdToken(), LoginMethod.GOOGLE.getMethod()
                    );
                } else {
                    String str = Q0(R.string.unknown_error);
                    k.d(str, "getString(R.string.unknown_error)");
                    showSnackbar(str);
                }
            } catch (e.i.a.d.f.l.b e) {
                // A failed task is only logged; the user sees no snackbar.
                Log.e("xxx", "handleGoogleSignInResult:failed code = " + e.g.h);
            }
        }
        ((e.f.i0.d) callbackManager).a(requestCode, resultCode, intent);

    }

    @Override
    public void loginWithFacebook() {
        // Passes this fragment with the two names public_profile and email.
        e.f.j0.r.a().d(this, b0.n.e_2.u(new String[]{"public_profile", "email"}));
    }

    @Override
    public void loginWithGoogle() {
        e.i.a.d.b.a.d.a aVar = googleSignInClient;
        // googleSignInClient is assigned only in f1, so this path throws if called before f1.
        if (aVar == null) {
            k.k("mGoogleSignInClient");
            throw null;
        }
        Intent signInIntent = aVar.d();
        k.d(signInIntent, "mGoogleSignInClient.signInIntent");
        // The outcome comes back to a1 under the same request code, 90.
        startActivityForResult(signInIntent, 90);
    }

    @Override
    public void f1(Bundle savedInstanceState) {
        super.f1(savedInstanceState);

        // sign-in options derived from the default options with the server client id
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com").requestEmail().build();
        // The client is built for the activity returned by G1() and kept in googleSignInClient for
        // loginWithGoogle.
        androidx.fragment.app.FragmentActivity activity = G1();
        e.i.a.d.b.a.d.a mGoogleSignInClient = new e.i.a.d.b.a.d.a(activity, gso);
        k.d(mGoogleSignInClient, "GoogleSignIn.getClient(requireActivity(), gso)");
        googleSignInClient = mGoogleSignInClient;
        mGoogleSignInClient.e();
    }

    /**
     * Static accessor used by the observers and the delayed runnable; it throws rather than return
     * null when views is unset.
     */
    public static final LoginBinding bindingOf(LoginFragment fragment) {
        LoginBinding binding = fragment.views;
        if (binding != null) {
            return binding;
        } else {
            k.k("views");
            throw null;
        }
    }

    /**
     * Receives Facebook login outcomes: success sends a profile request, cancellation only logs,
     * and an error shows a snackbar.
     */
    public final class FacebookCallback implements h {
        /**
         * Gives FacebookProfileCallback access to the enclosing fragment and its view model.
         */
        public final LoginFragment outerFragment = LoginFragment.this;

        @Override
        public void a(Object o) {
            v_2 loginResult = (v_2) o;
            // The request is built with the result's a field, or null when the result is null.
            // FacebookProfileCallback also receives the result so it can read the token from it.
            r request = r.m(loginResult != null ? loginResult.a : null,
                    new FacebookProfileCallback(this, loginResult));
            Bundle parameters = new Bundle();
            // fields is set to name,email; FacebookProfileCallback then reads email from the JSON
            // it receives.
            parameters.putString("fields", "name,email");
            k.d(request, "request");
            request.f = parameters;
            request.e();
        }

        @Override
        public void b() {
            Log.e("xxx", "Facebook login: user cancelled!");
        }

        @Override
        public void c(j exception) {
            k.e(exception, "exception");
            Log.e("xxx", "Facebook login: error - " + exception.getLocalizedMessage());
            BaseFragment baseFragment = LoginFragment.this;
            String message = exception.getLocalizedMessage();
            // Falls back to the unknown_error string when the exception carries no localized
            // message.
            if (message == null) {
                message = LoginFragment.this.Q0(R.string.unknown_error);
                k.d(message, "getString(R.string.unknown_error)");
            }
            baseFragment.showSnackbar(message);
        }
    }
}
