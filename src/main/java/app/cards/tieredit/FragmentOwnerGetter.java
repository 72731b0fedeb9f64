/*
 * Holds the owner object passed to the constructor and returns that same object from c().
 */
package app.cards.tieredit;

import b0.r.c.l;

import w.p.c.m;

public final class FragmentOwnerGetter extends l implements b0.r.b.a {
    public final m owner;

    public FragmentOwnerGetter(m owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object c() {
        return owner;
    }
}
