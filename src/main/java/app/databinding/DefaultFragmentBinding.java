/*
 * Holds a root layout and its logo image together so code reaches both through one object; unlike
 * the other bindings it has no inflate or bind, so the caller passes in both views.
 */
package app.databinding;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * View binding of default_fragment (the shake tab: the logo the user taps or shakes for):
 * the root and the logo, which the fragment looks up itself.
 */
public final class DefaultFragmentBinding {
    public final RelativeLayout root;
    public final AppCompatImageView avatar;

    public DefaultFragmentBinding(RelativeLayout root, AppCompatImageView avatar) {
        this.root = root;
        this.avatar = avatar;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
