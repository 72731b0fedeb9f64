package app.balance.purchasestore;

import androidx.activity.ComponentActivity;

import w.p.c.m;
import w.t.j0;
import w.t.k0;

/**
 * Supplies a view model store: kind 0 takes the activity's store of the given fragment,
 * kind 1 the store of the owner returned by the given producer.
 */
public final class ViewModelStoreSupplier extends b0.r.c.l implements b0.r.b.a {
    public final int kind;
    public final Object source;

    @Override
    public final Object c() {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                // Any kind other than 0 or 1 fails here with a NullPointerException.
                throw null;
            }
            // The producer runs on every call, so the owner is resolved lazily, not at
            // construction.
            j0 store = ((k0) ((b0.r.b.a) source).c()).h0();
            return store;
        }
        ComponentActivity activity = ((m) source).G1();
        j0 store = new j0(activity.getViewModelStore());
        return store;
    }

    public ViewModelStoreSupplier(int kind, Object source) {
        super(0);
        this.kind = kind;
        this.source = source;
    }
}
