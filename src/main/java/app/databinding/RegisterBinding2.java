/*
 * Binds the registration layout to a RegisterViewModel and a RegisterEventsListener. The
 * constructor splits the ten bound views: the two text inputs, their layouts and the links text go
 * to the superclass, while the avatar, the email and submit layouts, the login button and the
 * layout at slot 0 stay here. Four numbered ItemClickListeners feed onItemClick, which sends the
 * avatar click to the view model's navigator and the other three to the events listener, reading
 * both references at click time. d() attaches the four listeners only on its first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.meltador.ui.register.RegisterEventsListener;
import app.ui.listener.ItemClickListener;
import app.ui.listener.ItemClickListener.ItemClickCallback;
import app.meltador.android.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.zalrenor.app.presentation.register.RegisterViewModel;

public class RegisterBinding2 extends RegisterBinding implements ItemClickCallback {

  /**
   * Slots 5 to 9 belong to the five views that carry ids here, and the constructor casts exactly
   * those slots to the input fields, their layouts and the links text; slots 0 to 4 have no entry.
   */
  @Nullable
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.tilName, 5);
    VIEW_IDS.put(R.id.edtName, 6);
    VIEW_IDS.put(R.id.tilEmail, 7);
    VIEW_IDS.put(R.id.edtEmail, 8);
    VIEW_IDS.put(R.id.tvLinks, 9);
  }

  // views
  @NonNull
  public final ImageView avatarImage;
  @NonNull
  public final LinearLayout emailLayout;
  @NonNull
  public final LinearLayout nameLayout;
  @NonNull
  public final AppCompatButton loginButton;
  @NonNull
  public final LinearLayout submitLayout;
  // listeners
  public final View.OnClickListener avatarClickListener;
  public final View.OnClickListener emailClickListener;
  public final View.OnClickListener submitClickListener;
  public final View.OnClickListener loginClickListener;
  // dirty flag
  public long dirtyFlags = -1;

  public RegisterBinding2(@Nullable w.m.d bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 10, VIEW_IDS));
  }

  private RegisterBinding2(w.m.d bindingComponent, View root, Object[] bindings) {
    // The superclass takes email edit, name edit, email layout, name layout and links in that
    // order, from slots 8, 6, 7, 5 and 9, so argument order does not follow slot order and each
    // cast must match its slot.
    super(bindingComponent, root, 0, (TextInputEditText) bindings[8],
        (TextInputEditText) bindings[6], (TextInputLayout) bindings[7],
        (TextInputLayout) bindings[5], (TextView) bindings[9]);
    this.avatarImage = (ImageView) bindings[1];
    this.avatarImage.setTag(null);
    this.emailLayout = (LinearLayout) bindings[2];
    this.emailLayout.setTag(null);
    this.loginButton = (AppCompatButton) bindings[4];
    this.loginButton.setTag(null);
    this.nameLayout = (LinearLayout) bindings[0];
    this.nameLayout.setTag(null);
    this.submitLayout = (LinearLayout) bindings[3];
    this.submitLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    avatarClickListener = new ItemClickListener(this, 1);
    emailClickListener = new ItemClickListener(this, 2);
    submitClickListener = new ItemClickListener(this, 3);
    loginClickListener = new ItemClickListener(this, 4);
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    n();
  }

  @Override
  public void d() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Example: construction leaves 0x4, setViewModel and setActions raise it to 0x7, this pass
      // sees 0x7 & 0x4 = 0x4, attaches all four listeners and clears to 0; later setters produce
      // 0x1 or 0x2, neither of which contains 0x4.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // the click listeners are bound only on the pass that follows construction
    if ((dirtyFlags & 0x4L) != 0) {
      this.avatarImage.setOnClickListener(avatarClickListener);
      this.emailLayout.setOnClickListener(emailClickListener);
      this.submitLayout.setOnClickListener(submitClickListener);
      this.loginButton.setOnClickListener(loginClickListener);
    }
  }

  @Override
  public boolean f() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean k(int localFieldId, @Nullable Object variable, int fieldId) {
    return false;
  }

  @Override
  public void setActions(@Nullable RegisterEventsListener actions) {
    // Stores and flags only; case 2 to 4 of onItemClick read actions at click time, so the new
    // handler applies at once.
    this.actions = actions;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    b(1);
    super.n();
  }

  @Override
  public void setViewModel(@Nullable RegisterViewModel viewModel) {
    // Case 1 of onItemClick reads viewModel at click time, so replacing it redirects avatar clicks
    // at once and a null view model makes them do nothing.
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    b(3);
    super.n();
  }

  @Override
  public final void onItemClick(int sourceId, @Nullable View callbackArg_0) {
    switch(sourceId) {
      // The avatar click goes to the view model's navigator rather than to actions, so it depends
      // on setViewModel, not setActions.
      case 1: {
        // viewModel
        RegisterViewModel viewModel_1 = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel_1) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel_1.navigator.openSmallGalleryImage();
        }
        break;
      }
      // Emails go to onFinish, submit to onError and register to onRegister. The pairing rests only on
      // the ids given in the constructor.
      case 2: {
        // actions != null
        boolean actionsJavaLangObjectNull = false;
        // actions
        RegisterEventsListener actions = this.actions;
        // actions != null
        actionsJavaLangObjectNull = (actions) != (null);
        if (actionsJavaLangObjectNull) {
          actions.onFinish();
        }
        break;
      }
      case 3: {
        // actions != null
        boolean actionsJavaLangObjectNull_1 = false;
        // actions
        RegisterEventsListener actions_1 = this.actions;
        // actions != null
        actionsJavaLangObjectNull_1 = (actions_1) != (null);
        if (actionsJavaLangObjectNull_1) {
          actions_1.onError();
        }
        break;
      }
      case 4: {
        // actions != null
        boolean actionsJavaLangObjectNull_2 = false;
        // actions
        RegisterEventsListener actions_2 = this.actions;
        // actions != null
        actionsJavaLangObjectNull_2 = (actions_2) != (null);
        if (actionsJavaLangObjectNull_2) {
          actions_2.onRegister();
        }
        break;
      }
    }
  }
}
