/*
 * Declares the login screen's view references and two settable slots, a view model and login
 * actions, which a subclass binds through the two abstract setters. The views are two field
 * containers, the email and password inputs with their layouts, a footer and the login button. The
 * constructor only stores the views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.presentation.login.LoginActions;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.zalrenor.app.presentation.login.LoginViewModel;

public abstract class LoginBinding extends ViewDataBinding {
    public static final int NONE;
    public LoginViewModel viewModel;
    public LoginActions callbacks;
    public final LinearLayout laEmailContainer;
    public final LinearLayout laPasswordContainer;
    public final AppCompatButton btnLogin;
    public final TextInputEditText edtEmail;
    public final TextInputEditText edtPassword;
    public final LinearLayout laFooter;
    public final TextInputLayout tilEmail;
    public final TextInputLayout tilPassword;

    static {
        NONE = 0;
    }

    /**
     * Constructor
     *
     * @param bindingComponent The binding component.
     * @param root The view root.
     * @param localFieldCount The number of fields.
     */
    public LoginBinding(Object bindingComponent, View root,
            int localFieldCount, LinearLayout laContent, LinearLayout laForm, AppCompatButton btnLogin,
            TextInputEditText edtEmail, TextInputEditText edtPassword, LinearLayout laFooter,
            TextInputLayout tilEmail, TextInputLayout tilPassword) {
        // laContent is stored as laEmailContainer and laForm as laPasswordContainer, so callers
        // must pass the email container first; swapping the two compiles without error because
        // both are LinearLayouts.
        super(bindingComponent, root, localFieldCount);
        this.laEmailContainer = laContent;
        this.laPasswordContainer = laForm;
        this.btnLogin = btnLogin;
        this.edtEmail = edtEmail;
        this.edtPassword = edtPassword;
        this.laFooter = laFooter;
        this.tilEmail = tilEmail;
        this.tilPassword = tilPassword;
    }

    /**
     * Set LoginActions
     *
     * @param actions The actions.
     */
    public abstract void setCallbacks(@Nullable LoginActions actions);

    /**
     * Set LoginViewModel
     *
     * @param LoginViewModel The view model.
     */
    public abstract void setViewModel(@Nullable LoginViewModel LoginViewModel);

}
