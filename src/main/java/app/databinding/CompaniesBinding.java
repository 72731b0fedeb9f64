/*
 * Binds a layout without setting any listeners or values: three views go to the
 * ContainerTextBinding base and the root is kept here. Construction sets dirty bit 0x1, f()
 * reports true until d() runs, and d() only clears the flags, leaving every view untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.meltador.android.R;

public class CompaniesBinding extends ContainerTextBinding {
  /**
   * Slots 1-3 come from this map; slot 0 is the root, whose tag the constructor clears.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.laCompanies, 1);
    sViewsWithIds.put(R.id.tvCard, 2);
    sViewsWithIds.put(R.id.tvBusiness, 3);
  }

  @NonNull
  public final RelativeLayout root;

  public long mDirtyFlags = -1L;

  public CompaniesBinding(@NonNull w.m.d bindingComponent, @NonNull View root) {
    // The count 4 covers slots 0-3, which the private constructor reads.
    this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 4, sViewsWithIds));
  }

  private CompaniesBinding(w.m.d bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.root = (RelativeLayout) bindings[0];
    this.root.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  public boolean k(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  public void d() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}
