/*
 * Performs one-time injection for AlarmGeneratorService. On first onCreate, it casts the object
 * returned by M() to AlarmServiceInjector and passes itself in, all before super.onCreate runs.
 */
package app.background.jobs;

import net.zalrenor.app.presentation.background.services.AlarmGeneratorService;

public abstract class BaseAlarmGeneratorService extends w.j.b.g implements x.a.b.b {

    public volatile x.a.a.c.c.f_2 componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object M() {
        // Double-checked locking. The volatile field makes the created manager visible to other
        // threads, and the lock keeps two threads from each building one.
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
            ((AlarmServiceInjector)M()).inject(((AlarmGeneratorService) this));
        }
        super.onCreate();
    }
}
