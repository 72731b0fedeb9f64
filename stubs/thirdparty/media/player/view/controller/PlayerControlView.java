/*
 * A media player's control bar (thirdparty.media.player, not served) with the parts the code's
 * click handlers use: its volume control, its expandable panel and whether that is open, and a
 * primary and a secondary button with their click listeners.
 */
package thirdparty.media.player.view.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import thirdparty.media.player.view.controller.audio.VolumeControl;
import thirdparty.media.player.view.layout.ExpandableLayout;

public class PlayerControlView extends FrameLayout {
    public final VolumeControl volumeControl = new VolumeControl();
    public final ExpandableLayout expandableLayout;
    public boolean expanded;
    public final View primaryButton;
    public final View secondaryButton;
    public View.OnClickListener primaryClickListener = v -> { };
    public View.OnClickListener secondaryClickListener = v -> { };

    public PlayerControlView(Context context) {
        this(context, null);
    }

    public PlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        LinearLayout buttons = new LinearLayout(context);
        primaryButton = new ImageButton(context);
        secondaryButton = new ImageButton(context);
        buttons.addView(primaryButton);
        buttons.addView(secondaryButton);
        expandableLayout = new ExpandableLayout(context);
        expandableLayout.setOnExpansionChanged(open -> expanded = open);
        column.addView(buttons);
        column.addView(expandableLayout);
        addView(column);
    }
}
