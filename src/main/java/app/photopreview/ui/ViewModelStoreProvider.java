/*
 * Function object that asks its owner producer for an owner, casts it to k0 and returns that
 * owner's store from h0. It throws ClassCastException if the producer yields anything that is not
 * a k0.
 */
package app.photopreview.ui;

import b0.r.c.k;
import b0.r.c.l;

import w.t.j0;
import w.t.k0;

public final class ViewModelStoreProvider extends l implements b0.r.b.a {
    public final b0.r.b.a ownerProducer;

    @Override
    public Object c() {
        j0 store = ((k0) ownerProducer.c()).h0();
        k.d(store, "ownerProducer().viewModelStore");
        return store;
    }

    public ViewModelStoreProvider(b0.r.b.a ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
