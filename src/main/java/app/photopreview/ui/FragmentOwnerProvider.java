/*
 * Function object whose c() returns the fragment given to its constructor; PhotoPreviewFragment
 * passes it to ViewModelStoreProvider as the owner source.
 */
package app.photopreview.ui;

import b0.r.c.l;

import w.p.c.m;

public final class FragmentOwnerProvider extends l implements b0.r.b.a {
    public final m fragment;

    @Override
    public Object c() {
        return fragment;
    }

    public FragmentOwnerProvider(m fragment) {
        super(0);
        this.fragment = fragment;
    }
}
