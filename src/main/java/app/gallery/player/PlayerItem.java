/*
 * Base for pager pages. Each page exposes one view and binds it to a MediaItem or to null.
 */
package app.gallery.player;

import android.view.View;

import app.gallery.model.MediaItem;

public abstract class PlayerItem {

    public abstract View getView();

    public abstract void bind(MediaItem item);

}
