/*
 * dagger.hilt.android.internal.managers.ServiceComponentManager under the name R8 gave it. Hilt's
 * own is final, so this holds one for the service and hands M() (generatedComponent()) on to it.
 */
package x.a.a.c.c;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public final class f_2 implements GeneratedComponentManager<Object> {
    private final ServiceComponentManager manager;

    public f_2(Service service) {
        this.manager = new ServiceComponentManager(service);
    }

    /** generatedComponent */
    public Object M() {
        return manager.generatedComponent();
    }

    @Override
    public Object generatedComponent() {
        return M();
    }
}
