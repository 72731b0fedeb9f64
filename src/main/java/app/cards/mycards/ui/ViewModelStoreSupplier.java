/*
 * Supplies a view-model store chosen by selector: 0 takes it from the activity of the fragment
 * given as owner, and 1 takes it from whatever the owner supplier returns.
 */
package app.cards.mycards.ui;

import androidx.activity.ComponentActivity;

import b0.r.c.k;
import b0.r.c.l;

import w.p.c.m;
import w.t.j0;
import w.t.k0;

public final class ViewModelStoreSupplier extends l implements b0.r.b.a {
    public final int selector;
    public final Object owner;

    @Override
    public final Object c() {
        int selector = this.selector;
        // Any selector other than 0 or 1 ends in a throw. The owner must fit the selector, a
        // fragment for 0 and a supplier yielding a k0 for 1, or the cast fails. MyCardsFragment
        // uses 1 with a FragmentSupplier and 0 with itself.
        if ((selector = selector) != 0) {
            if (selector != 1) {
                throw null;
            }
            final j0 store = ((k0)((b0.r.b.a)this.owner).c()).h0();
            k.d((Object)store, "ownerProducer().viewModelStore");
            return store;
        }
        else {
            final ComponentActivity activity = ((m)this.owner).G1();
            k.d((Object)activity, "requireActivity()");
            final j0 activityStore = new j0(activity.getViewModelStore());
            k.d((Object)activityStore, "requireActivity().viewModelStore");
            return activityStore;
        }
    }

    public ViewModelStoreSupplier(int selector, Object owner) {
        super(0);
        this.selector = selector;
        this.owner = owner;
    }
}
