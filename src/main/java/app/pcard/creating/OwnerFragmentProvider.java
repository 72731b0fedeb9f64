/*
 * Returns from c() the fragment it was built with; PCardCreatingFragment passes itself here as the
 * owner for its view model.
 */
package app.pcard.creating;

import b0.r.c.l;

import w.p.c.m;

public final class OwnerFragmentProvider extends l implements b0.r.b.a {
    @Override
    public Object c() {
        return this.fragment;
    }

    public OwnerFragmentProvider(m fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final m fragment;
}
