/*
 * On each c() call, returns the result of h0() on the owner that ownerProducer supplies, cast to
 * k0; PCardCreatingFragment uses it to scope its view model.
 */
package app.pcard.creating;

import b0.r.c.k;
import b0.r.c.l;

import w.t.j0;
import w.t.k0;

public final class ViewModelStoreProvider extends l implements b0.r.b.a {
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

    public final b0.r.b.a ownerProducer;
}
