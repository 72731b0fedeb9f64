/*
 * Binds the card preview layout. The constructor casts the view slots into the superclass fields,
 * creates two click listeners and leaves only flag 0x4 set, so the first d() pass gives id 1 to
 * nextButton and id 2 to backButton. onItemClick reads the presenter and view model fields at tap
 * time. A tap on nextButton calls presenter.onComplete() and a tap on backButton calls
 * viewModel.navigator.popFragment(); each is skipped while its reference is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.meltador.android.R;

import net.zalrenor.app.presentation.cards.bcard.preview.BCardPreviewViewModel;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

import app.cards.bcard.preview.PreviewCallback;
import app.ui.listener.ItemClickListener;

public class BCardPreviewBinding2 extends BCardPreviewBinding implements ItemClickListener.ItemClickCallback {
    // views
    public final NestedScrollView mboundView0;
    // listeners, numbered by their callback id
    public final View.OnClickListener mcallback2;
    public final View.OnClickListener mcallback1;
    /**
     * Pending-update bits, guarded by this object's monitor: setViewModel raises 0x1, setPresenter
     * raises 0x2 and the constructor sets 0x4. d() acts only on 0x4. The all-ones start value is
     * replaced by 4 in the constructor.
     */
    public long mDirtyFlags = -1L;

    public BCardPreviewBinding2(w.m.d bindingComponent,
                                View root) {
        // 17 is one more than 16, the highest slot the private constructor reads from the returned
        // array.
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 17, sViewsWithIds));
    }

    private BCardPreviewBinding2(w.m.d bindingComponent, View root,
                                 Object[] bindings) {
        // Each slot is cast to the type of the matching superclass parameter, and sViewsWithIds
        // ties layout ids to these indices. For example, R.id.carousel maps to 4, and bindings[4]
        // is cast to ImageCarousel.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[2]
                , (AppCompatButton) bindings[1]
                , (ImageCarousel) bindings[4]
                , (ImageView) bindings[10]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[16]
                , (FrameLayout) bindings[6]
                , (FrameLayout) bindings[3]
                , (TextView) bindings[14]
                , (TextView) bindings[9]
                , (TextView) bindings[15]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[7]
                , (TextView) bindings[12]
                , (TextView) bindings[8]
        );
        this.backButton.setTag(null);
        this.nextButton.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mcallback2 = new ItemClickListener(this, 2);
        mcallback1 = new ItemClickListener(this, 1);
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        n();
    }

    @Override
    public final void onItemClick(int callbackSourceId, View view) {
        // The case labels are the ids given to ItemClickListener in the constructor; any other id
        // does nothing.
        switch (callbackSourceId) {
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                PreviewCallback presenter = this.presenter;
                presenterJavaLangObjectNull = (presenter != null);
                if (presenterJavaLangObjectNull) {
                    presenter.onComplete();
                }
                break;
            }
            case 2: {
                // viewModel
                BCardPreviewViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.navigator.popFragment()
                    viewModel.navigator.popFragment();
                }
                break;
            }
        }

    }

    /**
     * Reads and clears the pending bits in one locked step, so a bit a setter raises while
     * listeners are being attached stays set for the next pass.
     */
    @Override
    public void d() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(this.mcallback2);
            this.nextButton.setOnClickListener(this.mcallback1);
        }
    }

    /**
     * True while any bit from the constructor or either setter has not yet been cleared by d().
     */
    @Override
    public boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No observable fields are tracked, so this always returns false.
     */
    @Override
    public boolean k(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    /**
     * Stores the presenter that case 1 reads. Bit 0x2 is not tested by d(), so nothing in the
     * views changes until a tap reads the new value.
     */
    @Override
    public void setPresenter(PreviewCallback presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        b(1);
        n();
    }

    /**
     * Stores the view model whose navigator case 2 uses. Bit 0x1 is also ignored by d().
     */
    @Override
    public void setViewModel(BCardPreviewViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        b(3);
        n();
    }

    /**
     * Maps layout ids to slot indices 3 to 16. The static block fills it during class
     * initialization, before any constructor passes it along.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivBackground, 5);
        sViewsWithIds.put(R.id.tvEmployeeName2, 7);
        sViewsWithIds.put(R.id.tvEmployeeTitle2, 8);
        sViewsWithIds.put(R.id.tvCompanyWebsite, 9);
        sViewsWithIds.put(R.id.ivAvatar, 10);
        sViewsWithIds.put(R.id.tvDid, 11);
        sViewsWithIds.put(R.id.tvEmployeePhone2, 12);
        sViewsWithIds.put(R.id.tvEmployeeEmail2, 13);
        sViewsWithIds.put(R.id.tvCompanyAddress, 14);
        sViewsWithIds.put(R.id.tvCompanyWebsite2, 15);
        sViewsWithIds.put(R.id.laTopContainer, 3);
        sViewsWithIds.put(R.id.carousel, 4);
        sViewsWithIds.put(R.id.laTop, 6);
        sViewsWithIds.put(R.id.laActions, 16);
    }
}
