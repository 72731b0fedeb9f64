/*
 * Zero-argument function that returns the fragment it was built with; TierEditAskingFragment
 * passes it to ViewModelStoreProvider so its view model lives in its own store.
 */
package app.cards.tieredit2;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public final Fragment owner;

    public OwnerProvider(Fragment fragment) {
        super(0);
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        return this.owner;
    }
}
