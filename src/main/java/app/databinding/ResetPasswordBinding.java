/*
 * Abstract data-binding base for a layout with a reset AppCompatButton and an email
 * TextInputEditText, both held in public final fields. It also declares a ResetPasswordViewModel
 * variable that only subclasses fill, through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.zalrenor.app.presentation.resetpass.ResetPasswordViewModel;

public abstract class ResetPasswordBinding extends ViewDataBinding {
    public static final int DEFAULT_BINDING_ID;
    public final AppCompatButton btnReset;
    public final TextInputEditText etEmail;
    public ResetPasswordViewModel mViewModel;

    static {
        DEFAULT_BINDING_ID = 0;
    }

    public abstract void setViewModel(ResetPasswordViewModel resetPasswordViewModel);

    /**
     * Subclasses must pass btnReset before etEmail. Both are set once here, and being final they
     * cannot be swapped later.
     */
    public ResetPasswordBinding(Object obj, View view, int i,
                                AppCompatButton btnReset, TextInputEditText etEmail,
                                LinearLayout laParentForm, TextInputLayout tilEmail, TextInputLayout tilPass) {
        super(obj, view, i);
        this.btnReset = btnReset;
        this.etEmail = etEmail;
    }
}
