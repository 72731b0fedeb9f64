/*
 * Injects TaskNotifierService once at creation. onCreate resolves a TaskNotifierInjector from M(),
 * which creates componentManager on first use, and passes this before super.onCreate runs.
 */
package app.background.jobs;

import net.zalrenor.app.presentation.background.services.TaskNotifierService;

public abstract class BaseTaskNotifierService extends w.j.b.g implements x.a.b.b {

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
        // The injected flag stops a second injection if onCreate runs again on this same instance.
        if (!injected) {
            injected = true;
            ((TaskNotifierInjector)M()).inject(((TaskNotifierService) this));
        }
        super.onCreate();
    }
}
