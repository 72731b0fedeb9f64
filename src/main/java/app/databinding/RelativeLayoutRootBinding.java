/*
 * Holds only the root RelativeLayout passed in, with no child view references.
 */
package app.databinding;

import android.widget.RelativeLayout;

public final class RelativeLayoutRootBinding {
  public final RelativeLayout rootView;

  public RelativeLayoutRootBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }
}
