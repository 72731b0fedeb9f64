/*
 * Stand-in under the shortened name that R8 gave androidx.room.paging.LimitOffsetDataSource
 * (room-runtime 2.3.0): extends the real data source; its callback convertRows hands on to c(...),
 * which the decompiled paging sources override. It is also a w.y.o (a DataSource, as the code's
 * DataSource.Factory stand-in returns it).
 */
package w.b0.y;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;

public abstract class a<T> extends LimitOffsetDataSource<T> implements w.y.o {
    protected a(RoomDatabase db, SupportSQLiteQuery query, boolean inTransaction,
                boolean registerObserverImmediately, String... tables) {
        super(db, query, inTransaction, registerObserverImmediately, tables);
    }

    /** convertRows */
    public abstract List<T> c(Cursor cursor);

    @Override
    protected List<T> convertRows(Cursor cursor) {
        return c(cursor);
    }
}
