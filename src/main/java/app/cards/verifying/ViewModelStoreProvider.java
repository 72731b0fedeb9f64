/*
 * c() asks the wrapped provider for its owner, casts it to k0 and returns the j0 obtained from its
 * h0(); BCardVerifyingFragment wraps a ViewModelOwnerProvider here.
 */
package app.cards.verifying;

import b0.r.c.k;
import b0.r.c.l;

import w.t.j0;
import w.t.k0;

public final class ViewModelStoreProvider extends l implements b0.r.b.a {
    public final b0.r.b.a ownerProvider;

    @Override
    public Object c() {
        final j0 store = ((k0) ownerProvider.c()).h0();
        k.d(store, "ownerProducer().viewModelStore");
        return store;
    }

    public ViewModelStoreProvider(b0.r.b.a ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }
}
