package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.meltador.android.R;
import app.setpass.hilt.SetPasswordContract;
import app.ui.listener.ItemClickListener;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the password form; the submit button is the only view it wires up, and its clicks go to
 * the view model's onSubmitClick.
 */
public class ChangePasswordBinding extends TextInputsBinding implements ItemClickListener.ItemClickCallback {

    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        // Each layout id maps to a slot in the array given to the private constructor, and these
        // slots must match the indexes read there. Slot 0 is the root and slot 1 is the submit
        // button.
        sViewIds.put(R.id.tilPassword, 2);
        sViewIds.put(R.id.edtPassword, 3);
        sViewIds.put(R.id.tilPasswordConfirm, 4);
        sViewIds.put(R.id.edtConfirmPass, 5);
    }

    @NonNull
    public final LinearLayout root;
    @Nullable
    public final View.OnClickListener clickListener;
    @NonNull
    public final AppCompatButton submitButton;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 marks the one-time listener setup. The field
     * holds -1 only until the constructor overwrites it.
     */
    public long mDirtyFlags = -1L;

    /**
     * Constructor
     *
     * @param bindingComponent The binding component.
     * @param root The root view.
     */
    public ChangePasswordBinding(w.m.d bindingComponent, @NonNull View root) {
        // The 6 is the number of slots, indexes 0 to 5.
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 6, sViewIds));
    }

    /**
     * Constructor
     *
     * @param bindingComponent The binding component.
     * @param root The root view.
     * @param mapBindings The map bindings.
     */
    private ChangePasswordBinding(w.m.d bindingComponent, @NonNull View root, Object[] mapBindings) {
        super(bindingComponent, root, 0
            , (TextInputEditText) mapBindings[5]
            , (TextInputEditText) mapBindings[3]
            , (TextInputLayout) mapBindings[2]
            , (TextInputLayout) mapBindings[4]
        );
        this.root = (LinearLayout) mapBindings[0];
        this.root.setTag(null);
        this.submitButton = (AppCompatButton) mapBindings[1];
        this.submitButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        clickListener = new ItemClickListener(this, 1);
        // mark all bindings dirty
        synchronized (this) {
            // Only the setup bit is set, so the first d() attaches the click listener.
            mDirtyFlags = 2L;
        }
        n();
    }

    /**
     * Executes any pending bindings at this point in time directly.
     */
    @Override
    public void d() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared in one locked step, so a bit set by a concurrent setter
            // is kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on the first pass. setViewModel sets 0x1, which needs no
        // rebind because the listener reads mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitButton.setOnClickListener(clickListener);
        }
    }

    /**
     * Query to find out if any bindings of this binding are pending.
     *
     * @return true if bindings are pending; otherwise false
     */
    @Override
    public boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    /**
     * Field change callback; this binding observes no fields.
     *
     * @param localFieldId The local field id.
     * @param object The changed object.
     * @param fieldId The field id.
     */
    @Override
    public boolean k(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Set ViewModel
     *
     * @param viewModel The contract that handles the submit click.
     */
    @Override
    public void setModel(@Nullable SetPasswordContract viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        b(1);
        n();
    }

    /**
     * Callbacks called from touches on views.
     *
     * @param sourceId Original layout id.
     * @param view The view.
     */
    @Override
    public final void onItemClick(int sourceId, @NonNull View view) {
        // The view model is read when the click happens; if none is set, the click is dropped.
        SetPasswordContract viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {
            viewModel.onSubmitClick();
        }
    }

}
