/*
 * Hosts one video page: a MediaPlayerView attached to the wrapper's player, with its controller's
 * visibility reported to a callback as a boolean. bind with an item parses the item's url into a
 * Uri, builds a u source from the wrapper factory's a, b and c fields, and passes it to the
 * player's q. bind with null calls c(false) on the player instead.
 */
package app.gallery.player;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import app.gallery.model.MediaItem;
import app.gallery.player.view.MediaPlayerView;

import b0.m;
import b0.r.b.l;
import b0.r.c.k;

import e.i.a.b.b0_2;
import e.i.a.b.i1.u;
import e.i.a.b.l1.e_2;
import e.i.a.b.l1.f_2;

public final class VideoItemView extends PlayerItem {

    public final ExoPlayerWrapper wrapper;
    public final f_2 playerView;

    public VideoItemView(Context context, ExoPlayerWrapper exoPlayerWrapper, l<? super Boolean, m> onPlayerControllerVisibilityListener) {
        k.f(context, "context");
        k.f(exoPlayerWrapper, "exoPlayerWrapper");
        k.f(onPlayerControllerVisibilityListener, "onPlayerControllerVisibilityListener");
        this.wrapper = exoPlayerWrapper;

        f_2 view = new MediaPlayerView(context, null, 0, 6);
        k.f(view, "playerView");
        view.setPlayer(wrapper.player);
        view.setControllerAutoShow(false);
        view.setControllerHideOnTouch(false);
        // d() runs before the visibility listener is attached, so this first call cannot reach the
        // callback.
        view.d();
        view.setControllerVisibilityListener(new e_2.d() {
            @Override
            public final void d(int visibility) {
                // Any visibility other than View.VISIBLE, such as GONE or INVISIBLE, reports
                // false.
                onPlayerControllerVisibilityListener.m(visibility == View.VISIBLE);
            }
        });
        this.playerView = view;
    }

    @Override
    public View getView() {
        return playerView;
    }

    @Override
    public void bind(MediaItem item) {
        if (item == null) {
            // A null item leaves the player's current source in place and only calls c(false).
            wrapper.player.c(false);

        } else {
            ExoPlayerWrapper playerWrapper = wrapper;
            String url = item.url;
            k.f(url, "url");
            b0_2 player = playerWrapper.player;
            u.b factory = playerWrapper.mediaSourceFactory;
            Uri uri = Uri.parse(url);
            // the factory's extractors are created on first use
            if (factory.b == null) {
                factory.b = new e.i.a.b.f1.f_2();
            }
            // Each bind builds a new source, even when the same item is bound again.
            player.q(new u(uri, factory.a, factory.b, factory.c, null, 1048576, null, null));
        }
    }

}
