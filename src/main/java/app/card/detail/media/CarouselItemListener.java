/*
 * Reacts to a carousel tap in b by rebuilding the whole carousel as a list of image entries and
 * opening it at the tapped position under the tag "gallery".
 */
package app.card.detail.media;

import b0.r.c.k;

import g0.c.a.j;

import java.util.ArrayList;
import java.util.Collection;

import net.zalrenor.app.domain.models.Card;

public final class CarouselItemListener implements j {
    public final ArrayList carouselItems;
    public final BCardDetailMainFragment fragment;

    public CarouselItemListener(ArrayList carouselItems, BCardDetailMainFragment fragment, Card card) {
        this.carouselItems = carouselItems;
        this.fragment = fragment;
    }

    @Override
    public void a(int position, g0.c.a.e_2 dataObject) {
        k.e(dataObject, "dataObject");
    }

    @Override
    public void b(int position, g0.c.a.e_2 carouselItem) {
        k.e(carouselItem, "carouselItem");
        Iterable<g0.c.a.e_2> iterable = this.carouselItems;
        // The result only sets the new ArrayList's initial capacity; the list still gets one entry
        // per item.
        int size = e.q.a.a.z(iterable, 10);
        Collection collection = new ArrayList(size);
        for (g0.c.a.e_2 item : iterable) {
            String url = item.a_4;
            k.c(url);
            e.c.a.b.b mediaType = e.c.a.b.b.IMAGE;
            String secondUrl = item.a_4;
            k.c(secondUrl);
            // Each entry uses the item's a_4 string twice, as the first and third arguments, with
            // type IMAGE.
            collection.add(new e.c.a.b.a(url, mediaType, secondUrl));
        }
        ArrayList arrayList = new ArrayList(collection);
        e.c.a.a.a.e_2.a(e.c.a.a.a.B0, arrayList, position, false, 4).d2(this.fragment.u0(), "gallery");
    }
}
