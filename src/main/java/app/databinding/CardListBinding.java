/*
 * Binds a layout whose add button calls showRedeemFragment on a CreditNavigator. Seven views go to
 * the TitledValueBinding base, while the root and btnAddCard are kept here. Construction sets
 * dirty bit 0x2, so the next d() pass attaches the single click listener, and setViewModel stores
 * the navigator in mViewModel and sets bit 0x1. A click reads mViewModel at that moment and does
 * nothing while it is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.balance.credit.view.CreditNavigator;
import app.ui.listener.ItemClickListener;
import app.meltador.android.R;

public class CardListBinding extends TitledValueBinding implements ItemClickListener.ItemClickCallback {
  /**
   * Slots 2-8 come from this map. Slots 0 (the root) and 1 (btnAddCard) have no entry, and the
   * constructor clears their tags.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.laPersonalCard, 2);
    sViewsWithIds.put(R.id.tvPersonalBalance, 3);
    sViewsWithIds.put(R.id.tvPersonal, 4);
    sViewsWithIds.put(R.id.laBusinessCard, 5);
    sViewsWithIds.put(R.id.tvBusinessBalance, 6);
    sViewsWithIds.put(R.id.tvBusiness, 7);
    sViewsWithIds.put(R.id.tvNoCard, 8);
  }

  @NonNull
  public final RelativeLayout laRoot;

  @NonNull
  public final AppCompatButton btnAddCard;

  @NonNull
  public final View.OnClickListener mCallback1;

  /**
   * 0x2 requests listener wiring and 0x1 records setViewModel; the constructor replaces the -1
   * start value with 0x2.
   */
  public long mDirtyFlags = -1L;

  public CardListBinding(@NonNull w.m.d bindingComponent, @NonNull View root) {
    // The count 9 covers slots 0-8, which the private constructor reads.
    this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 9, sViewsWithIds));
  }

  private CardListBinding(w.m.d bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[5]
        , (RelativeLayout) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.laRoot = (RelativeLayout) bindings[0];
    this.laRoot.setTag(null);
    this.btnAddCard = (AppCompatButton) bindings[1];
    this.btnAddCard.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback1 = new ItemClickListener(this, 1);
    synchronized(this) {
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
  public void setViewModel(@Nullable CreditNavigator ViewModel) {
    // d() does not test bit 0x1, and the click handler reads mViewModel itself, so a new navigator
    // takes effect on the next click without rewiring.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    b(1);
    n();
  }

  @Override
  public boolean k(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  public void d() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
        this.btnAddCard.setOnClickListener(mCallback1);
    }
  }
  // callback impls
  @Override
  public final void onItemClick(int position, View v) {
      // localize variables for thread safety
      // viewModel
      CreditNavigator viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;



      // The position is ignored, so every click reaches this null check no matter which id the
      // listener carries.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {



          viewModel.showRedeemFragment();
      }
  }

}
