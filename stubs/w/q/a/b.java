/*
 * androidx.hilt.lifecycle.ViewModelAssistedFactory under the name R8 gave it (hilt-lifecycle-viewmodel
 * is not served): a(handle) is create(SavedStateHandle), building the view model from the
 * factory's providers. w.t.g0_2 is ViewModel and w.t.b0_2 SavedStateHandle under their shortened
 * names.
 */
package w.q.a;

import w.t.b0_2;
import w.t.g0_2;

public interface b {
    /** create */
    g0_2 a(b0_2 handle);
}
