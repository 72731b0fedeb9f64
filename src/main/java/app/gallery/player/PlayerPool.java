/*
 * Gathers what pager pages need to be built: the context, the user-agent provider, the
 * controller-visibility and zoom callbacks, and one queue each for video and image pages. Both
 * queues start empty as LinkedLists, and the callbacks are stored as given.
 */
package app.gallery.player;

import android.content.Context;

import b0.m;
import b0.r.b.l;
import b0.r.c.k;

import java.util.LinkedList;
import java.util.Queue;

public final class PlayerPool {

    public final Context context;
    public final UserAgentProvider playerFactory;
    public final l<Boolean, m> controllerVisibilityListener;
    public final l<Boolean, m> zoomListener;
    public final Queue<VideoItemView> playerQueue;
    public final Queue<ImageItemView> imageQueue;

    public PlayerPool(Context context,
                      UserAgentProvider playerFactory,
                      l<? super Boolean, m> onPlayerControllerVisibilityListener,
                      l<? super Boolean, m> onImageZoomListener) {

        k.f(context, "context");
        k.f(playerFactory, "playerFactory");
        k.f(onPlayerControllerVisibilityListener, "onPlayerControllerVisibilityListener");
        k.f(onImageZoomListener, "onImageZoomListener");

        this.context = context;
        this.playerFactory = playerFactory;
        // This unchecked cast narrows the wildcard type so that the field can be invoked with a
        // Boolean. It adds no runtime check.
        this.controllerVisibilityListener = (l<Boolean, m>) onPlayerControllerVisibilityListener;
        this.zoomListener = (l<Boolean, m>) onImageZoomListener;

        this.playerQueue = new LinkedList<>();
        this.imageQueue = new LinkedList<>();
    }

}
