/*
 * Binds the credit-pack layout to CreditPackBinding's view fields without any variables. idToIndex
 * tells mapBindings which slot each view id fills, and the constructor hands the slots to the
 * superclass in its parameter order. executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.meltador.android.R;

public class CreditPackBindingImpl extends CreditPackBinding {

    /**
     * Slot 0 is the root LinearLayout, found by its layout tag, and slots 1 to 8 are found by id,
     * so mapBindings is asked for 9 entries.
     */
    public static final android.util.SparseIntArray idToIndex;

    static {
        idToIndex = new android.util.SparseIntArray();
        idToIndex.put(R.id.tvName, 1);
        idToIndex.put(R.id.tv20, 2);
        idToIndex.put(R.id.tv25, 3);
        idToIndex.put(R.id.tv30, 4);
        idToIndex.put(R.id.laConfirm, 5);
        idToIndex.put(R.id.tvCredits, 6);
        idToIndex.put(R.id.tvPrice, 7);
        idToIndex.put(R.id.ivDone, 8);
    }

    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public CreditPackBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, idToIndex));
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    private CreditPackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: slot 8 (ivDone) becomes doneIcon and slot 1 (tvName) becomes nameText. Swapping
        // two TextView arguments would still compile but put each text in the wrong view.
        super(bindingComponent, root, 0, (ImageView) bindings[8], (RelativeLayout) bindings[5], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[7]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x1L;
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
