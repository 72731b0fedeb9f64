/*
 * Shows a still image in a zoomable view and reports its zoom state to a callback. The constructor
 * limits the view's scale to the range 1 to 2 and attaches a scale listener. bind hands the item's
 * thumbnailUrl to a request chain begun on the view, and handles a null item separately. Each
 * scale change runs the nested listener, which reads the view's current scale and passes a boolean
 * to the callback.
 */
package app.gallery.player;

import android.content.Context;
import android.view.View;

import app.gallery.model.MediaItem;

import b0.m;
import b0.r.b.l;
import b0.r.c.k;

import e.e.a.c;
import e.e.a.i;
import e.h.a.a.f_2;
import e.h.a.a.j;

public final class ImageItemView extends PlayerItem {

    public final l<Boolean, m> zoomListener;
    public final j photoView;

    @Override
    public View getView() {
        return photoView;
    }

    @Override
    public void bind(MediaItem item) {
        j view = photoView;
        if (item == null) {
            // no item: clear whatever the view was loading or showing
            c.f(view).o(new i.b(view));

        } else {
            c.f(view).q(item.thumbnailUrl).O(view);
        }
    }

    public ImageItemView(Context context, l<? super Boolean, m> onImageZoomListener) {
        k.f(context, "context");
        k.f(onImageZoomListener, "onImageZoomListener");
        this.zoomListener = (l<Boolean, m>) onImageZoomListener;
        j view = new j(context);
        view.setMinimumScale(1.0f);
        view.setMaximumScale(2.0f);
        view.setOnScaleChangeListener(new ZoomChangeListener(view, this));
        this.photoView = view;
    }

    private static final class ZoomChangeListener implements f_2 {

        private final j photoView;
        private final ImageItemView imageItemView;

        ZoomChangeListener(j photoView, ImageItemView imageItemView) {
            this.photoView = photoView;
            this.imageItemView = imageItemView;
        }

        // reports whether the image is zoomed in past its base scale
        @Override
        public final void a(float scaleFactor, float focusX, float focusY) {
            // Compares against 1.05, not 1.0, so a scale of 1.02 reports false and a scale of 1.1
            // reports true.
            imageItemView.zoomListener.m(photoView.getScale() > 1.05f);
        }
    }
}
