/*
 * Click handler for the avatar on the card detail tab.
 */
package app.pcard.detail.tab1;

import android.view.View;

public final class GalleryClickListener implements View.OnClickListener {
public final PCardDetailTab1Fragment fragment;

public final Object avatarUrl;

    public final void onClick(View view) {
        PCardDetailTab1Fragment fragment = this.fragment;
        // avatarUrl must be non-null, because toString is called on it. The same string is used as
        // both arguments of the single IMAGE item.
        String _mediaUrl = avatarUrl.toString();
        e.c.a.b.a media = new e.c.a.b.a(_mediaUrl, e.c.a.b.b.IMAGE, _mediaUrl);
        // Passes a one-element list with start position 0, then calls d2 with fragment.u0() and
        // the tag "gallery".
        e.c.a.a.a.e_2
            .a(e.c.a.a.a.B0, b0.n.e_2.b(new e.c.a.b.a[]{media}), 0,
                false, 4).d2(fragment.u0(), "gallery");    }

    public GalleryClickListener(PCardDetailTab1Fragment fragment,
            Object avatarUrl) {
        this.fragment = fragment;
        this.avatarUrl = avatarUrl;
    }
}
