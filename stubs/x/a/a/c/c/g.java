/*
 * dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper under the name
 * R8 gave it. Hilt's own is final, so this ContextWrapper wraps the one Hilt makes for the fragment
 * (FragmentComponentManager.createContextWrapper): system services, the layout inflater included,
 * come from Hilt's wrapper, and findActivity reaches the activity through it.
 */
package x.a.a.c.c;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public final class g extends ContextWrapper {
    public g(Context base, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(base, fragment));
    }

    public g(LayoutInflater inflater, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }
}
