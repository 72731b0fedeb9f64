/*
 * Stand-in under the shortened name that R8 gave androidx.room.EntityDeletionOrUpdateAdapter
 * (room-runtime 2.3.0): extends the real adapter; its callbacks createQuery/bind hand on to
 * c()/e(...), which the decompiled DAO code overrides, and f is handleMultiple.
 */
package w.b0;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class i<T> extends EntityDeletionOrUpdateAdapter<T> {
    public i(RoomDatabase database) {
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

    /** handleMultiple(Iterable) */
    public final int f(Iterable<? extends T> entities) {
        return handleMultiple(entities);
    }
}
