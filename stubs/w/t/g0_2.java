/*
 * androidx.lifecycle.ViewModel under the name R8 gave it: the base of the app's view models.
 */
package w.t;

import androidx.lifecycle.ViewModel;

public abstract class g0_2 extends ViewModel {
}
