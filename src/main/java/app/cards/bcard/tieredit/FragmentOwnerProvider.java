/*
 * Zero-argument Kotlin function that returns the fragment given at construction.
 * BCardTiersEditFragment passes itself, so ViewModelStoreProvider reads that fragment's
 * ViewModelStore.
 */
package app.cards.bcard.tieredit;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
