/*
 * Binds a login screen in which two text fields show and feed two observable values of the view
 * model, and four clickable views forward to the LoginActions callbacks. Bits in dirtyFlags record
 * what changed: 0x1 errorSource, 0x2 hintSource, 0x4 a new view model, 0x8 new callbacks and 0x10
 * the first full bind. d() drains the bits and picks its work with combined masks. k turns a
 * change report for local field 0 or 1 into bit 0x1 or 0x2. The edit watchers write typed text
 * back into the same two values, closing the two-way loop.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.meltador.android.R;
import app.presentation.login.LoginActions;
import app.ui.listener.ItemClickListener;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.zalrenor.app.presentation.login.LoginViewModel;

import w.j.b.e_2;
import w.m.d;
import w.m.f_2;
import w.t.v_2;

public class LoginBinding2 extends LoginBinding implements ItemClickListener.ItemClickCallback {
    /**
     * Slots 7 to 9 hold views without binding expressions; slots 0 to 6 are the root and the bound
     * views, for ten slots in all.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Text typed in edtEmail goes to errorSource.l, and text in edtPassword below goes to
     * hintSource.l; a null view model or null value drops the edit.
     */
    public f_2 emailChanged = new f_2() {

        @Override
        public void a() {
            String emailChanged = e_2.G(edtEmail);
            LoginViewModel vm = viewModel;
            if (vm != null) {
                v_2<String> emailData = vm.errorSource;
                if (emailData != null) {
                    emailData.l(emailChanged);
                }
            }
        }
    };
    public f_2 passwordChanged = new f_2() {

        @Override
        public void a() {
            String passwordChanged = e_2.G(edtPassword);
            LoginViewModel vm = viewModel;
            if (vm != null) {
                v_2<String> passwordData = vm.hintSource;
                if (passwordData != null) {
                    passwordData.l(passwordChanged);
                }
            }
        }
    };
    /**
     * Overwritten with 16 by the constructor, since field initializers run before the constructor
     * body.
     */
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;
    public final TextView forgotPasswordText;
    public final View.OnClickListener saveClickListener;
    public final View.OnClickListener countryClickListener;
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener forgotClickListener;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.laLoginNormal, 7);
        viewIdMap.put(R.id.tilEmail, 8);
        viewIdMap.put(R.id.tilPassword, 9);
    }
    public LoginBinding2(d bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 10, viewIdMap));
    }
    private LoginBinding2(d bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers errorSource (id 0) and hintSource (id 1), the ids d() passes
        // to p and k switches on.
        super(bindingComponent, root, 2, (LinearLayout) bindings[5], (LinearLayout) bindings[6], (AppCompatButton) bindings[3], (TextInputEditText) bindings[1], (TextInputEditText) bindings[2], (LinearLayout) bindings[7], (TextInputLayout) bindings[8], (TextInputLayout) bindings[9]);
        this.laEmailContainer.setTag(null);
        this.laPasswordContainer.setTag(null);
        this.btnLogin.setTag(null);
        this.edtEmail.setTag(null);
        this.edtPassword.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.forgotPasswordText = (TextView) bindings[4];
        this.forgotPasswordText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.saveClickListener = new ItemClickListener(this, 3);
        // Click ids: 3 for laEmailContainer, 4 for laPasswordContainer, 1 for btnLogin and 2 for
        // forgotPasswordText, as attached in d() and dispatched in onItemClick.
        this.countryClickListener = new ItemClickListener(this, 4);
        this.backClickListener = new ItemClickListener(this, 1);
        this.forgotClickListener = new ItemClickListener(this, 2);
        // Only the first-bind bit 0x10 is set, and 16 matches every mask in d(), so the first pass
        // attaches listeners and fills both fields.
        synchronized(this) {
            dirtyFlags = 16L;
        }
        n();
    }
    @Override
    public void d() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String emailField1 = null;
        String passwordField1 = null;
        LoginViewModel viewModel = this.viewModel;
        // Mask 23 is 0x10|0x4|0x2|0x1; inside it, 21 drops 0x2 and 22 drops 0x1. Example: a change
        // reported for errorSource sets 0x1, so 0x1 & 21 re-reads the email value while 0x1 & 22
        // is zero and the password field is left alone.
        if ((dirtyFlags & 23L) != 0) {
            if ((dirtyFlags & 21L) != 0) {
                LiveData emailField = null;
                if (viewModel != null) {
                    emailField = viewModel.errorSource;
                }
                // Called even when emailField is null, with the same id 0 that k maps to bit 0x1.
                p(0, emailField);

                if (emailField != null) {
                    // getValue gives null when the LiveData holds no value, and the field is then
                    // set to null.
                    emailField1 = (String) emailField.getValue();
                }
            }
            if ((dirtyFlags & 22L) != 0) {
                LiveData password = null;
                if (viewModel != null) {
                    password = viewModel.hintSource;
                }
                p(1, password);
                if (password != null) {
                    passwordField1 = (String) password.getValue();
                }
            }
        }

        // Listeners and watchers are attached only on the first bind; later passes never touch
        // them.
        if ((dirtyFlags & 16) != 0) {
            this.laEmailContainer.setOnClickListener(saveClickListener);
            this.laPasswordContainer.setOnClickListener(countryClickListener);
            this.btnLogin.setOnClickListener(backClickListener);
            e_2.V(edtEmail, null, null, null, emailChanged);
            e_2.V(edtPassword, null, null, null, passwordChanged);
            this.forgotPasswordText.setOnClickListener(forgotClickListener);
        }
        if ((dirtyFlags & 21) != 0) {
            e_2.T(this.edtEmail, emailField1);
        }
        if ((dirtyFlags & 22) != 0) {
            e_2.T(this.edtPassword, passwordField1);
        }
    }
    /**
     * Bit 0x8 is in none of d()'s masks; onItemClick reads callbacks at click time instead.
     */
    @Override
    public void setCallbacks(LoginActions callbacks) {
        this.callbacks = callbacks;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        b(1);
        super.n();
    }

    /**
     * Bit 0x4 is in masks 21 and 22, so both values are re-read from the new view model and passed
     * again to p under ids 0 and 1.
     */
    @Override
    public void setViewModel(LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        b(3);
        super.n();
    }

    @Override
    public boolean k(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelErrorSource((v_2) object, fieldId);
            case 1:
                return onChangeViewModelHintSource((v_2) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the email value dirty and returns true; any other fieldId is ignored
     * and returns false.
     */
    private boolean onChangeViewModelErrorSource(v_2 viewModelErrorSource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintSource(v_2 viewModelHintSource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Ids map to actions: 1 submitLogin, 2 openRegistration, 3 loginWithFacebook, 4
     * loginWithGoogle; each reads callbacks at click time and does nothing if it is null.
     */
    @Override
    public final void onItemClick(int position, View v) {
        switch(position) {
            case 1: {
                LoginActions callbacks = LoginBinding2.this.callbacks;
                boolean callbacksJavaLangObjectNull = callbacks != null;
                if (callbacksJavaLangObjectNull) {
                    callbacks.submitLogin();
                }
                break;
            }
            case 2: {
                LoginActions callbacks = LoginBinding2.this.callbacks;
                boolean callbacksJavaLangObjectNull = callbacks != null;
                if (callbacksJavaLangObjectNull) {
                    callbacks.openRegistration();
                }
                break;
            }
            case 3: {
                LoginActions callbacks = LoginBinding2.this.callbacks;
                boolean callbacksJavaLangObjectNull = callbacks != null;
                if (callbacksJavaLangObjectNull) {
                    callbacks.loginWithFacebook();
                }
                break;
            }
            case 4: {
                LoginActions callbacks = LoginBinding2.this.callbacks;
                boolean callbacksJavaLangObjectNull = callbacks != null;
                if (callbacksJavaLangObjectNull) {
                    callbacks.loginWithGoogle();
                }
                break;
            }
        }
    }
    /**
     * Reports true while any bit remains that d() has not yet cleared.
     */
    @Override
    public boolean f() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
}
