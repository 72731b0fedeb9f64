package app.databinding;

import android.view.View;

import app.meltador.android.R;

/**
 * Concrete profile header binding. Its id table puts the background, avatar and name views in
 * slots 1 to 3, and j fills four slots. The constructor casts them into the base fields, tags the
 * root and sets flag 0x1. f returns true while any bit is set, d only clears the bits, and k
 * returns false for every input.
 */
public class ProfileHeaderBindingImpl extends ProfileHeaderBinding3 {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.meltador.android.R.id.ivBackground, 1);
        sViewsWithIds.put(app.meltador.android.R.id.ivAvatar, 2);
        sViewsWithIds.put(app.meltador.android.R.id.tvName, 3);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ProfileHeaderBindingImpl(w.m.d bindingComponent, View root) {
        this(bindingComponent, root, j(bindingComponent, root, 4, sViewsWithIds));
    }
    private ProfileHeaderBindingImpl(w.m.d bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes ivAvatar and slot 1 ivBackground, opposite to the table's listing order.
        // Both are ImageViews, so a mix-up would compile and run without error.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Sets the single bit 0x1, which keeps f true until d runs.
                mDirtyFlags = 0x1L;
        }
        n();
    }

    @Override
    public boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean k(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void d() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
