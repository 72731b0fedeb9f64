/*
 * Abstract data-binding base that exposes a layout's left icon, right icon and label as final
 * fields. The constructor parameter tvText is stored under the name label, and the first three
 * arguments go straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;
  public final ImageView leftIcon;
  public final ImageView rightIcon;
  public final TextView label;

  static {
    DEFAULT_FLAGS = 0;
  }

  public IconLabelBinding(Object bindingComponent, View root, int localFieldCount
      , ImageView leftIcon, ImageView rightIcon, TextView tvText) {
    super(bindingComponent, root, localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.label = tvText;
  }
}
