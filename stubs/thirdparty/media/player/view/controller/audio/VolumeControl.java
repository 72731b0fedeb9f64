/*
 * A media player's volume control (thirdparty.media.player, not served) as the code uses it: the
 * volume set on it, and whether the sound is on.
 */
package thirdparty.media.player.view.controller.audio;

public class VolumeControl {
    public boolean soundOn = true;
    public float volume = 1f;

    public void setVolume(float volume) {
        this.volume = volume;
        soundOn = volume > 0f;
    }
}
