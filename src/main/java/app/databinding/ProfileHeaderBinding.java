/*
 * Concrete binding on ImageListBinding for a layout rooted in a ScrollView. The constructor reads
 * a six-entry Object[] from ViewDataBinding.j, hands slots 1 to 5 to the superclass, and sets
 * dirty bit 2. A flag word guarded by synchronized(this) ties setViewModel, f and d together. A
 * click on the first image ends in sendCard on the stored ShareContactConfirmListener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.meltador.android.R;
import app.introducing.confirming.ShareContactConfirmListener;
import app.ui.listener.ItemClickListener;

public class ProfileHeaderBinding extends ImageListBinding implements ItemClickListener.ItemClickCallback {
    /**
     * Indexes 2 to 5 come from this map. Index 0, the root ScrollView, and index 1, the first
     * ImageView, are read by position and have no entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, but the constructor replaces it with 2, the only bit d() tests.
     */
    public long mDirtyFlags = -1L;
    public final ScrollView rootScroll;

    static {
        sViewsWithIds.put(R.id.ivProfile, 2);
        sViewsWithIds.put(R.id.tvJobTitle, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.rvTargets, 5);
    }

    public ProfileHeaderBinding(w.m.d bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.j(bindingComponent, rootView, 6, sViewsWithIds));
    }

    private ProfileHeaderBinding(w.m.d bindingComponent, View rootView, Object[] bindings) {
        // Slots reach the superclass in the order 1, 2, 5, 3, 4: two ImageViews, the RecyclerView,
        // then the job title and name TextViews.
        super(bindingComponent, rootView, 0, (ImageView) bindings[1], (ImageView) bindings[2], (RecyclerView) bindings[5], (TextView) bindings[3], (TextView) bindings[4]);
        this.firstImageView.setTag(null);
        this.rootScroll = (ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // onItemClick ignores both its position and its view, so every click on the image takes
        // the same path.
        this.mCallback1 = new ItemClickListener(this, 1);
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        n();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void d() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step, so a bit set by another thread
        // after the copy survives for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // After construction the flags are 2, so 2 & 2 is nonzero and the listener attaches. A
        // later setViewModel sets bit 1, 1 & 2 is 0, and nothing is rebound; none is needed,
        // because the listener reads viewModelBinding at click time.
        if ((dirtyFlags & 2) != 0) {
            this.firstImageView.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public boolean k(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(ShareContactConfirmListener viewModel) {
        this.viewModelBinding = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        b(1);
        n();
    }

    @Override
    public final void onItemClick(int position, View view) {
        ShareContactConfirmListener viewModel = this.viewModelBinding;
        // A click before setViewModel, or after it was given null, does nothing.
        if ((viewModel != null ? 1 : 0) != 0) {
            viewModel.sendCard();
        }
    }
}
