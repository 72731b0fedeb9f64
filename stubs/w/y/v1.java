/*
 * Stand-in under the shortened name that R8 gave androidx.paging.SuspendingPagingSourceFactory
 * (paging 3.x; a final class): holds the factory that DataSource.Factory.asPagingSourceFactory()
 * returns; c() is its invoke().
 */
package w.y;

import androidx.paging.PagingSource;

import kotlin.jvm.functions.Function0;

public final class v1<K, V> {
    private final Function0<PagingSource<K, V>> factory;

    public v1(Function0<PagingSource<K, V>> factory) {
        this.factory = factory;
    }

    /** invoke */
    public PagingSource<K, V> c() {
        return factory.invoke();
    }
}
