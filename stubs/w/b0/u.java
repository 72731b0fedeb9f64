/*
 * Stand-in under the shortened name that R8 gave androidx.room.SharedSQLiteStatement (room-runtime
 * 2.3.0): extends the real class; createQuery hands on to c(), which the decompiled DAO code
 * overrides. The DAO code has the library's release() inlined (it compares the statement with the
 * field c, the cached statement, and clears the lock a_4), and the real class keeps both private,
 * so a()/d() hold the cached statement and its lock here, as the library's acquire/release do.
 */
package w.b0;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class u extends SharedSQLiteStatement {
    /** mLock: set while the cached statement is handed out */
    public final AtomicBoolean a_4 = new AtomicBoolean(false);

    /** mStmt: the cached statement */
    public volatile w.d0.a.f_2 c;

    private final RoomDatabase database;

    public u(RoomDatabase database) {
        super(database);
        this.database = database;
    }

    /** createQuery */
    public abstract String c();

    @Override
    protected String createQuery() {
        return c();
    }

    /** acquire: the cached statement when it is free, else a new one */
    public w.d0.a.f_2 a() {
        database.assertNotMainThread();
        if (a_4.compareAndSet(false, true)) {
            if (c == null) {
                c = new w.d0.a.f_2(database.compileStatement(c()));
            }
            return c;
        }
        return new w.d0.a.f_2(database.compileStatement(c()));
    }

    /** release */
    public void d(w.d0.a.f_2 statement) {
        // The library's own acquire()/release() use a separate private cache and lock, so a
        // statement from a() must go back through d(), not release().
        if (statement == c) {
            a_4.set(false);
        }
    }
}
