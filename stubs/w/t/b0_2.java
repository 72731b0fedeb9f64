/*
 * androidx.lifecycle.SavedStateHandle (a final class) under the name R8 gave it: the parameter of
 * the view-model assisted factories; holds the real handle the library made for the view model.
 */
package w.t;

import androidx.lifecycle.SavedStateHandle;

public final class b0_2 {
    public final SavedStateHandle handle;

    /**
     * A holder only: every read or write goes through handle.
     */
    public b0_2(SavedStateHandle handle) {
        this.handle = handle;
    }
}
