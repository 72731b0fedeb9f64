/*
 * androidx.appcompat.app.AppCompatActivity under the name R8 gave it: extends the real one, with
 * the FragmentActivity calls under their shortened names (w.p.c.p). getDefaultViewModelProvider-
 * Factory() hands on to w(), which the Hilt activity bases override.
 */
package w.b.c;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;


public abstract class h extends AppCompatActivity implements w.p.c.p {

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = w();
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    /** getDefaultViewModelProviderFactory() (the Hilt activity base returns it as w.t.i0_2.b) */
    public ViewModelProvider.Factory w() {
        return super.getDefaultViewModelProviderFactory();
    }
}
