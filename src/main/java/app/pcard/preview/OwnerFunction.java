package app.pcard.preview;

import b0.r.b.a;
import b0.r.c.l;

import w.p.c.m;

/** Supplies the fragment as the owner of the view model store. */
public final class OwnerFunction extends l implements a {
    public final m fragment;

    public OwnerFunction(m fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object c() {
        // Returns the fragment itself as the owner whose store is used.
        return fragment;
    }
}
