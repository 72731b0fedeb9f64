/*
 * Concrete tasks binding that maps layout ids to slots, casts the found views into the base fields
 * and keeps a dirty-flag word. The public constructor fills nine slots through j. The private
 * constructor casts them, tags the root and sets the flags to 0x2 before calling n(). f returns
 * true while any bit is set, d only clears the bits, and setViewModel and k ignore their
 * arguments.
 */
package app.databinding;

import android.view.View;

import app.meltador.android.R;

import net.zalrenor.app.presentation.cards.bcard.detail.tasks.BCardDetailTasksViewModel;

public class BCardDetailTasksBindingImpl extends BCardDetailTasksBinding {

    /**
     * Slot 0 is the root layout and has no entry here. Slot 8, btnViewMode, is the highest, which
     * matches the 9 passed to j. A new view needs an id entry, a larger count and a matching cast.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.meltador.android.R.id.tvEmployeeName2, 1);
        sViewsWithIds.put(app.meltador.android.R.id.tvEmployeeTitle2, 2);
        sViewsWithIds.put(app.meltador.android.R.id.tvCompanyWebsite, 3);
        sViewsWithIds.put(app.meltador.android.R.id.ivAvatar, 4);
        sViewsWithIds.put(app.meltador.android.R.id.srfTasks, 5);
        sViewsWithIds.put(app.meltador.android.R.id.rvTasks, 6);
        sViewsWithIds.put(app.meltador.android.R.id.btnTask, 7);
        sViewsWithIds.put(app.meltador.android.R.id.btnViewMode, 8);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BCardDetailTasksBindingImpl(w.m.d bindingComponent, View root) {
        this(bindingComponent, root, j(bindingComponent, root, 9, sViewsWithIds));
    }
    /**
     * Slot 7 becomes btnTask and slot 8 becomes btnViewMode. Slots 1 and 2 feed tvEmployeeName and
     * tvEmployeeTitle even though their layout ids end in 2. The casts must move with the slot
     * numbers above, or a field gets the wrong view or a ClassCastException is thrown.
     */
    private BCardDetailTasksBindingImpl(w.m.d bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Sets the single bit 0x2 under the lock, so f reports pending work until d zeroes
                // the word.
                mDirtyFlags = 0x2L;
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
    public void setViewModel(BCardDetailTasksViewModel ViewModel) {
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
