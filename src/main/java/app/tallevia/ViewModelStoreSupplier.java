/*
 * Yields the h0() result of whatever ownerProducer supplies, which must be a k0 or the cast fails;
 * TalleViaFragment pairs it with OwnerSupplier.
 */
package app.tallevia;

import b0.r.c.k;

import w.t.j0;
import w.t.k0;

public final class ViewModelStoreSupplier extends b0.r.c.l implements b0.r.b.a {

    @Override
    public final Object c() {
        j0 viewModelStore = ((k0) ownerProducer.c()).h0();
        k.d(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreSupplier(b0.r.b.a function0) {
        super(0);
        this.ownerProducer = function0;
    }
    public final b0.r.b.a ownerProducer;
}
