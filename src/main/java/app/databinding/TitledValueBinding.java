/*
 * Abstract data-binding base for a layout with top and bottom RelativeLayout sections and title,
 * subtitle and value text views. Its view model is a CreditNavigator kept in mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.balance.credit.view.CreditNavigator;

public abstract class TitledValueBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;
  /**
   * Set only through setViewModel, which each concrete subclass implements along with any
   * rebinding it needs.
   */
  public CreditNavigator mViewModel;
  public final RelativeLayout bottomLayout;
  public final RelativeLayout topLayout;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView valueText;

  static {
    DEFAULT_FLAGS = 0;
  }

  public TitledValueBinding(Object bindingComponent, View root, int localFieldCount
      , RelativeLayout bottomLayout, RelativeLayout topLayout, TextView captionText
      , TextView titleText, TextView subtitleText, TextView hintText, TextView valueText) {
    // localFieldCount passes straight to ViewDataBinding; this class keeps no dirty bits of its
    // own.
    super(bindingComponent, root, localFieldCount);
    this.bottomLayout = bottomLayout;
    this.topLayout = topLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }
  public abstract void setViewModel(CreditNavigator ViewModel);
}
