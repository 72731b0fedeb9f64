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

import app.databinding.LoginFragmentBinding;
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

/**
 * Login screen offering password, Facebook and Google sign-in. A "login_method" argument narrows
 * it to one of them.
 */
public final class LoginFragment extends LoginFragmentBase implements LoginActions {

    public static final int ZERO_INDEX = 0;

    public UserSession userRepository;
    public LoginFragmentBinding views;

    /**
     * The view model is scoped to this fragment's own store: OwnerProvider yields this fragment,
     * and ViewModelStoreProvider reads its store.
     */
    public final b0.e_2 viewModel = w.p.a.f(
            this,
            u.a(LoginViewModel.class),
            new ViewModelStoreProvider(new OwnerProvider(this)),
            null);

    /**
     * Fed every activity result in a1, so the Facebook callback registered in initViews sees login
     * results.
     */
    public final e.f.f_2 callbackManager = new e.f.i0.d();

    /**
     * Assigned in f1. loginWithGoogle throws if this is still null.
     */
    public e.i.a.d.b.a.d.a googleSignInClient;

    @Override
    public void openRegistration() {
        getViewModel().navigator.showResetPasswordScreen();
    }

    @Override
    public void initViews() {
        // get login method
        Bundle bundle = m_2;
        // With no arguments or no "login_method", all three options keep their layout visibility.
        // Otherwise all are hidden first and only the matching one is shown again, so an
        // unrecognised method leaves none visible.
        if (bundle != null) {
            String type = bundle.getString("login_method");
            if (type != null) {
                LoginFragmentBinding views = this.views;
                if (views == null) {
                    k.k("views");
                    throw null;
                }
                LinearLayout laLoginNormal = views.laLoginNormal;
                k.d(laLoginNormal, "views.laLoginNormal");
                laLoginNormal.setVisibility(View.GONE);

                LoginFragmentBinding views2 = this.views;
                if (views2 == null) {
                    k.k("views");
                    throw null;
                }
                LinearLayout btnFacebook = views2.btnFacebook;
                k.d(btnFacebook, "views.btnFacebook");
                btnFacebook.setVisibility(View.GONE);

                LoginFragmentBinding views3 = this.views;
                if (views3 == null) {
                    k.k("views");
                    throw null;
                }
                LinearLayout btnGoogle = views3.btnGoogle;
                k.d(btnGoogle, "views.btnGoogle");
                btnGoogle.setVisibility(View.GONE);

                if (k.a(type, LoginMethod.PASSWORD.getMethod())) {
                    LoginFragmentBinding views4 = this.views;
                    if (views4 == null) {
                        k.k("views");
                        throw null;
                    }
                    LinearLayout laLoginNormal2 = views4.laLoginNormal;
                    k.d(laLoginNormal2, "views.laLoginNormal");
                    laLoginNormal2.setVisibility(View.VISIBLE);

                    // Runs 1000 ms later on the current thread's looper. The binding is read when
                    // the runnable runs, not when it is posted.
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
                        LoginFragmentBinding views5 = this.views;
                        if (views5 == null) {
                            k.k("views");
                            throw null;
                        }
                        btnFacebook2 = views5.btnFacebook;
                        k.d(btnFacebook2, "views.btnFacebook");
                        btnFacebook2.setVisibility(View.VISIBLE);
                    } else if (k.a(type, LoginMethod.GOOGLE.getMethod())) {
                        LoginFragmentBinding views6 = this.views;
                        if (views6 == null) {
                            k.k("views");
                            throw null;
                        }
                        btnFacebook2 = views6.btnGoogle;
                        k.d(btnFacebook2, "views.btnGoogle");
                        btnFacebook2.setVisibility(View.VISIBLE);
                    }
                }

                // Facebook Login
                if (k.a(type, LoginMethod.FACEBOOK.getMethod())) {
                    e.f.j0.r.a().f(callbackManager, new FacebookCallback());
                }
            }
        }
    }

    @Override
    public void observeViewModel() {
        // The indices pick the ErrorObserver branch: 0 is the email field error, 1 the password
        // field error, 2 a snackbar. Each observer is tied to T0().
        getViewModel().emailError.f(T0(), new ErrorObserver<>(0, this));
        getViewModel().passwordError.f(T0(),  new ErrorObserver<>(1,this));
        getViewModel().message.f(T0(),  new ErrorObserver<>(2,this));
        getViewModel().loading.f(T0(), new w_2() {
            @Override
            public void d(Object o) {
                Boolean isLoading = (Boolean) o;
                Button btnLogin = bindingOf(LoginFragment.this).btnLogin;
                k.d(btnLogin, "views.btnLogin");

				// The button is disabled while loading is true. A null value would throw when
				// unboxed.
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
        LoginFragmentBinding views_ = views;

        if (views_ == null) {
            k.k("views");
            throw null;
        }
        TextInputEditText edtPassword = views_.edtPassword;
        k.d(edtPassword, "views.edtPassword");
        // The keyboard is hidden and both fields lose focus before validation, so errors show on a
        // settled form.
        e.q.a.a.Z(activity, edtPassword);

        LoginFragmentBinding views2 = this.views;
        if (views2 == null) {
            k.k("views");
            throw null;
        }
        views2.edtEmail.clearFocus();

        LoginFragmentBinding views3 = this.views;
        if (views3 == null) {
            k.k("views");
            throw null;
        }
        views3.edtPassword.clearFocus();

        LoginViewModel model = getViewModel();
        String str = model.email.d();
        // A null email or password becomes "" and is validated like any other input.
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

        // Both validators always run, so both field errors can appear from one submit.
        boolean emailValidationResult = model.validator.isValidEmail(email);
        if (!emailValidationResult) {
            model.emailErrorSource.j(model.appContext.getString(R.string.sign_in_invalid_email));
        }

        boolean passwordValidationResult = model.validator.isPasswordValid(password);
        if (!passwordValidationResult) {
            model.passwordErrorSource.j(model.appContext.getString(R.string.sign_in_invalid_password));
        }

        boolean isValidInput = emailValidationResult && passwordValidationResult;
        // Loading is set only when both checks pass. Invalid input sends no request and leaves the
        // button enabled.
        if (isValidInput) {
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
        // Inflated without attaching to container. The fragment returns the root itself.
        LoginFragmentBinding fragmentBinding = (LoginFragmentBinding) ViewDataBinding.g(
                inflater, R.layout.login_fragment, container, false, null);
        k.d(fragmentBinding, "LoginFragmentBinding.inf\u2026flater, container, false)");
        this.views = fragmentBinding;


        // Registers this fragment as the layout callbacks, so the layout can call the LoginActions
        // methods.
        fragmentBinding.setViewModel(getViewModel());
        fragmentBinding.setCallbacks(this);

        return this.views.f;
    }

    @Override
    public void a1(int requestCode, int resultCode, Intent intent) {
        super.a1(requestCode, resultCode, intent);
        // 90 must match the request code used in loginWithGoogle.
        if (requestCode == 90) {

            e.i.a.d.p.j<GoogleSignInAccount> task = e.i.a.b.l1.g.n(intent);
            k.d(task, "GoogleSignIn.getSignedInAccountFromIntent(data)");
            try {
                GoogleSignInAccount account = task.l(e.i.a.d.f.l.b.class);
                k.d(account, "account");
                String idToken = account.j;
                // Without an ID token the user sees unknown_error. A thrown sign-in failure is
                // only logged and shows nothing.
                if (idToken != null) {
                    getViewModel().loginWithSocialNetwork(
                            idToken, account.i, LoginMethod.GOOGLE.getMethod()
                    );
                } else {
                    String str = Q0(R.string.unknown_error);
                    k.d(str, "getString(R.string.unknown_error)");
                    showSnackbar(str);
                }
            } catch (e.i.a.d.f.l.b e) {
                Log.e("xxx", "handleGoogleSignInResult:failed code = " + e.g.h);
            }
        }
        ((e.f.i0.d) callbackManager).a(requestCode, resultCode, intent);

    }

    @Override
    public void loginWithFacebook() {
        // Asks for public_profile and email. The email is read later through the "fields"
        // parameter.
        e.f.j0.r.a().d(this, b0.n.e_2.u(new String[]{"public_profile", "email"}));
    }

    @Override
    public void loginWithGoogle() {
        e.i.a.d.b.a.d.a aVar = googleSignInClient;
        if (aVar == null) {
            k.k("mGoogleSignInClient");
            throw null;
        }
        Intent signInIntent = aVar.d();
        k.d(signInIntent, "mGoogleSignInClient.signInIntent");
        startActivityForResult(signInIntent, 90);
    }

    @Override
    public void f1(Bundle savedInstanceState) {
        super.f1(savedInstanceState);

        // sign-in options derived from the default options with the server client id
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.r;
        new HashSet<>();
        new HashMap<>();
        Objects.requireNonNull(defaultOptions, "null reference");
        // The scopes are copied from the default options so that adding t leaves the defaults
        // untouched.
        HashSet scopes = new HashSet<>(defaultOptions.h);
        boolean serverAuthCodeRequested = defaultOptions.k;
        boolean forceCodeForRefreshToken = defaultOptions.l;
        String serverClientId = defaultOptions.m;
        Account account = defaultOptions.i;
        String hostedDomain = defaultOptions.n;
        Map<Integer, e.i.a.d.b.a.d.c.a> extensions = GoogleSignInOptions.i1(defaultOptions.o);
        String logSessionId = defaultOptions.p;
        scopes.add(GoogleSignInOptions.t);
        e.i.a.d.c.a.h("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com");
        // Fails if the defaults already carry a different server client ID.
        e.i.a.d.c.a.e(serverClientId == null
                || serverClientId.equals("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"),
                "two different server client ids provided");
        if (scopes.contains(GoogleSignInOptions.w)) {
            Scope redundantScope = GoogleSignInOptions.v;
            if (scopes.contains(redundantScope)) {
                scopes.remove(redundantScope);
            }
        }
        // u is added whenever there is no account or the scope set is non-empty.
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.u);
        }
        // Keeps the defaults' account, flags, domain, extensions and session ID, replacing only
        // the scope list and server client ID.
        GoogleSignInOptions gso = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, true,
                serverAuthCodeRequested, forceCodeForRefreshToken,
                "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com", hostedDomain, extensions, logSessionId);
        p activity = G1();
        e.i.a.d.b.a.d.a mGoogleSignInClient = new e.i.a.d.b.a.d.a(activity, gso);
        k.d(mGoogleSignInClient, "GoogleSignIn.getClient(requireActivity(), gso)");
        googleSignInClient = mGoogleSignInClient;
        mGoogleSignInClient.e();
    }

    /**
     * Throws if called before i1 has set views.
     */
    public static final LoginFragmentBinding bindingOf(LoginFragment fragment) {
        LoginFragmentBinding binding = fragment.views;
        if (binding != null) {
            return binding;
        } else {
            k.k("views");
            throw null;
        }
    }

    /**
     * Cancellation is only logged. Errors show the exception message, or unknown_error when it has
     * none.
     */
    public final class FacebookCallback implements h {
        public final LoginFragment outerFragment = LoginFragment.this;

        @Override
        public void a(Object o) {
            v_2 loginResult = (v_2) o;
            // A null loginResult still sends the profile request, with a null token.
            r request = r.m(loginResult != null ? loginResult.a : null,
                    new FacebookProfileCallback(this, loginResult));
            Bundle parameters = new Bundle();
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
            if (message == null) {
                message = LoginFragment.this.Q0(R.string.unknown_error);
                k.d(message, "getString(R.string.unknown_error)");
            }
            baseFragment.showSnackbar(message);
        }
    }
}
