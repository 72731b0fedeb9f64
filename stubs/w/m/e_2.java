/*
 * androidx.databinding.DataBindingUtil under the name R8 gave it: holds the default
 * DataBindingComponent (field a, read before ViewDataBinding.g(...) on the inflate path).
 * androidx.databinding.DataBindingUtil extends this class, so both names share the one field.
 */
package w.m;

import androidx.databinding.DataBindingComponent;

public class e_2 {
    /** The default component handed to bindings that are inflated without one; null unless set. */
    public static DataBindingComponent a;

    protected e_2() {
    }
}
