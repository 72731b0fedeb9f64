/*
 * Abstract data-binding holder for a registration form: two TextInputEditText fields, two
 * TextInputLayouts and a footer TextView. Subclasses implement setViewModel and setActions for a
 * RegisterViewModel and a RegisterEventsListener; the public viewModel and actions fields are
 * where those variables live.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.meltador.ui.register.RegisterEventsListener;

import net.zalrenor.app.presentation.register.RegisterViewModel;

public abstract class RegisterBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }


    public final com.google.android.material.textfield.TextInputEditText firstInput;

    public final com.google.android.material.textfield.TextInputEditText secondInput;

    public final com.google.android.material.textfield.TextInputLayout firstLayout;

    public final com.google.android.material.textfield.TextInputLayout secondLayout;

    public final TextView footerText;

    /**
     * All five views are passed in by the subclass in this order; the constructor only stores them
     * and sets no listeners or text.
     */
    public RegisterBinding(Object bindingComponent, View root, int localFieldCount_do_not_use, com.google.android.material.textfield.TextInputEditText firstInput, com.google.android.material.textfield.TextInputEditText secondInput, com.google.android.material.textfield.TextInputLayout firstLayout, com.google.android.material.textfield.TextInputLayout secondLayout, TextView footerText
    ) {
        super(bindingComponent, root, localFieldCount_do_not_use);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.footerText = footerText;
    }


    public abstract void setViewModel(RegisterViewModel viewModel);

    public abstract void setActions(RegisterEventsListener actions);

    /**
     * Both variable fields are null until a setter assigns them.
     */
    public RegisterViewModel viewModel;

    public RegisterEventsListener actions;
}
