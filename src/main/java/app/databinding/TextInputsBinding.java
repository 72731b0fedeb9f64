/*
 * Abstract base for a binding with two text inputs. The constructor hands bindingComponent, root
 * and localFieldCount to ViewDataBinding and keeps the two TextInputEditText inputs and their
 * TextInputLayout wrappers as final fields. setModel is left to subclasses, and mViewModel is a
 * mutable field of the same SetPasswordContract type.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.setpass.hilt.SetPasswordContract;

public abstract class TextInputsBinding extends ViewDataBinding {
    public TextInputsBinding(Object bindingComponent, View root, int localFieldCount,
                             TextInputEditText firstInput, TextInputEditText secondInput,
                             TextInputLayout firstLayout, TextInputLayout secondLayout) {
        // The four view fields are final, so they are assigned exactly once, right after this
        // super call.
        super(bindingComponent, root, localFieldCount);

        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;

    }

    public static final int emptyFlags = 0;
    public abstract void setModel(SetPasswordContract model);

    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TextInputLayout firstLayout;
    public final TextInputLayout secondLayout;
    public SetPasswordContract mViewModel;
}
