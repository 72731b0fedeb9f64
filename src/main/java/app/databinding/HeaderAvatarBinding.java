package app.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Holds a root layout and its avatar image.
 */
public final class HeaderAvatarBinding {
  /**
   * Root view of the layout
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Both views are stored exactly as given, with no lookup or check.
   */
  @NonNull
  public final AppCompatImageView avatar;

  public HeaderAvatarBinding(@NonNull RelativeLayout root, @NonNull AppCompatImageView avatar) {
    this.root = root;
    this.avatar = avatar;
  }

}
