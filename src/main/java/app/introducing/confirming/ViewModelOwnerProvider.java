/*
 * Zero-argument function object that returns the fragment it was given;
 * ShareContactConfirmingFragment passes it to ViewModelStoreProvider as the store owner.
 */
package app.introducing.confirming;

import b0.r.c.l;

import w.p.c.m;

public final class ViewModelOwnerProvider extends l implements b0.r.b.a {
    @Override
    public Object c() {
        return this.owner;
    }

    public ViewModelOwnerProvider(m owner) {
        super(0);
        this.owner = owner;
    }

    public final m owner;
}
