/*
 * Plain holder keeping a caller-supplied LinearLayout root; it maps and binds nothing.
 */
package app.databinding;

import android.widget.LinearLayout;

public final class SingleViewBinding {
    public final LinearLayout root;

    public SingleViewBinding(android.widget.LinearLayout root
    ) {
        this.root = root;
    }

}
