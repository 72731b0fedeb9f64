/*
 * Zero-argument function object that calls its owner producer on every c call and returns the j0
 * obtained from h0 on the result.
 */
package app.introducing.confirming;

import b0.r.c.k;
import b0.r.c.l;

import w.t.j0;
import w.t.k0;

public final class ViewModelStoreProvider extends l implements b0.r.b.a {
    @Override
    public Object c() {
        // The producer's result is cast to k0, so a producer returning any other type throws
        // ClassCastException.
        j0 viewModelStore = ((k0)this.ownerProducer.c()).h0();
        k.d(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProvider(b0.r.b.a ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    public final b0.r.b.a ownerProducer;
}
