/*
 * kotlinx.coroutines.flow.Flow under the name R8 gave it: the type of the paging streams the view
 * models keep in LiveData. An interface extending the library's own, so Kotlin collects it as a
 * Flow; a library Flow becomes one through its collect (e.g. `c0.a.i2.c<T> f = flow::collect;`).
 */
package c0.a.i2;

import kotlinx.coroutines.flow.Flow;

public interface c<T> extends Flow<T> {
}
