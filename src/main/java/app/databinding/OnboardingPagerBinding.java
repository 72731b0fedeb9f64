/*
 * Binds the onboarding pager layout. It takes six contact icons, the ViewPager2 and the page
 * indicator from fixed slots, then attaches a click listener to each icon that forwards the tap to
 * the DetailActions in mActions. The constructor sets only bit 0x2, so the first d() attaches the
 * six listeners. setActions stores the actions and sets 0x1, which no branch of d() handles,
 * because onItemClick reads mActions at tap time; taps while mActions is null are ignored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.cards.detail.DetailActions;
import app.meltador.android.R;
import app.ui.listener.ItemClickListener;

import com.rd.PageIndicatorView;

public class OnboardingPagerBinding extends OnboardingPagerBaseBinding implements
        ItemClickListener.ItemClickCallback {

    /**
     * Ties two layout ids to slots 7 and 8, the positions the constructor reads for the ViewPager2
     * and the PageIndicatorView; slots 0 to 6 are read without an entry here.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.viewpager2, 7);
        sViewIds.put(R.id.pageIndicatorView, 8);
    }

    @NonNull
    public final RelativeLayout root;
    @Nullable
    public final View.OnClickListener firstClickListener;
    @Nullable
    public final View.OnClickListener secondClickListener;
    @Nullable
    public final View.OnClickListener thirdClickListener;
    @Nullable
    public final View.OnClickListener fourthClickListener;
    @Nullable
    public final View.OnClickListener fifthClickListener;
    @Nullable
    public final View.OnClickListener sixthClickListener;
    /**
     * The constructor replaces the -1L initializer with 2L, and every read and write of this field
     * here holds this object's lock.
     */
    public long mDirtyFlags = -1L;

    /**
     * Constructor
     *
     * @param bindingComponent The binding component.
     * @param root The root view.
     */
    public OnboardingPagerBinding(w.m.d bindingComponent, @NonNull View root) {
        // Asks for 9 slots, one past the highest index read below, which is 8.
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 9, sViewIds));
    }

    /**
     * Constructor
     *
     * @param bindingComponent The binding component.
     * @param root The root view.
     * @param mapBindings The map bindings.
     */
    private OnboardingPagerBinding(w.m.d bindingComponent, @NonNull View root, Object[] mapBindings) {
        // The image slots are passed in the base constructor's parameter order ([2], [4], [1],
        // [6], [3], [5]), not in slot order, so that parameter order decides which icon field each
        // slot becomes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) mapBindings[2]
            , (android.widget.ImageView) mapBindings[4]
            , (android.widget.ImageView) mapBindings[1]
            , (android.widget.ImageView) mapBindings[6]
            , (android.widget.ImageView) mapBindings[3]
            , (android.widget.ImageView) mapBindings[5]
            , (com.rd.PageIndicatorView) mapBindings[8]
            , (androidx.viewpager2.widget.ViewPager2) mapBindings[7]
        );
        this.ivPhone.setTag(null);
        this.ivAddress.setTag(null);
        this.ivProfile.setTag(null);
        this.ivSocial.setTag(null);
        this.ivEmail.setTag(null);
        this.ivWebsite.setTag(null);
        this.root = (android.widget.RelativeLayout) mapBindings[0];
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        firstClickListener = new ItemClickListener(this, 2);
        secondClickListener = new ItemClickListener(this, 3);
        thirdClickListener = new ItemClickListener(this, 1);
        fourthClickListener = new ItemClickListener(this, 4);
        fifthClickListener = new ItemClickListener(this, 5);
        sixthClickListener = new ItemClickListener(this, 6);
        // mark all bindings dirty
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        n();
    }

    /**
     * Executes any pending bindings at this point in time directly.
     */
    @Override
    public void d() {
        // The flags are read and cleared under the lock, so a setActions call running meanwhile
        // sets its bit for a later pass instead of having it erased.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, ivPhone gets firstClickListener, number 2, so a tap on it ends in
        // openPhone; ivAddress gets the fourth listener, number 4, which ends in openAddress.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivPhone.setOnClickListener(firstClickListener);
            this.ivAddress.setOnClickListener(fourthClickListener);
            this.ivProfile.setOnClickListener(thirdClickListener);
            this.ivSocial.setOnClickListener(sixthClickListener);
            this.ivEmail.setOnClickListener(secondClickListener);
            this.ivWebsite.setOnClickListener(fifthClickListener);
        }
    }

    /**
     * Query to find out if any bindings of this binding are pending.
     *
     * @return true if bindings are pending; otherwise false
     */
    @Override
    public boolean f() {
        // True until the first d() clears the constructor's 2L, and true again after each
        // setActions.
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    /**
     * Field change callback; this binding observes no fields.
     *
     * @param localFieldId The local field id.
     * @param object The changed object.
     * @param fieldId The field id.
     */
    @Override
    public boolean k(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets the actions.
     *
     * @param OnboardingActions The actions handling the clicks.
     */
    @Override
    public void setActions(@Nullable DetailActions OnboardingActions) {
        // mActions is inherited from the base class; the new actions apply from the next tap, with
        // no need to attach the listeners again.
        this.mActions = OnboardingActions;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        b(1);
        n();
    }

    /**
     * Callbacks called from touches on views.
     *
     * @param sourceId Original layout id.
     * @param view The view.
     */
    @Override
    public final void onItemClick(int sourceId, @NonNull View view) {
        // mActions is read once, so a concurrent setActions cannot change the target during the
        // switch; numbers outside 1 to 6 match no case and do nothing.
        DetailActions inboundPaymentActions = mActions;
        boolean inboundPaymentActionsJavaLangObjectNull = inboundPaymentActions != null;
        if (inboundPaymentActionsJavaLangObjectNull) {
            switch (sourceId) {
                case 1: {
                    inboundPaymentActions.openProfile();
                    break;
                }
                case 2: {
                    inboundPaymentActions.openPhone();
                    break;
                }
                case 3: {
                    inboundPaymentActions.openEmail();
                    break;
                }
                case 4: {
                    inboundPaymentActions.openAddress();
                    break;
                }
                case 5: {
                    inboundPaymentActions.openWebsite();
                    break;
                }
                case 6: {
                    inboundPaymentActions.openSocial();
                    break;
                }
            }
        }
    }

}
