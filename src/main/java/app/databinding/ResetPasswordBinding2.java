/*
 * Binds a reset-password screen's email field and reset button to a ResetPasswordViewModel. The
 * email LiveData is observed through slot 0. A value change sets bit 0x1 in onFieldChange, and the
 * next executeBindings hands the value with etEmail to e_2.T. etEmail's text listener writes edits
 * back into that LiveData. A tap on the reset button reaches onItemClick, which validates the
 * email and then either reports an error or builds the submit coroutine.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.meltador.android.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.zalrenor.app.presentation.resetpass.ResetPasswordViewModel;

import app.presentation.resetpass.ResetPasswordSubmitCoroutine;
import app.ui.listener.ItemClickListener;

public class ResetPasswordBinding2 extends ResetPasswordBinding
  implements ItemClickListener.ItemClickCallback {

/**
 * Bits: 0x1 means the email value changed, 0x2 the view model was replaced, and 0x4 marks the
 * first pass. The constructor replaces the initial -1 with 0x4.
 */
public long dirtyFlags = -1;

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    java.lang.String viewModelEmailValue = null;
    ResetPasswordViewModel viewModel = mViewModel;
    LiveData viewModelEmail = null;

    // The mask 0x7 covers all three bits. For example, a new email value yields 0x1, which passes
    // this test but fails the 0x4 test below, so only the text is refreshed and no listener is
    // reattached.
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
            // read viewModel.email
            viewModelEmail = viewModel.email;
        }
        // Re-registers slot 0 on every such pass, also with null. After a view-model swap, changes
        // are then observed on the new LiveData instead of the old one.
        updateLiveDataRegistration(0, viewModelEmail);

        if (viewModelEmail != null) {
            // read viewModel.email.value
            viewModelEmailValue = (java.lang.String) viewModelEmail.getValue();
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {
        this.btnReset.setOnClickListener(btnResetClickListener);
        w.j.b.e_2.V(this.etEmail, null, null, null, etEmailTextListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        w.j.b.e_2.T(this.etEmail, viewModelEmailValue);
    }
  }
  // Inverse binding: copy the edited text back into viewModel.email
  public w.m.f_2 etEmailTextListener = new w.m.f_2() {
    @Override
    public void a() {
      // Inverse of viewModel.email.value
      java.lang.String text = w.j.b.e_2.G(etEmail);
      // localize variables for thread safety
      ResetPasswordViewModel viewModel = mViewModel;
      // An edit is dropped while the view model or its email LiveData is null.
      boolean viewModelNotNull = (viewModel) != (null);
      if (viewModelNotNull) {
          w.t.v_2<java.lang.String> viewModelEmail = viewModel.email;
          boolean viewModelEmailNotNull = (viewModelEmail) != (null);
          if (viewModelEmailNotNull) {
              viewModelEmail.l(text);
          }
      }
    }
  };
  /**
   * laLoginNormal, tilEmail and tilPassword take slots 3, 4 and 5 of the 6-slot array; rootLayout,
   * etEmail and btnReset take slots 0, 1 and 2.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.laLoginNormal, 3);
      sViewsWithIds.put(R.id.tilEmail, 4);
      sViewsWithIds.put(R.id.tilPassword, 5);
  }
  // views
  public final LinearLayout rootLayout;
  // listeners
  public final View.OnClickListener btnResetClickListener;

  public ResetPasswordBinding2(w.m.d bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 6, sViewsWithIds));
  }

  private ResetPasswordBinding2(w.m.d bindingComponent, View root, Object[] bindings) {
    // localFieldCount 1 gives the single observed slot that executeBindings uses for the email
    // LiveData.
    super(bindingComponent, root, 1
        , (AppCompatButton) bindings[2]
        , (TextInputEditText) bindings[1]
        , (LinearLayout) bindings[3]
        , (TextInputLayout) bindings[4]
        , (TextInputLayout) bindings[5]
        );
    this.btnReset.setTag(null);
    this.etEmail.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    btnResetClickListener = new ItemClickListener(this, 1);
    synchronized(this) {
        dirtyFlags = 0x4L;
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
  public void setViewModel(ResetPasswordViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only slot 0 is observed. Within it, only fieldId 0 sets bit 0x1 and returns true; any other
    // id requests no rebind.
    if (localFieldId != 0) {
        return false;
    }
    w.t.v_2 viewModelEmail = (w.t.v_2) object;
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
          changed = true;
      }
    }
    return changed;
  }

    /**
     * sourceId is not examined because btnReset's listener, id 1, is the only one. If email.d()
     * returns null, the empty string is validated instead. Invalid input passes the invalid-email
     * string to errorMessage.j. Valid input passes a ResetPasswordSubmitCoroutine, carrying the
     * view model and the email, to e.q.a.a.j0. With a null view model a tap does nothing.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        // localize variables for thread safety
        ResetPasswordViewModel viewModel = mViewModel;

        boolean viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            java.lang.String email = viewModel.email.d();
            if (email == null) {
                email = "";
            }
            if (!viewModel.emailValidator.isValid(email)) {
                viewModel.errorMessage.j(viewModel.context.getString(R.string.sign_in_invalid_email));
            } else {
                e.q.a.a.j0(w.p.a.l(viewModel), null, null, new ResetPasswordSubmitCoroutine(viewModel, email, null), 3, null);
            }
        }
    }
}
