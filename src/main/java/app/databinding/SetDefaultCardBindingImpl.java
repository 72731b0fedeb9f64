/*
 * Binds a default-card item: the image view gets one click listener, and a click calls build() on
 * the ComponentBuilder last given to setActions. The constructor sets dirty bit 0x4, which makes
 * the first d() attach that listener. setActions sets 0x1, which d() has no branch for, because
 * the handler is read at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.meltador.android.R;

public class SetDefaultCardBindingImpl extends SetDefaultCardBinding implements app.ui.listener.ItemClickListener.ItemClickCallback {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tvName and laCards go to slots 2 and 3; the root (slot 0) and cardImage (slot 1) are not
        // in this map.
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.laCards, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public SetDefaultCardBindingImpl(@Nullable w.m.d bindingComponent, @NonNull android.view.View root) {
        // Four slots, indexes 0 to 3, matching the highest slot used, 3.
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 4, sViewsWithIds));
    }
    private SetDefaultCardBindingImpl(w.m.d bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.cardImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.clickListener = new app.ui.listener.ItemClickListener(this, 1);
        synchronized(this) {
            // Replaces the -1L field initializer; 0x4 is the only bit d() tests.
            dirtyFlags = 0x4L;
        }
        n();
    }

    @Override
    public void setViewModel(@Nullable net.zalrenor.app.presentation.cards.common.defaultcard.SetDefaultCardViewModel ViewModel) {
    }
    /**
     * Stores the handler in mHandler, sets bit 0x1 and passes 1 to b; a null handler makes later
     * clicks do nothing.
     */
    @Override
    public void setActions(@Nullable app.cards.defaultcard.ComponentBuilder Actions) {
        this.mHandler = Actions;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        b(1);
        super.n();
    }

    @Override
    public boolean f() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the constructor sets 0x4, so the listener is attached in the first pass and not
        // again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cardImage.setOnClickListener(this.clickListener);
        }
    }
    // callback impls
    public final android.view.View.OnClickListener clickListener;
    // dirty flag
    public  long dirtyFlags = -1L;

    /**
     * Every click, whatever its id, calls build() on the handler read once at entry; nothing
     * happens while the handler is null.
     */
    @Override
    public final void onItemClick(int callbackId, android.view.View callbackArg) {
        // localize variables for thread safety
        // mHandler
        app.cards.defaultcard.ComponentBuilder mHandler = this.mHandler;



        // mHandler != null
        boolean mHandlerJavaLangObjectNull = (mHandler != null);
        if (mHandlerJavaLangObjectNull) {


            mHandler.build();
        }
        }
}
