/*
 * A no-argument function object whose c() returns the stored fragment; NotificationsFragment uses
 * it as the owner fed into ViewModelStoreProvider.
 */
package app.notifications.coroutines;

import b0.r.c.l;

import w.p.c.m;

public final class ViewModelOwnerProvider extends l implements b0.r.b.a {
    public final m fragment;

    @Override
    public Object c() {
        return this.fragment;
    }

    public ViewModelOwnerProvider(m fragment) {
        super(0);
        this.fragment = fragment;
    }
}
