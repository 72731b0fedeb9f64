/*
 * Binds the two-button switch layout declared by BaseTypeSwitchBinding. It passes btnBusiness
 * (slot 1) and btnPersonal (slot 2) to the base and keeps the LinearLayout root from slot 0. It
 * sets no listeners: construction sets dirty bit 0x1, and d() only clears the flags, so f()
 * reports false afterwards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.meltador.android.R;

public class TypeSwitchBinding extends BaseTypeSwitchBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.btnBusiness, 1);
    sViewsWithIds.put(R.id.btnPersonal, 2);
  }

  @NonNull
  public final LinearLayout root;

  public long mDirtyFlags = -1L;

  public TypeSwitchBinding(@NonNull w.m.d bindingComponent, @NonNull View root) {
    // The count 3 covers slots 0-2, which the private constructor reads.
    this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 3, sViewsWithIds));
  }

  private TypeSwitchBinding(w.m.d bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[1]
        , (AppCompatButton) bindings[2]
        );
    this.root = (LinearLayout) bindings[0];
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
