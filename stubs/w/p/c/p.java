/*
 * androidx.fragment.app.FragmentActivity under the name R8 gave it. The app's activities extend
 * AppCompatActivity (w.b.c.h), which is a FragmentActivity, so this is the side of it the code
 * calls under shortened names: y() = getSupportFragmentManager(), w0() =
 * getDefaultViewModelProviderFactory(), h0() = getViewModelStore().
 */
package w.p.c;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import w.t.k0;

public interface p extends k0, HasDefaultViewModelProviderFactory {

    FragmentManager getSupportFragmentManager();

    /** getSupportFragmentManager() */
    default d0_2 y() {
        // Each call makes a new d0_2, so two results are distinct objects.
        return new d0_2(getSupportFragmentManager());
    }

    /** getDefaultViewModelProviderFactory() */
    default ViewModelProvider.Factory w0() {
        return getDefaultViewModelProviderFactory();
    }
}
