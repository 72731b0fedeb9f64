/*
 * kotlinx.coroutines.CoroutineDispatcher under the name R8 gave it: extends the library's own.
 */
package c0.a;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class c0_2 extends CoroutineDispatcher {
}
