/*
 * A function object whose c() returns the fragment it was built with; PrivacyFragment passes it to
 * ViewModelStoreProvider.
 */
package app.cards.privacy;

import b0.r.c.l;

import w.p.c.m;

public final class FragmentOwnerProvider extends l implements b0.r.b.a {
    public final m fragment;

    @Override
    public Object c() {
        return this.fragment;
    }

    public FragmentOwnerProvider(m fragment) {
        super(0);
        this.fragment = fragment;
    }
}
