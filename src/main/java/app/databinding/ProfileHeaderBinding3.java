/*
 * Abstract binding base for a profile header that stores an avatar image, a background image and a
 * name text view handed over by a subclass. It declares no setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding3 extends ViewDataBinding {
  public static final int NONE;

  public final ImageView ivAvatar;

  public final ImageView ivBackground;

  public final TextView tvName;

  static {
    NONE = 0;
  }

  public ProfileHeaderBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivBackground, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBackground = ivBackground;
    this.tvName = tvName;
  }
}
