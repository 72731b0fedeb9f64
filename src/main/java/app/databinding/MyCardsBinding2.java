/*
 * Binds a scroll screen with a button, an image, a LinearLayout and a RecyclerView to a
 * ConfirmationCallback. The constructor passes four of the five views to the superclass, keeps the
 * scroll view itself, and creates one numbered ItemClickListener for the button and one for the
 * image; the first d() pass attaches them. Button clicks call onCancel and image clicks call
 * onConfirm on whatever callback is set when the click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.giving.confirm.ConfirmationCallback;
import app.ui.listener.ItemClickListener;
import app.ui.listener.ItemClickListener.ItemClickCallback;
import app.meltador.android.R;

public class MyCardsBinding2 extends RecyclerScreenBinding implements ItemClickCallback {

  /**
   * Gives two layout ids the numbers 3 and 4, the same slots the constructor casts to RecyclerView
   * and LinearLayout; the views at slots 0 to 2 have no entry here.
   */
  @Nullable
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.rvTargets, 3);
    VIEW_IDS.put(R.id.laMyCards, 4);
  }

  // views
  @NonNull
  public final ScrollView scrollView;
  // listeners
  public final View.OnClickListener mainClickListener;
  public final View.OnClickListener secondClickListener;
  // dirty flag
  public long dirtyFlags = -1;

  public MyCardsBinding2(@Nullable w.m.d bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 5, VIEW_IDS));
  }

  private MyCardsBinding2(w.m.d bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatButton) bindings[1], (ImageView) bindings[2],
        (LinearLayout) bindings[4], (RecyclerView) bindings[3]);
    this.button.setTag(null);
    this.imageView.setTag(null);
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    mainClickListener = new ItemClickListener(this, 1);
    secondClickListener = new ItemClickListener(this, 2);
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    n();
  }

  @Override
  public void d() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Example: the constructor leaves 0x2, setActions makes 0x3, this pass sees 0x3 & 0x2 = 0x2
      // and attaches both listeners, then clears to 0; a later setActions leaves 0x1, and 0x1 &
      // 0x2 = 0 skips reattaching.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // the click listeners are bound only on the pass that follows construction
    if ((dirtyFlags & 0x2L) != 0) {
      this.button.setOnClickListener(mainClickListener);
      this.imageView.setOnClickListener(secondClickListener);
    }
  }

  @Override
  public boolean f() {
    synchronized (this) {
      // True from construction until the first d() pass, and again after each setActions until the
      // next pass.
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean k(int localFieldId, @Nullable Object variable, int fieldId) {
    return false;
  }

  @Override
  public void setActions(@Nullable ConfirmationCallback actions) {
    // Only stores and flags; since onItemClick reads actions on every click, the new callback is
    // used without the listeners being attached again.
    this.actions = actions;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    b(1);
    super.n();
  }

  @Override
  public final void onItemClick(int sourceId, @Nullable View callbackArg_0) {
    // 1 is the button's listener and 2 the image's, so the button cancels and the image confirms;
    // with no callback set, both clicks do nothing.
    switch(sourceId) {
      case 1: {
        // actions != null
        boolean actionsJavaLangObjectNull = false;
        // actions
        ConfirmationCallback actions = this.actions;
        // actions != null
        actionsJavaLangObjectNull = (actions) != (null);
        if (actionsJavaLangObjectNull) {
          actions.onCancel();
        }
        break;
      }
      case 2: {
        // actions != null
        boolean actionsJavaLangObjectNull_1 = false;
        // actions
        ConfirmationCallback actions_1 = this.actions;
        // actions != null
        actionsJavaLangObjectNull_1 = (actions_1) != (null);
        if (actionsJavaLangObjectNull_1) {
          actions_1.onConfirm();
        }
        break;
      }
    }
  }
}
