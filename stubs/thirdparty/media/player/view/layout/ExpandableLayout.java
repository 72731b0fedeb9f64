/*
 * A panel that opens and closes (thirdparty.media.player, not served): expand shows it, collapse
 * hides it, and the owner is told of each change.
 */
package thirdparty.media.player.view.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    public interface OnExpansionChanged {
        void onChanged(boolean expanded);
    }

    private OnExpansionChanged listener;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void setOnExpansionChanged(OnExpansionChanged listener) {
        this.listener = listener;
    }

    public void expand() {
        setVisibility(VISIBLE);
        if (listener != null) {
            listener.onChanged(true);
        }
    }

    public void collapse() {
        setVisibility(GONE);
        if (listener != null) {
            listener.onChanged(false);
        }
    }
}
