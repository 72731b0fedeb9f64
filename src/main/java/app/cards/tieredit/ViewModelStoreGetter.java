/*
 * Calls the wrapped getter, casts its result to k0 and returns the j0 that h0() gives on it.
 */
package app.cards.tieredit;

import b0.r.c.l;

import w.t.j0;
import w.t.k0;

public final class ViewModelStoreGetter extends l implements b0.r.b.a {
    public final b0.r.b.a ownerGetter;
    public ViewModelStoreGetter(b0.r.b.a owner) {
        super(0);
        this.ownerGetter = owner;
    }

    @Override
    public Object c() {
        j0 store = ((k0)this.ownerGetter.c()).h0();
        return store;
    }
}
