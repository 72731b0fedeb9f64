/*
 * Stand-in for AndExoPlayerView (com.potyvideo:andexoplayer is not served): a view that plays the
 * given source through the served ExoPlayer, with ExoPlayer's own controls. setSource as the code
 * calls it; the player is released when the view leaves the window.
 */
package com.potyvideo.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

public class AndExoPlayerView extends FrameLayout {
    private final PlayerView playerView;
    private SimpleExoPlayer player;

    public AndExoPlayerView(Context context) {
        this(context, null);
    }

    public AndExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playerView = new PlayerView(context);
        addView(playerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSource(String source) {
        if (player == null) {
            player = new SimpleExoPlayer.Builder(getContext()).build();
            playerView.setPlayer(player);
        }
        if (source == null) {
            player.stop();
            player.clearMediaItems();
            return;
        }
        player.setMediaItem(MediaItem.fromUri(source));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (player != null) {
            playerView.setPlayer(null);
            player.release();
            player = null;
        }
        super.onDetachedFromWindow();
    }
}
