/*
 * Supplies, on each call, the default view model provider factory of the activity that hosts the
 * given fragment.
 */
package app.balance.purchasestore;

import w.p.c.m;

public final class ActivitySupplier extends b0.r.c.l implements b0.r.b.a {
    public final m fragment;

    @Override
    public Object c() {
        return fragment.G1().getDefaultViewModelProviderFactory();
    }

    public ActivitySupplier(m fragment) {
        super(0);
        this.fragment = fragment;
    }
}
