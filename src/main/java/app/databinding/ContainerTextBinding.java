/*
 * Abstract data-binding base that exposes its layout's LinearLayout as the final field container.
 * The binding component, root view and local field count go unchanged to the ViewDataBinding
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerTextBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;
  public final LinearLayout container;

  static {
    DEFAULT_FLAGS = 0;
  }

  public ContainerTextBinding(Object bindingComponent, View root, int localFieldCount
      , LinearLayout container, TextView subtitle, TextView title) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
  }
}
