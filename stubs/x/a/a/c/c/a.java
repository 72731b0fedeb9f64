/*
 * dagger.hilt.android.internal.managers.ActivityComponentManager under the name R8 gave it: extends
 * Hilt's own; M() is generatedComponent().
 */
package x.a.a.c.c;

import android.app.Activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public class a extends ActivityComponentManager {
    public a(Activity activity) {
        super(activity);
    }

    /** generatedComponent */
    public Object M() {
        return generatedComponent();
    }
}
