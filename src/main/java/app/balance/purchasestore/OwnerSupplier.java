/*
 * Supplies the fragment it was built with; the purchase store screen reads its view model store
 * from it.
 */
package app.balance.purchasestore;

import w.p.c.m;

public final class OwnerSupplier extends b0.r.c.l implements b0.r.b.a {
    public final m fragment;

    @Override
    public Object c() {
        return fragment;
    }

    public OwnerSupplier(m fragment) {
        super(0);
        this.fragment = fragment;
    }
}
