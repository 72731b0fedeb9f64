/*
 * Holds the two buttons of a switch layout, stored after the binding component, root and field
 * count go to ViewDataBinding; TypeSwitchBinding supplies them from slots 1 and 2.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTypeSwitchBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final AppCompatButton btnBusiness;

  @NonNull
  public final AppCompatButton btnPersonal;

  public BaseTypeSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBusiness, AppCompatButton btnPersonal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBusiness = btnBusiness;
    this.btnPersonal = btnPersonal;
  }
}
