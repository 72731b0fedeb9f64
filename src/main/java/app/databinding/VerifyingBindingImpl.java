/*
 * Makes the verifying screen's root layout a single tap target. The constructor wraps this binding
 * in an ItemClickListener, the first executeBindings attaches it to rootLayout, and a tap calls
 * reFetchUserStatus on whichever view model is set at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.meltador.android.R;

import app.ui.listener.ItemClickListener;

import net.zalrenor.app.presentation.verirying.VerifyingViewModel;

public class VerifyingBindingImpl extends VerifyingBinding
  implements ItemClickListener.ItemClickCallback {

/**
 * Bits: 0x1 means the view model was replaced and 0x2 marks the first pass. The constructor
 * replaces the initial -1 with 0x2.
 */
public long dirtyFlags = -1;

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // Only the first pass does any work. A new view model (bit 0x1) needs no view change, because
    // onItemClick reads mViewModel only when tapped.
    if ((dirtyFlags & 0x2L) != 0) {
        this.rootLayout.setOnClickListener(rootClickListener);
    }
  }

    /**
     * sourceId is ignored because the root listener, id 1, is the only one. A tap before
     * setViewModel, or after it is set to null, does nothing.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        // localize variables for thread safety
        VerifyingViewModel viewModel = mViewModel;

        boolean viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            viewModel.reFetchUserStatus();
        }
    }
  /**
   * tvDebug takes slot 1 and rootLayout slot 0 of the 2-slot array that the public constructor
   * requests.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.tvDebug, 1);
  }
  // views
  public final RelativeLayout rootLayout;
  // listeners
  public final View.OnClickListener rootClickListener;

  public VerifyingBindingImpl(w.m.d bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 2, sViewsWithIds));
  }

  private VerifyingBindingImpl(w.m.d bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    rootClickListener = new ItemClickListener(this, 1);
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setViewModel(VerifyingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    requestRebind();
  }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
