/*
 * Declares the abstract binding for a getting-started screen: it keeps three buttons from its
 * constructor and a replaceable view model whose setter a subclass supplies.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class GettingStartBinding extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton startButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton loginButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton signupButton;
    public net.zalrenor.app.presentation.getting.GettingStartViewModel viewModel;

    static {
        NONE = 0;
    }

    /**
     * The three buttons must arrive in the order start, login, signup; all share one type, so a
     * swap still compiles but stores the wrong view.
     */
    protected GettingStartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton startButton, androidx.appcompat.widget.AppCompatButton loginButton, androidx.appcompat.widget.AppCompatButton signupButton, androidx.appcompat.widget.AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startButton = startButton;
        this.loginButton = loginButton;
        this.signupButton = signupButton;
    }
    public abstract void setViewModel(@Nullable net.zalrenor.app.presentation.getting.GettingStartViewModel ViewModel);
}
