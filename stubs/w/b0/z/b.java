/*
 * Stand-in under the shortened name that R8 gave androidx.room.util.DBUtil (room-runtime 2.3.0):
 * static members that hand on to the real DBUtil.
 */
package w.b0.z;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class b {
    private b() {
    }

    /** query(db, sqLiteQuery, maybeCopy, signal) */
    public static Cursor b(RoomDatabase db, SupportSQLiteQuery sqLiteQuery, boolean maybeCopy,
                           CancellationSignal signal) {
        return DBUtil.query(db, sqLiteQuery, maybeCopy, signal);
    }
}
