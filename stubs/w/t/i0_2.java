/*
 * androidx.lifecycle.ViewModelProvider under the name R8 gave it; the code uses only its nested
 * Factory (b), the type that getDefaultViewModelProviderFactory() overrides return.
 */
package w.t;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class i0_2 {
    private i0_2() {
    }

    /** ViewModelProvider.Factory */
    public interface b extends ViewModelProvider.Factory {

        /** The library's factory seen as this type (null stays null). */
        static b of(ViewModelProvider.Factory factory) {
            if (factory == null || factory instanceof b) {
                return (b) factory;
            }
            return new b() {
                @Override
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    return factory.create(modelClass);
                }
            };
        }
    }
}
