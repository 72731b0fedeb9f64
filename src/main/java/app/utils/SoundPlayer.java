/*
 * Holds a single MediaPlayer, an optional completion listener and the ID of the current sound. The
 * query and teardown methods catch player exceptions and log them instead of throwing.
 */
package app.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

import b0.r.c.k;

public final class SoundPlayer {

    public final Context context;
    public MediaPlayer.OnCompletionListener completionListener;
    public MediaPlayer mediaPlayer;
    public String currentSoundId;

    public SoundPlayer(Context context) {
        k.e(context, "context");
        this.context = context;
        // "-1" marks that no sound has been chosen yet.
        currentSoundId = "-1";
    }

    public final boolean isPlaying() {
        boolean isPlaying = false;
        // MediaPlayer.isPlaying can throw when the player is in an unsuitable state, such as after
        // release. The catch turns this into false.
        try {
            MediaPlayer player = this.mediaPlayer;
            if (player != null) {
                isPlaying = player.isPlaying();
            }
        } catch (Exception ex) {
            Log.e("xxx", "isPlaying:: error " + ex);
        }
        return isPlaying;
    }

    /**
     * Stopping comes before release. An error in either step is logged, and it leaves the field as
     * it was.
     */
    public final void stopAndRelease() {
        MediaPlayer player = this.mediaPlayer;
        if (player != null) {
            try {
                player.stop();
                player.release();
                Log.e("xxx", "Previous player is not null, stop and release resource now!");
            } catch (Exception ex) {
                Log.e("xxx", "Try to stop previous player but error::" + ex);
            }
        }

    }

}
