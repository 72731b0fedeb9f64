/*
 * dagger.hilt.android.internal.managers.FragmentComponentManager under its real class name in R8's
 * package (x.a.a.c.c): extends Hilt's own (generatedComponent(), findActivity(...)).
 */
package x.a.a.c.c;

import androidx.fragment.app.Fragment;

public class FragmentComponentManager extends dagger.hilt.android.internal.managers.FragmentComponentManager {
    public FragmentComponentManager(Fragment fragment) {
        super(fragment);
    }
}
