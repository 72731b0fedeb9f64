/*
 * Calls the wrapped producer's c(), casts the result to k0 and returns its h0() value; a result
 * that is not a k0 throws ClassCastException.
 */
package app.verifying;

import b0.r.c.k;
import b0.r.c.l;

import w.t.j0;
import w.t.k0;

public final class ViewModelStoreProducer extends l implements b0.r.b.a {
    public final b0.r.b.a ownerProducer;

    public ViewModelStoreProducer(b0.r.b.a ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object c() {
        j0 store = ((k0) this.ownerProducer.c()).h0();
        k.d(store, "ownerProducer().viewModelStore");
        return store;
    }
}
