/*
 * Abstract binding base for the verifying screen. VerifyingBindingImpl stores the current
 * VerifyingViewModel in mViewModel through setViewModel and reads it back on each tap.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import net.zalrenor.app.presentation.verirying.VerifyingViewModel;

public abstract class VerifyingBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;
  public VerifyingViewModel mViewModel;

  static {
    DEFAULT_FLAGS = 0;
  }

  public VerifyingBinding(Object bindingComponent, View root, int localFieldCount
      , TextView tvDebug) {
    super(bindingComponent, root, localFieldCount);
  }
  public abstract void setViewModel(VerifyingViewModel ViewModel);
}
