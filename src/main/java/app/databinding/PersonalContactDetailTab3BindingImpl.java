/*
 * Concrete binding for the third contact-detail tab; it routes taps on the notes and tasks headers
 * to a DialogCallback. The constructor casts eight slots into the base fields, creates two
 * ItemClickListener objects numbered 1 and 2, and sets flag 0x4. The first d after that attaches
 * them, and onItemClick switches on the same numbers to call the current callback. setActions only
 * replaces the callback and sets flag 0x2.
 */
package app.databinding;

import android.view.View;

import app.meltador.android.R;
import app.presentation.pcard.detail.tab3.coroutines.DialogCallback;
import app.ui.listener.ItemClickListener;

import net.zalrenor.app.presentation.cards.pcard.detail.tab3.PersonalContactDetailTab3ViewModel;

public class PersonalContactDetailTab3BindingImpl extends PersonalContactDetailTab3Binding implements ItemClickListener.ItemClickCallback {

    /**
     * Only slots 3 to 7 are listed. Slot 0 is the root, and slots 1 and 2 are the two header
     * TextViews, whose tags the constructor clears. Slot 7 is the highest, fitting the 8 passed to
     * j.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.meltador.android.R.id.ivBackground, 3);
        sViewsWithIds.put(app.meltador.android.R.id.srfNotes, 4);
        sViewsWithIds.put(app.meltador.android.R.id.rvNotes, 5);
        sViewsWithIds.put(app.meltador.android.R.id.srfTasks, 6);
        sViewsWithIds.put(app.meltador.android.R.id.rvTasks, 7);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener mCallback9;
    /**
     * mCallback9 goes on tvNotes and carries number 2, which onItemClick maps to onConfirm.
     * mCallback8 goes on tvTasks with number 1, mapped to onDismiss.
     */
    public final android.view.View.OnClickListener mCallback8;

    public PersonalContactDetailTab3BindingImpl(w.m.d bindingComponent, View root) {
        this(bindingComponent, root, j(bindingComponent, root, 8, sViewsWithIds));
    }
    private PersonalContactDetailTab3BindingImpl(w.m.d bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes tvNotes and slot 1 tvTasks, the reverse of the parameter order. The two
        // are both TextViews, so a swap would compile.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            );
        this.tvNotes.setTag(null);
        this.tvTasks.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback9 = new ItemClickListener(this, 2);
        mCallback8 = new ItemClickListener(this, 1);
        synchronized(this) {
                // 0x4 marks that the listeners still need attaching. In this class it is set only
                // here, so d attaches them once per binding.
                mDirtyFlags = 0x4L;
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

    /**
     * Stores the callback before setting 0x2 under the lock and calling b(1) and super.n(). d does
     * not test 0x2, so no listener is re-registered, and taps pick up the new callback because
     * onItemClick reads the field each time.
     */
    @Override
    public void setActions(DialogCallback Actions) {
        this.actions = Actions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        b(1);
        super.n();
    }
    @Override
    public void setViewModel(PersonalContactDetailTab3ViewModel ViewModel) {
    }

    @Override
    public boolean k(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void d() {
        // Copies and zeroes the flags under the lock, then touches views outside it. Right after
        // construction the flags are 0x4, or 0x6 if setActions already ran; either way the 0x4 bit
        // attaches both listeners. A later setActions leaves only 0x2, and d then changes no view.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvNotes.setOnClickListener(mCallback9);
            this.tvTasks.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Each case reads actions into a local once, so the null check and the call use the same
        // object. With no callback set, a tap does nothing, and numbers other than 1 and 2 are
        // ignored.
        switch(callbackArg_0) {
            case 1: {
                // actions
                DialogCallback actions = this.actions;
                // actions != null
                boolean actionsJavaLangObjectNull = false;
                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {
                    actions.onDismiss();
                }
                break;
            }
            case 2: {
                // actions
                DialogCallback actions = this.actions;
                // actions != null
                boolean actionsJavaLangObjectNull = false;
                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {
                    actions.onConfirm();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
