/*
 * Binds a list screen whose add button and avatar image forward clicks to an SmsComponentManager
 * view model. Construction gathers five views into an array, stores them, registers the binding on
 * the root view and sets dirty bit 0x2, so the next d() pass attaches the two click listeners.
 * Clicks come back through onItemClick, which picks the view model method from the listener id.
 * mDirtyFlags is the shared state: setters and the constructor set bits under the instance lock,
 * d() takes and clears them, and f() reports whether any remain.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.meltador.android.R;

import app.presentation.sending.sms.coroutines.SmsComponentManager;
import app.ui.listener.ItemClickListener;

public class CardListBindingImpl extends TargetListBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Maps the two views that have no binding expression to their slots in the bindings array: the
     * RecyclerView goes to 3 and the laMyCards layout to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 records a new view model and bit 0x2 a pending listener attach; a value of 0 means
     * nothing is pending.
     */
    public long mDirtyFlags;
    public final View.OnClickListener primaryClickListener;
    public final View.OnClickListener secondaryClickListener;
    public final ScrollView scrollView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvTargets, 3);
        sViewsWithIds.put(R.id.laMyCards, 4);
    }

    @SuppressWarnings("RestrictTo")
    public CardListBindingImpl(w.m.d dataBindingComponent, View view) {
        this(dataBindingComponent, view,
                ViewDataBinding.j(dataBindingComponent, view, 5, CardListBindingImpl.sViewsWithIds));
    }

    /**
     * Slot 0 is the root ScrollView, slot 1 the add button and slot 2 the avatar image. The count
     * of 5 passed above must cover the highest slot, which is 4.
     */
    private CardListBindingImpl(w.m.d dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0,
                (AppCompatButton) bindings[1],
                (ImageView) bindings[2],
                (LinearLayout) bindings[4],
                (RecyclerView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.btnAdd.setTag(null);
        this.ivAvatar.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Id 2 routes avatar clicks to createComponent and id 1 routes add-button clicks to
        // injectComponent, matching the cases in onItemClick.
        this.secondaryClickListener = new ItemClickListener(this, 2);
        this.primaryClickListener = new ItemClickListener(this, 1);
        synchronized (this) {
            // Overwrites the -1 set above, so after construction only the listener-attach bit is
            // pending.
            this.mDirtyFlags = 2L;
        }
        this.n();
    }

    @Override
    public final void onItemClick(final int n, final View view) {
        boolean b = false;
        int value = 0;
        switch (n) {
            case 1:
                SmsComponentManager smsComponentManager = this.viewModel;
                if (smsComponentManager != null) {
                    b = true;
                }
                if (b) {
                    smsComponentManager.injectComponent();
                    break;
                }
                break;
            case 2:
                SmsComponentManager smsComponentManager2 = this.viewModel;
                if (smsComponentManager2 != null) {
                    value = 1;
                }
                if (value != 0) {
                    smsComponentManager2.createComponent();
                    break;
                }
                break;
        }
    }

    @Override
    public void d() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Listeners are attached only when bit 0x2 was set. setViewModel sets only 0x1, so a later
        // view model change does not reattach them.
        if ((mDirtyFlags & 0x2L) != 0x0L) {
            this.btnAdd.setOnClickListener(this.primaryClickListener);
            this.ivAvatar.setOnClickListener(this.secondaryClickListener);
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean k(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * Clicks read this field when they happen, so listeners attached earlier call whichever
     * manager is current, and a null one turns both clicks into no-ops.
     */
    @Override
    public void setViewModel(final SmsComponentManager viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.b(1);
        this.n();
    }
}
