/*
 * Holds a player and the media source factory used to feed it, so a video page can build a source
 * and control playback through one object.
 */
package app.gallery.player;

import b0.r.c.k;

import e.i.a.b.b0_2;
import e.i.a.b.i1.u;

public final class ExoPlayerWrapper {

    public final u.b mediaSourceFactory;
    public final b0_2 player;

    public ExoPlayerWrapper(b0_2 exoPlayer, u.b mediaSourceFactory) {
        k.f(exoPlayer, "exoPlayer");
        k.f(mediaSourceFactory, "mediaSourceFactory");
        this.player = exoPlayer;
        this.mediaSourceFactory = mediaSourceFactory;
    }

}
