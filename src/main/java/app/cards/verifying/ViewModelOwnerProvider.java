/*
 * Returns from c() the owner given at construction; BCardVerifyingFragment passes itself as that
 * owner.
 */
package app.cards.verifying;

import b0.r.c.l;

import w.p.c.m;

public final class ViewModelOwnerProvider extends l implements b0.r.b.a {
    public final m owner;

    @Override
    public Object c() {
        return owner;
    }

    public ViewModelOwnerProvider(m owner) {
        super(0);
        this.owner = owner;
    }
}
