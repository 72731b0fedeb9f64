/*
 * Binds a header layout of background image, avatar and name without setting listeners or values.
 * The three views go to the IconLabelBinding base in avatar, background, name order, and the
 * ConstraintLayout root is kept here. Construction sets dirty bit 0x1; d() only clears it, after
 * which f() returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.meltador.android.R;

public class ProfileHeaderBinding2 extends IconLabelBinding {
  /**
   * ivBackground, ivAvatar and tvName fill slots 1-3; slot 0 is the root, whose tag the
   * constructor clears.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ivBackground, 1);
    sViewsWithIds.put(R.id.ivAvatar, 2);
    sViewsWithIds.put(R.id.tvName, 3);
  }

  @NonNull
  public final ConstraintLayout root;

  public long mDirtyFlags = -1L;

  public ProfileHeaderBinding2(@NonNull w.m.d bindingComponent, @NonNull View root) {
    // The count 4 covers slots 0-3, which the private constructor reads.
    this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 4, sViewsWithIds));
  }

  private ProfileHeaderBinding2(w.m.d bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        );
    this.root = (ConstraintLayout) bindings[0];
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
