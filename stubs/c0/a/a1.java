/*
 * kotlinx.coroutines.GlobalScope under the name R8 gave it (the library's is a final object): a
 * CoroutineScope; g stands for GlobalScope.INSTANCE and hands on to its coroutine context.
 */
package c0.a;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public interface a1 extends CoroutineScope {
    /** GlobalScope.INSTANCE */
    a1 g = () -> GlobalScope.INSTANCE.getCoroutineContext();
}
