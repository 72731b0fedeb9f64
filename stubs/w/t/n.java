/*
 * androidx.lifecycle.LifecycleOwner under the name R8 gave it.
 */
package w.t;

import androidx.lifecycle.LifecycleOwner;

public interface n extends LifecycleOwner {
}
