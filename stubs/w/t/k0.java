/*
 * androidx.lifecycle.ViewModelStoreOwner under the name R8 gave it: h0() is getViewModelStore().
 */
package w.t;

import androidx.lifecycle.ViewModelStoreOwner;

public interface k0 extends ViewModelStoreOwner {
    /** getViewModelStore() */
    default j0 h0() {
        // Each call makes a new j0 holder.
        return new j0(getViewModelStore());
    }
}
