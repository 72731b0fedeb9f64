/*
 * kotlinx.coroutines.internal.MainDispatcherLoader under the name R8 gave it: b is its dispatcher,
 * the library's Dispatchers.Main.
 */
package c0.a.j2;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class m {
    /** MainDispatcherLoader.dispatcher (Dispatchers.Main) */
    public static final MainCoroutineDispatcher b = Dispatchers.getMain();

    private m() {
    }
}
