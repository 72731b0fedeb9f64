/*
 * Holds a layout with an add button, an empty-state image and its container, and a RecyclerView,
 * plus an EmailComponentManager handler that is set through the abstract setHandler. The
 * constructor passes the binding component, root and field count to ViewDataBinding before storing
 * the four views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.sendcard.email.EmailComponentManager;

public abstract class BaseListBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Null until a subclass's setHandler assigns it; nothing here reads it.
   */
  public EmailComponentManager mHandler;

  @NonNull
  public final AppCompatButton btnAddCompany;

  @NonNull
  public final ImageView ivEmptyState;

  @NonNull
  public final LinearLayout laEmpty;

  @NonNull
  public final RecyclerView rvCompanies;

  public BaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddCompany, ImageView ivEmptyState, LinearLayout laEmpty,
      RecyclerView rvCompanies) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCompany = btnAddCompany;
    this.ivEmptyState = ivEmptyState;
    this.laEmpty = laEmpty;
    this.rvCompanies = rvCompanies;
  }

  public abstract void setHandler(@Nullable EmailComponentManager handler);
}
