/*
 * Binds a layout made of a scroll view, a LinearLayout container and an action button to a
 * ConnectActions handler. The constructor takes the three views from the bindings array, creates a
 * numbered ItemClickListener for the container and one for the button, and raises the bit that
 * makes the next d() pass attach them. Clicks land in onItemClick, which calls login or clearName
 * on whatever actions is set at that moment.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.cards.pcard.connecting.ConnectActions;
import app.ui.listener.ItemClickListener;
import app.ui.listener.ItemClickListener.ItemClickCallback;
import app.meltador.android.R;

import net.zalrenor.app.presentation.cards.pcard.connecting.PCardConnectViewModel;

public class CardConnectBinding extends PCardConnectBinding implements ItemClickCallback {

  // views
  @Nullable
  public final AppCompatButton actionButton;
  @NonNull
  public final NestedScrollView scrollView;
  // listeners
  public final View.OnClickListener connectClickListener;
  public final View.OnClickListener actionClickListener;
  // dirty flag
  public long dirtyFlags = -1;

  public CardConnectBinding(@Nullable w.m.d bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 3, null));
  }

  private CardConnectBinding(w.m.d bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[1]);
    this.container.setTag(null);
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.actionButton = (AppCompatButton) bindings[2];
    this.actionButton.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    connectClickListener = new ItemClickListener(this, 1);
    actionClickListener = new ItemClickListener(this, 2);
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    n();
  }

  @Override
  public void d() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and clearing inside the lock, then acting on the copy outside it, means a setter
      // running during this pass raises its bit for the next pass instead of being wiped. Example:
      // after construction the flags are 0x4, setActions makes them 0x6, this pass sees 0x6 & 0x4
      // = 0x4 and attaches both listeners; a later setActions leaves 0x2, and 0x2 & 0x4 = 0, so
      // nothing is reattached.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // the click listeners are bound only on the pass that follows construction
    if ((dirtyFlags & 0x4L) != 0) {
      this.container.setOnClickListener(connectClickListener);
      this.actionButton.setOnClickListener(actionClickListener);
    }
  }

  @Override
  public boolean f() {
    synchronized (this) {
      // True while any bit is still set, so pending work from construction or setActions is
      // reported until d() clears the flags.
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean k(int localFieldId, @Nullable Object variable, int fieldId) {
    return false;
  }

  @Override
  public void setActions(@Nullable ConnectActions actions) {
    // Stores the handler and raises 0x2, but d() tests only 0x4, so nothing is reattached; the new
    // handler still takes effect because onItemClick reads actions on each click.
    this.actions = actions;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    b(1);
    super.n();
  }

  @Override
  public void setViewModel(@Nullable PCardConnectViewModel viewModel) {
    // not used by this layout
  }

  @Override
  public final void onItemClick(int sourceId, @Nullable View callbackArg_0) {
    // sourceId is the number each ItemClickListener received in the constructor: 1 for the
    // container and 2 for the action button. A null actions makes either click do nothing.
    switch(sourceId) {
      case 1: {
        // actions != null
        boolean actionsJavaLangObjectNull = false;
        // actions
        ConnectActions actions = this.actions;
        // actions != null
        actionsJavaLangObjectNull = (actions) != (null);
        if (actionsJavaLangObjectNull) {
          actions.login();
        }
        break;
      }
      case 2: {
        // actions != null
        boolean actionsJavaLangObjectNull_1 = false;
        // actions
        ConnectActions actions_1 = this.actions;
        // actions != null
        actionsJavaLangObjectNull_1 = (actions_1) != (null);
        if (actionsJavaLangObjectNull_1) {
          actions_1.clearName();
        }
        break;
      }
    }
  }
}
