package app.ui.getting.start;

import b0.r.c.k;
import b0.r.c.l;

import w.t.j0;
import w.t.k0;

/** Supplies the view model store of the owner given by the producer. */
public final class ViewModelStoreSupplier extends l implements b0.r.b.a {
    public final b0.r.b.a ownerProducer;

    public ViewModelStoreSupplier(b0.r.b.a ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override // b0.r.b.a
    public Object c() {
        // The owner must implement k0 or this cast throws. The store is fetched on each call, not
        // cached.
        j0 viewModelStore = ((k0) ownerProducer.c()).h0();
        k.d(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
