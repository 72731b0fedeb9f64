package app.pcard.preview;

import b0.r.b.a;
import b0.r.c.k;
import b0.r.c.l;

import w.t.j0;
import w.t.k0;

/** Returns the view model store of the owner given by {@link #ownerProducer}. */
public final class ViewModelStoreFunction extends l implements a {
    public final a ownerProducer;

    public ViewModelStoreFunction(a ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object c() {
        // The produced owner must be a k0, or this cast throws ClassCastException.
        j0 store = ((k0) this.ownerProducer.c()).h0();
        k.d(store, "ownerProducer().viewModelStore");
        return store;
    }
}
