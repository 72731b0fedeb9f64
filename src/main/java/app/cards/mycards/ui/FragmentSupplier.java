/*
 * Supplier whose c() always returns the fragment it was built with; ViewModelStoreSupplier with
 * selector 1 uses it as its owner.
 */
package app.cards.mycards.ui;

import b0.r.c.l;

import w.p.c.m;

public final class FragmentSupplier extends l implements b0.r.b.a {
    public final m fragment;

    @Override
    public Object c() {
        return this.fragment;
    }

    public FragmentSupplier(m fragment) {
        super(0);
        this.fragment = fragment;
    }
}
