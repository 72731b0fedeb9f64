/*
 * A function object whose c() calls the wrapped provider, casts the result to k0 and returns its
 * h0() value; a result that is not a k0 throws a ClassCastException.
 */
package app.cards.privacy;

import b0.r.c.k;
import b0.r.c.l;

import w.t.j0;
import w.t.k0;

public final class ViewModelStoreProvider extends l implements b0.r.b.a {
    public final b0.r.b.a ownerProvider;

    @Override
    public Object c() {
        j0 viewModelStore = ((k0) this.ownerProvider.c()).h0();
        k.d(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProvider(b0.r.b.a ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }
}
