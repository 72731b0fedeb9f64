/*
 * Abstract binding base for a welcome screen. It stores a start button and the title, subtitle and
 * footer text views passed by a subclass, and exposes a public WelcomeViewModel field alongside an
 * abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import net.zalrenor.app.presentation.welcome.WelcomeViewModel;

public abstract class WelcomeBinding extends ViewDataBinding {
  public static final int NONE;

  public WelcomeViewModel viewModel;

  public final AppCompatButton btnStart;

  public final TextView tvTitle;

  public final TextView tvSubtitle;

  public final TextView tvFooter;

  static {
    NONE = 0;
  }

  /**
   * The three TextViews arrive side by side, so a subclass passing them out of order would still
   * compile.
   */
  public WelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnStart, TextView tvTitle, TextView tvSubtitle, TextView tvFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvFooter = tvFooter;
  }

  public abstract void setViewModel(
      WelcomeViewModel viewModel);
}
