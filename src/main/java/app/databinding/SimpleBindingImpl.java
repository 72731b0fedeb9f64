/*
 * Binds a layout whose only mapped view is the root RelativeLayout. mapBindings fills one slot,
 * and the constructor clears its tag, registers the binding on the root and schedules a rebind.
 * executeBindings just clears dirtyFlags.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import app.meltador.android.R;

public class SimpleBindingImpl extends SimpleBinding {

    public final RelativeLayout rootLayout;

    public long dirtyFlags = -1L;

    public SimpleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    private SimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true until the first executeBindings; no
            // code here tests individual bits.
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int branchFieldId) {
        return false;
    }
}
