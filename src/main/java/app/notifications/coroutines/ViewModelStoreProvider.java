/*
 * Each c() call asks ownerProducer for the owner afresh, casts it to k0 and returns its h0()
 * result, so an owner that is not a k0 fails the cast.
 */
package app.notifications.coroutines;

import b0.r.c.k;
import b0.r.c.l;

import w.t.j0;
import w.t.k0;

public final class ViewModelStoreProvider extends l implements b0.r.b.a {
    public final b0.r.b.a ownerProducer;

    @Override
    public Object c() {
        j0 store = ((k0) this.ownerProducer.c()).h0();
        k.d(store, "ownerProducer().viewModelStore");
        return store;
    }

    public ViewModelStoreProvider(b0.r.b.a ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
