/*
 * Binds a credit-purchase layout without variables. idToIndex assigns view ids to slots 1 to 11,
 * and mapBindings fills a 12-entry array with slot 0 as the root LinearLayout. The constructor
 * passes the views to the CardDetailBinding superclass. executeBindings only clears the flag set
 * at construction, so hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.meltador.android.R;

public class CreditPurchaseBindingImpl extends CardDetailBinding {

    public static final android.util.SparseIntArray idToIndex;

    static {
        idToIndex = new android.util.SparseIntArray();
        idToIndex.put(R.id.tvName, 1);
        idToIndex.put(R.id.tv25, 2);
        idToIndex.put(R.id.tv50, 3);
        idToIndex.put(R.id.tv100, 4);
        idToIndex.put(R.id.tv200, 5);
        idToIndex.put(R.id.tv300, 6);
        idToIndex.put(R.id.tv500, 7);
        idToIndex.put(R.id.laConfirm, 8);
        idToIndex.put(R.id.tvCredits, 9);
        idToIndex.put(R.id.tvPrice, 10);
        idToIndex.put(R.id.ivDone, 11);
    }

    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public CreditPurchaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, idToIndex));
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    private CreditPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. First comes slot 11
        // (ivDone), then slot 8 (laConfirm), then the amount views in slots 4, 5, 2, 6, 3 and 7,
        // then credits (9), name (1) and price (10).
        super(bindingComponent, root, 0, (ImageView) bindings[11], (RelativeLayout) bindings[8], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[1], (TextView) bindings[10]);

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
