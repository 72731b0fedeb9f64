/*
 * Concrete binding for a NestedScrollView layout holding eighteen checkboxes, three numbered tiers
 * for each of six names in the ids, plus a button at index 1. Clicks on that button call onCancel
 * on the stored CancelListener. The constructor reads a twenty-entry Object[] from
 * ViewDataBinding.j, reorders the checkbox slots for TiersEditBinding, and sets dirty bit 4.
 * setTiersEditState sets bit 2, and d attaches the button listener only when bit 4 is present, all
 * under synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.meltador.android.R;
import app.cards.tieredit.CancelListener;
import app.ui.listener.ItemClickListener;
import net.zalrenor.app.presentation.cards.pcard.tieredit.TiersEditViewModel;

public class TiersEditBindingImpl extends TiersEditBinding implements ItemClickListener.ItemClickCallback {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final android.view.View.OnClickListener mCallback100;
    public long mDirtyFlags = -1L;
    public final AppCompatButton mboundView1;
    public final NestedScrollView rootScroll;

    static {
        // Indexes are grouped by name, then tier: Mobile 2 to 4, Email 5 to 7, Facebook 8 to 10,
        // Twitter 11 to 13, Instagram 14 to 16, Linkedin 17 to 19. Index 0 (the root) and index 1
        // (the button) are read by position.
        sViewsWithIds.put(R.id.cbT1Mobile, 2);
        sViewsWithIds.put(R.id.cbT2Mobile, 3);
        sViewsWithIds.put(R.id.cbT3Mobile, 4);
        sViewsWithIds.put(R.id.cbT1Email, 5);
        sViewsWithIds.put(R.id.cbT2Email, 6);
        sViewsWithIds.put(R.id.cbT3Email, 7);
        sViewsWithIds.put(R.id.cbT1Facebook, 8);
        sViewsWithIds.put(R.id.cbT2Facebook, 9);
        sViewsWithIds.put(R.id.cbT3Facebook, 10);
        sViewsWithIds.put(R.id.cbT1Twitter, 11);
        sViewsWithIds.put(R.id.cbT2Twitter, 12);
        sViewsWithIds.put(R.id.cbT3Twitter, 13);
        sViewsWithIds.put(R.id.cbT1Instagram, 14);
        sViewsWithIds.put(R.id.cbT2Instagram, 15);
        sViewsWithIds.put(R.id.cbT3Instagram, 16);
        sViewsWithIds.put(R.id.cbT1Linkedin, 17);
        sViewsWithIds.put(R.id.cbT2Linkedin, 18);
        sViewsWithIds.put(R.id.cbT3Linkedin, 19);
    }

    public TiersEditBindingImpl(w.m.d bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.j(bindingComponent, rootView, 20, sViewsWithIds));
    }

    private TiersEditBindingImpl(w.m.d bindingComponent, View rootView, Object[] bindings) {
        // Checkboxes are passed tier by tier, with names in alphabetical order. Tier 1 takes slots
        // 5, 8, 14, 17, 2, 11 (Email, Facebook, Instagram, Linkedin, Mobile, Twitter), tier 2 each
        // of those plus one, and tier 3 each plus two. Adding a name means updating this list and
        // the map above together, since same-typed arguments compile in any order.
        super(bindingComponent, rootView, 0, (AppCompatCheckBox) bindings[5], (AppCompatCheckBox) bindings[8], (AppCompatCheckBox) bindings[14], (AppCompatCheckBox) bindings[17], (AppCompatCheckBox) bindings[2], (AppCompatCheckBox) bindings[11], (AppCompatCheckBox) bindings[6], (AppCompatCheckBox) bindings[9], (AppCompatCheckBox) bindings[15], (AppCompatCheckBox) bindings[18], (AppCompatCheckBox) bindings[3], (AppCompatCheckBox) bindings[12], (AppCompatCheckBox) bindings[7], (AppCompatCheckBox) bindings[10], (AppCompatCheckBox) bindings[16], (AppCompatCheckBox) bindings[19], (AppCompatCheckBox) bindings[4], (AppCompatCheckBox) bindings[13]);
        this.rootScroll = (NestedScrollView) bindings[0];
        this.rootScroll.setTag(null);
        // The button has no id entry in the map and is read by its fixed index 1; it gets the
        // click listener in d().
        this.mboundView1 = (AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // onItemClick ignores its position and view arguments, so any click on mboundView1 goes to
        // onCancel.
        this.mCallback100 = new ItemClickListener(this, 1);
        synchronized (this) {
            // Bit 4 is the initial-pass bit that d() tests; bit 2 belongs to setTiersEditState.
            this.mDirtyFlags = 4;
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
        // Copying and clearing under the lock means a setter racing with this pass keeps its bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // With flags 4 after construction, 4 & 4 is nonzero and the listener attaches. After only
        // setTiersEditState the flags are 2, 2 & 4 is 0, and nothing is rebound; none is needed,
        // because onItemClick reads viewModelBinding when clicked.
        if ((dirtyFlags & 4) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback100);
        }
    }

    @Override
    public boolean k(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTiersViewModel(TiersEditViewModel tiersViewModel) {}

    @Override
    public void setTiersEditState(CancelListener tiersEditState) {
        this.viewModelBinding = tiersEditState;
        synchronized (this) {
            // The bit is ORed in under the same lock d() uses, so it cannot fall between d()'s
            // copy and its clear.
            this.mDirtyFlags |= 2;
        }
        b(1);
        n();
    }

    @Override
    public final void onItemClick(int position, View view) {
        CancelListener tiersEditState = this.viewModelBinding;
        // With no state stored yet, or a null one, the click is dropped.
        if ((tiersEditState != null ? 1 : 0) != 0) {
            tiersEditState.onCancel();
        }
    }
}
