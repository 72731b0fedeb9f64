/*
 * On click, shows the single stored value as a one-image gallery opened at index 0, using its
 * toString() for both the first and third entry arguments.
 */
package app.card.detail.media;

import android.view.View;

public final class ImageClickListener implements View.OnClickListener {
    public final BCardDetailMainFragment fragment;
    public final Object value;

    public ImageClickListener(BCardDetailMainFragment fragment, Object value) {
        this.fragment = fragment;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        e.c.a.b.a[] images = new e.c.a.b.a[1];
        images[0] = new e.c.a.b.a(this.value.toString(), e.c.a.b.b.IMAGE, this.value.toString());
        e.c.a.a.a.e_2.a(e.c.a.a.a.B0, b0.n.e_2.b(images), 0, false, 4).d2(this.fragment.u0(), "gallery");
    }
}
