/*
 * Replays a finished sound until a shared counter reaches maxLoops, then notifies the owning
 * SoundPlayer's completion listener and releases the player. The counter lives in an IntRef, so
 * the caller sees each increment.
 */
package app.utils;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Ref;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int $maxLoops;
    // number of completed plays, shared with the caller
    public final Ref.IntRef $mediaPlayer;
    public final SoundPlayer this$0;

    public PlaybackCompletionListener(SoundPlayer soundPlayer, Ref.IntRef playCount, int i) {
        this.this$0 = soundPlayer;
        this.$mediaPlayer = playCount;
        this.$maxLoops = i;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // With maxLoops 3, the first two completions restart playback. The third passes null to
        // the owner's listener and releases the player, so it must not be reused.
        int loopCount = ++this.$mediaPlayer.element;
        if (loopCount >= this.$maxLoops) {
            MediaPlayer.OnCompletionListener listener = this.this$0.completionListener;
            if (listener != null) {
                listener.onCompletion(null);
            }
            mediaPlayer.release();
        } else {
            mediaPlayer.start();
        }
    }
}
