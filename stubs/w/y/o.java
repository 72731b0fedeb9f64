/*
 * Stand-in under the shortened name that R8 gave androidx.paging.DataSource (paging 3.x): the
 * type the code's factories return. Room's data sources extend LimitOffsetDataSource, so this is
 * an interface they carry (w.b0.y.a); its nested b is DataSource.Factory.
 */
package w.y;

import androidx.paging.DataSource;

public interface o {

    /**
     * androidx.paging.DataSource.Factory: create() hands on to b(), which the code overrides; a()
     * is asPagingSourceFactory().
     */
    abstract class b<K, V> extends DataSource.Factory<K, V> {
        /** create */
        public abstract o b();

        @Override
        @SuppressWarnings("unchecked")
        public DataSource<K, V> create() {
            // A b() result that is not also a DataSource fails here with ClassCastException.
            return (DataSource<K, V>) b();
        }

        /** asPagingSourceFactory() */
        public v1<K, V> a() {
            return new v1<>(asPagingSourceFactory());
        }
    }
}
