/*
 * Click listener for a media player's control view, where kind chooses the action: 0 toggles
 * sound, 1 expands or collapses the panel, and 2 and 3 forward the click to the primary or
 * secondary button listener.
 */
package unnamed;

import android.view.View;

import thirdparty.media.player.view.controller.PlayerControlView;
import thirdparty.media.player.view.controller.audio.VolumeControl;
import thirdparty.media.player.view.layout.ExpandableLayout;

public final class ToggleClickListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;

    public ToggleClickListener(int kind, Object owner) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0: {
                VolumeControl volumeControl = ((PlayerControlView)this.owner).volumeControl;
                // Sets the volume to 0 when sound is on and to 1 when it is off, so repeated
                // clicks switch between mute and full volume.
                volumeControl.setVolume(volumeControl.soundOn ? 0.0F : 1.0F);
                break;
            }
            case 1: {
                PlayerControlView controlView = (PlayerControlView)this.owner;
                boolean expanded = controlView.expanded;
                ExpandableLayout expandableLayout = controlView.expandableLayout;
                // Reads the view's expanded flag rather than the layout's own state to decide the
                // direction.
                if (expanded) {
                    expandableLayout.collapse();
                } else {
                    expandableLayout.expand();
                }
                break;
            }
            case 2: {
                PlayerControlView controlView = (PlayerControlView)this.owner;
                // Passes the button view, not the clicked view, so the primary listener sees the
                // same view it would get from a direct tap.
                controlView.primaryClickListener.onClick(controlView.primaryButton);
                break;
            }
            case 3: {
                PlayerControlView controlView = (PlayerControlView)this.owner;
                controlView.secondaryClickListener.onClick(controlView.secondaryButton);
                break;
            }
            default:
                // Any kind other than 0 to 3 throws a NullPointerException.
                throw null;
        }

    }
}
