/*
 * Function that returns the fragment it was built with, so SettingsFragment's view-model lookup
 * can reach that fragment's ViewModelStore only when first needed.
 */
package app.settings.coroutines;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment owner;

    public OwnerProvider(Fragment fragment) {
        super(0);
        this.owner = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.owner;
    }
}
