/*
 * Returns the owner given at construction on every c() call; SelectContactFragment passes itself
 * so ViewModelStoreProvider can reach it lazily.
 */
package app.introducing.selecting;

import b0.r.c.l;

import w.p.c.m;

public final class OwnerProvider extends l implements b0.r.b.a {
    public final m owner;

    public OwnerProvider(m owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object c() {
        return this.owner;
    }
}
