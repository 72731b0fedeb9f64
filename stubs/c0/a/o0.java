/*
 * kotlinx.coroutines.Dispatchers under the name R8 gave it: a = Dispatchers.Default, a dispatcher
 * that hands each block on to the library's Default dispatcher.
 */
package c0.a;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class o0 {
    /** Dispatchers.Default */
    public static final c0_2 a = new c0_2() {
        @Override
        public boolean isDispatchNeeded(CoroutineContext context) {
            return Dispatchers.getDefault().isDispatchNeeded(context);
        }

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            Dispatchers.getDefault().dispatch(context, block);
        }

        @Override
        public String toString() {
            return Dispatchers.getDefault().toString();
        }
    };

    private o0() {
    }
}
