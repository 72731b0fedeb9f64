/*
 * Links the pager's scroll state to the video pages in a MediaPager's adapter. While the pager is
 * dragging or settling, every VideoItemView in the adapter's items gets c(false) on its player and
 * d() on its view. When the pager reaches rest, only the video on the current item gets c(true),
 * and only if that item is also the adapter's primaryPosition. Page selection is passed on to the
 * owner's pageSelectedListener with the new position.
 */
package app.gallery.player;

import androidx.viewpager.widget.ViewPager;

import b0.r.c.k;

import java.util.Iterator;

import w.j.b.e_2;

public final class PageChangeListener implements ViewPager.i {

    public final MediaPager owner;

    public PageChangeListener(MediaPager owner) {
        this.owner = owner;
    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void b(int state) {
        switch (state) {
            case 0: {
                // pager came to rest: resume the video if it is the primary page
                MediaPager holder = owner;
                MediaPagerAdapter adapter = holder.adapter;
                if (adapter == null)
                    k.k("adapter");
                int currentItem = holder.viewPager.getCurrentItem();
                // Nothing resumes unless the two positions match. For example, resting on item 3
                // while primaryPosition is still 2 leaves the video untouched.
                if (adapter.primaryPosition == currentItem) {
                    Object o = adapter.items.get(currentItem);
                    // Items that are not VideoItemView, such as image pages, are skipped without
                    // error.
                    VideoItemView videoItem = o instanceof VideoItemView ? (VideoItemView) o : null;
                    if (videoItem != null) {
                        videoItem.wrapper.player.c(true);
                    }
                }
                break;
            }
            // Both moving states share one branch, so a fling and a drag are handled the same way.
            case ViewPager.SCROLL_STATE_SETTLING:
            case ViewPager.SCROLL_STATE_DRAGGING: {
                // pager is moving: pause every video and hide its controls
                MediaPagerAdapter adapter2 = owner.adapter;
                if (adapter2 == null)
                    k.k("adapter");

                // Walks every item, not just the visible one, so each video page receives the same
                // calls.
                Iterator<?> iterator = e_2.d0(adapter2.items);
                while (iterator.hasNext()) {
                    Object o = iterator.next();
                    VideoItemView videoItem = o instanceof VideoItemView ? (VideoItemView) o : null;
                    if (videoItem != null) {
                        videoItem.wrapper.player.c(false);
                        videoItem.playerView.d();
                    }
                }
                break;
            }
        }
    }

    @Override
    public void c(int position) {
        owner.pageSelectedListener.m(position);
    }

}
