/*
 * Zero-argument function that calls the provider, casts the result to k0 and returns its h0()
 * store. Branches 0 and 1 do the same thing; any other index throws a NullPointerException.
 */
package app.pcard.detail.tab1;

import b0.r.c.k;
import b0.r.c.l;

import w.t.j0;
import w.t.k0;

public final class ViewModelStoreProvider extends l implements b0.r.b.a {

    public final Object c() {
        switch(index) {
        case 0:
            // The provider must implement b0.r.b.a and return a k0; otherwise the casts throw a
            // ClassCastException.
            j0 v0 = ((k0)((b0.r.b.a)provider).c()).h0();
            k.d(v0, "ownerProducer().viewModelStore");
            return v0;
        case 1:
            j0 v1 = ((k0)((b0.r.b.a)provider).c()).h0();
            k.d(v1, "ownerProducer().viewModelStore");
            return v1;
        default:
            throw null;
        }
    }

    public final int index;

    public final Object provider;

    public ViewModelStoreProvider(int index, Object provider) {
        super(0);
        this.index = index;
        this.provider = provider;
    }
}
