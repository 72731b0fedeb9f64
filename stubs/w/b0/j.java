/*
 * Stand-in under the shortened name that R8 gave androidx.room.EntityInsertionAdapter (room-runtime
 * 2.3.0): extends the real adapter; its callbacks createQuery/bind hand on to c()/e(...), which the
 * decompiled DAO code overrides, and f/g are its insert methods.
 */
package w.b0;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class j<T> extends EntityInsertionAdapter<T> {
    public j(RoomDatabase database) {
        super(database);
    }

    /** createQuery */
    public abstract String c();

    /** bind */
    public abstract void e(w.d0.a.f_2 statement, T entity);

    @Override
    protected String createQuery() {
        return c();
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, T entity) {
        e(new w.d0.a.f_2(statement), entity);
    }

    /** insert(Iterable) */
    public final void f(Iterable<? extends T> entities) {
        insert(entities);
    }

    /** insert(T) */
    public final void g(T entity) {
        insert(entity);
    }
}
