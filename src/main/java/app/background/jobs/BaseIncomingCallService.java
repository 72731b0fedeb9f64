/*
 * Follows the same lazy-manager and one-time injection pattern as the alarm service base, but on a
 * plain android Service. onCreate hands this to an IncomingCallInjector obtained from M(). The
 * concrete subclass must be an IncomingCallContextProviderService, or the cast throws
 * ClassCastException.
 */
package app.background.jobs;

import android.app.Service;

import net.zalrenor.app.presentation.background.services.IncomingCallContextProviderService;

public abstract class BaseIncomingCallService extends Service implements x.a.b.b {

    public volatile x.a.a.c.c.f_2 componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object M() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new x.a.a.c.c.f_2(this);
                }
            }
        }
        return componentManager.M();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            // The flag is set before inject runs, so any later onCreate on this instance skips
            // injection.
            injected = true;
            ((IncomingCallInjector)M()).inject(((IncomingCallContextProviderService) this));
        }
        super.onCreate();
    }
}
