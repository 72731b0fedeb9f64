/*
 * androidx.lifecycle.LifecycleOwnerKt (lifecycle-runtime-ktx) under the name R8 gave it:
 * a(owner) is owner.lifecycleScope.
 */
package w.t;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class o {
    private o() {
    }

    /** lifecycleScope */
    public static LifecycleCoroutineScope a(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
