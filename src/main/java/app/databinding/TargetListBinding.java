/*
 * Abstract binding base for a target list screen. It stores an add button, an avatar image, a
 * LinearLayout container and a RecyclerView of targets from a subclass. It exposes a public
 * SmsComponentManager viewModel field and declares its setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.presentation.sending.sms.coroutines.SmsComponentManager;

public abstract class TargetListBinding extends ViewDataBinding {
  public static final int NONE;

  public SmsComponentManager viewModel;

  public final AppCompatButton btnAdd;

  public final ImageView ivAvatar;

  public final LinearLayout laMyCards;

  public final RecyclerView rvTargets;

  static {
    NONE = 0;
  }

  /**
   * ViewDataBinding's constructor runs before the four views are stored; each view has a distinct
   * type, so a misordered call fails to compile.
   */
  public TargetListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAdd, ImageView ivAvatar, LinearLayout laMyCards, RecyclerView rvTargets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.ivAvatar = ivAvatar;
    this.laMyCards = laMyCards;
    this.rvTargets = rvTargets;
  }

  public abstract void setViewModel(
      SmsComponentManager viewModel);
}
