/*
 * dagger.hilt.android.internal.managers.FragmentComponentManager under the name R8 gave it: extends
 * Hilt's own; M() is generatedComponent(), b(context) is findActivity(context).
 */
package x.a.a.c.c;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public class e_2 extends FragmentComponentManager {
    public e_2(Fragment fragment) {
        super(fragment);
    }

    /** generatedComponent */
    public Object M() {
        return generatedComponent();
    }

    /** findActivity */
    public static Context b(Context context) {
        return findActivity(context);
    }
}
