package app.databinding;

import android.view.View;

import app.meltador.android.R;
import app.sendcard.email.EmailComponentManager;
import app.ui.listener.ItemClickListener;

/**
 * Concrete list binding, built on BaseListBinding, that sends taps on an add button and an
 * empty-state image to an EmailComponentManager. The constructor casts five slots into the base
 * fields, creates ItemClickListener objects numbered 1 and 2, and sets flag 0x2. The first d
 * attaches them, and onItemClick reads mHandler at tap time to call createComponent or
 * injectComponent. setHandler only swaps the handler and sets 0x1.
 */
public class TargetsFragmentBindingImpl extends BaseListBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Only the list and the container are listed, in slots 3 and 4. Slot 0 is the root ScrollView,
     * and slots 1 and 2 are the button and image whose tags the constructor clears. Slot 4 is the
     * highest, fitting the 5 passed to j.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.meltador.android.R.id.rvTargets, 3);
        sViewsWithIds.put(app.meltador.android.R.id.laMyCards, 4);
    }
    // views
    public final android.widget.ScrollView scrollRoot;
    // listeners
    public final android.view.View.OnClickListener mCallback7;
    /**
     * mCallback6 carries number 1 for btnAddCompany and mCallback7 carries number 2 for
     * ivEmptyState, matching the cases in onItemClick.
     */
    public final android.view.View.OnClickListener mCallback6;

    public TargetsFragmentBindingImpl(w.m.d bindingComponent, View root) {
        this(bindingComponent, root, j(bindingComponent, root, 5, sViewsWithIds));
    }
    private TargetsFragmentBindingImpl(w.m.d bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.btnAddCompany.setTag(null);
        this.ivEmptyState.setTag(null);
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback7 = new ItemClickListener(this, 2);
        mCallback6 = new ItemClickListener(this, 1);
        synchronized(this) {
                // 0x2 marks the listeners as still unattached; this class sets it nowhere else.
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
    public void setHandler(EmailComponentManager Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        b(1);
        super.n();
    }

    @Override
    public boolean k(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void d() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the constructor's 0x2 bit attaches listeners: the flags are 0x2, or 0x3 if
        // setHandler ran first, on the first pass. Later passes after setHandler carry just 0x1
        // and touch no view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnAddCompany.setOnClickListener(mCallback6);
            this.ivEmptyState.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Each case copies mHandler into a local, which keeps the check and the call on one
        // object. A null handler or an unknown number makes the tap a no-op.
        switch(callbackArg_0) {
            case 1: {
                // handler
                EmailComponentManager handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.createComponent();
                }
                break;
            }
            case 2: {
                // handler
                EmailComponentManager handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.injectComponent();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
