/*
 * Concrete binding for a suggestion card, built on BaseContactInfoBinding, that routes taps on two
 * icons to an EventReceiverView. The constructor casts sixteen slots into the base fields, creates
 * ItemClickListener objects numbered 1 and 2, and sets flag 0x2. The first d then attaches them to
 * ivIcon2 and ivIcon3. setContactInfo replaces mContactInfo and sets flag 0x1, and onItemClick
 * reads mContactInfo at tap time to call onIcon2Click or onIcon3Click.
 */
package app.databinding;

import android.view.View;

import app.meltador.android.R;
import app.eventreceiver.EventReceiverView;
import app.ui.listener.ItemClickListener;

public class SuggestionCardBindingImpl extends BaseContactInfoBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Slots 3 to 15 are listed. Slot 0 is the root RelativeLayout, and slots 1 and 2 are the two
     * clickable icons, whose tags the constructor clears. Slot 15 is the highest, fitting the 16
     * passed to j.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.meltador.android.R.id.laCard, 3);
        sViewsWithIds.put(app.meltador.android.R.id.ivAvatar, 4);
        sViewsWithIds.put(app.meltador.android.R.id.tvName, 5);
        sViewsWithIds.put(app.meltador.android.R.id.tvJobTitle, 6);
        sViewsWithIds.put(app.meltador.android.R.id.laSuggestion, 7);
        sViewsWithIds.put(app.meltador.android.R.id.ivSenderAvatar, 8);
        sViewsWithIds.put(app.meltador.android.R.id.tvSenderName, 9);
        sViewsWithIds.put(app.meltador.android.R.id.tvSenderJobTitle, 10);
        sViewsWithIds.put(app.meltador.android.R.id.tvIntroduceMessage, 11);
        sViewsWithIds.put(app.meltador.android.R.id.ivReceiverAvatar, 12);
        sViewsWithIds.put(app.meltador.android.R.id.tvReceiverName, 13);
        sViewsWithIds.put(app.meltador.android.R.id.tvReceiverJobTitle, 14);
        sViewsWithIds.put(app.meltador.android.R.id.tvMessage, 15);
    }
    // views
    public final android.widget.RelativeLayout cardRoot;
    // listeners
    public final android.view.View.OnClickListener mCallback3;
    /**
     * mCallback3 carries number 2 and goes on ivIcon3, while mCallback2 carries number 1 and goes
     * on ivIcon2. These numbers are the cases in onItemClick.
     */
    public final android.view.View.OnClickListener mCallback2;

    public SuggestionCardBindingImpl(w.m.d bindingComponent, View root) {
        this(bindingComponent, root, j(bindingComponent, root, 16, sViewsWithIds));
    }
    private SuggestionCardBindingImpl(w.m.d bindingComponent, View root, Object[] bindings) {
        // The superclass receives all fifteen non-root views in an order its parameter list
        // dictates: five ImageViews, then two LinearLayouts, then eight TextViews. Many share a
        // type, so a swapped slot compiles and binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.ivIcon3.setTag(null);
        this.ivIcon2.setTag(null);
        this.cardRoot = (android.widget.RelativeLayout) bindings[0];
        this.cardRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback3 = new ItemClickListener(this, 2);
        mCallback2 = new ItemClickListener(this, 1);
        synchronized(this) {
                // 0x2 means the listeners still need attaching, and in this class it is set only
                // here. They are therefore attached on the first d after construction and not
                // again.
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
    public void setContactInfo(EventReceiverView ContactInfo) {
        this.mContactInfo = ContactInfo;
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
        // The flags are 0x2 after construction, or 0x3 if setContactInfo ran first, and the 0x2
        // bit attaches both listeners. After a later setContactInfo the flags hold only 0x1, and d
        // just clears them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivIcon3.setOnClickListener(mCallback3);
            this.ivIcon2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Each case reads mContactInfo into a local once, so the check and the call use the same
        // object. With no receiver set, or a number other than 1 or 2, the tap does nothing.
        switch(callbackArg_0) {
            case 1: {
                // contactInfo
                EventReceiverView contactInfo = mContactInfo;
                // contactInfo != null
                boolean contactInfoJavaLangObjectNull = false;
                contactInfoJavaLangObjectNull = (contactInfo) != (null);
                if (contactInfoJavaLangObjectNull) {
                    contactInfo.onIcon2Click();
                }
                break;
            }
            case 2: {
                // contactInfo
                EventReceiverView contactInfo = mContactInfo;
                // contactInfo != null
                boolean contactInfoJavaLangObjectNull = false;
                contactInfoJavaLangObjectNull = (contactInfo) != (null);
                if (contactInfoJavaLangObjectNull) {
                    contactInfo.onIcon3Click();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
