/*
 * Supplier whose c() returns the result of e.d.c.a.a.d on the fragment it holds; MyCardsFragment
 * passes it as the factory supplier for MainViewModel.
 */
package app.cards.mycards.ui;

import b0.r.c.l;

import w.p.c.m;

public final class DefaultFactorySupplier extends l implements b0.r.b.a {
    public final m fragment;

    @Override
    public Object c() {
        return e.d.c.a.a.d(this.fragment, "requireActivity()");
    }

    public DefaultFactorySupplier(m fragment) {
        super(0);
        this.fragment = fragment;
    }
}
