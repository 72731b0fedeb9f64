/*
 * No-argument function that returns the fragment it was built with. PCardConnectFragment wraps it
 * in ViewModelStoreLambda to supply a view-model store owner.
 */
package app.cards.pcard.connecting;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerLambda extends Lambda implements Function0 {
    public final Fragment owner;

    @Override
    public Object invoke() {
        return this.owner;
    }

    public OwnerLambda(Fragment owner) {
        super(0);
        this.owner = owner;
    }
}
