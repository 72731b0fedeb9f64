/*
 * Its c() hands back the stored fragment unchanged; WelcomeFragment passes itself in here.
 */
package app.welcome;

import b0.r.c.l;

import w.p.c.m;

public final class OwnerProducer extends l implements b0.r.b.a {
    public final m fragment;

    public OwnerProducer(m fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object c() {
        return fragment;
    }
}
