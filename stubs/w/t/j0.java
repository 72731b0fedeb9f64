/*
 * androidx.lifecycle.ViewModelStore under the name R8 gave it. The library's stores are made by
 * the library (activities, fragment managers), so this holds the real store that an owner's h0()
 * handed out; w.p.a.f hands it on to createViewModelLazy.
 */
package w.t;

import androidx.lifecycle.ViewModelStore;

public final class j0 {
    public final ViewModelStore store;

    public j0(ViewModelStore store) {
        this.store = store;
    }
}
