/*
 * Stand-in under the shortened name that R8 gave androidx.room.RoomDatabase (room-runtime 2.3.0):
 * the base class of the app's database. It is the real RoomDatabase; the members below hand on to
 * its methods under the names the decompiled DAO code calls.
 */
package w.b0;

import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public abstract class o extends RoomDatabase {
    /** mInvalidationTracker: the database's InvalidationTracker, under the code's call names. */
    public final Tracker e_3;

    public o() {
        super();
        this.e_3 = new Tracker(getInvalidationTracker());
    }

    /** assertNotSuspendingTransaction */
    public void a() {
        assertNotSuspendingTransaction();
    }

    /** assertNotSuspendingTransaction (the raw-query path calls it under this name) */
    public void b() {
        assertNotSuspendingTransaction();
    }

    /** beginTransaction */
    public void h() {
        beginTransaction();
    }

    /** endTransaction */
    public void i() {
        endTransaction();
    }

    /** setTransactionSuccessful */
    public void m() {
        setTransactionSuccessful();
    }

    /** androidx.room.InvalidationTracker as the code calls it. */
    public static final class Tracker {
        private final InvalidationTracker tracker;

        Tracker(InvalidationTracker tracker) {
            this.tracker = tracker;
        }

        /** createLiveData(tableNames, inTransaction, computeFunction) */
        public <T> LiveData<T> b(String[] tableNames, boolean inTransaction, Callable<T> computeFunction) {
            return tracker.createLiveData(tableNames, inTransaction, computeFunction);
        }
    }
}
