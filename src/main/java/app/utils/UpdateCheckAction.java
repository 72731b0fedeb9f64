/*
 * A zero-argument function object: invoking c() calls AppUpdater.openPlayStore with the updater
 * captured at construction, then returns m.a.
 */
package app.utils;

import b0.m;
import b0.r.c.l;

import net.zalrenor.app.utils.AppUpdater;

public final class UpdateCheckAction extends l implements b0.r.b.a {
    public final AppUpdater $updater;

    public UpdateCheckAction(AppUpdater appUpdater) {
        super(0);
        this.$updater = appUpdater;
    }

    @Override
    public Object c() {
        AppUpdater.openPlayStore(this.$updater);
        return m.a;
    }
}
