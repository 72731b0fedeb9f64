/*
 * Zero-argument function that returns the fragment it wraps, used as the owner source for
 * ViewModelStoreProvider.
 */
package app.pcard.detail.tab1;

import b0.r.c.l;

import w.p.c.m;

public final class FragmentProvider extends l implements b0.r.b.a {

    public final Object c() {
        return fragment;
    }

    public final m fragment;

    public FragmentProvider(m fragment) {
        super(0);
        this.fragment = fragment;
    }
}
