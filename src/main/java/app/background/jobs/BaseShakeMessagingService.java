/*
 * Gives the FirebaseMessagingService subclass ShakeMessagingService its dependencies once. M()
 * lazily builds a single manager under componentLock. onCreate casts M()'s result to
 * ShakeMessagingInjector and injects this before FirebaseMessagingService.onCreate runs.
 */
package app.background.jobs;

import com.google.firebase.messaging.FirebaseMessagingService;

import net.zalrenor.app.presentation.background.services.ShakeMessagingService;

public abstract class BaseShakeMessagingService extends FirebaseMessagingService implements x.a.b.b {

    public volatile x.a.a.c.c.f_2 componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object M() {
        // The unsynchronized first check skips locking once the volatile field is set, so only the
        // first callers contend for componentLock.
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
            injected = true;
            ((ShakeMessagingInjector)M()).inject(((ShakeMessagingService) this));
        }
        super.onCreate();
    }
}
