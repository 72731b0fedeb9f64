/*
 * Stand-in under the shortened name that R8 gave androidx.room.RoomSQLiteQuery (room-runtime 2.3.0),
 * whose constructor is private: it holds a real pooled RoomSQLiteQuery and is itself a
 * SupportSQLiteQuery, so DBUtil and LimitOffsetDataSource take it.
 */
package w.b0;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class r implements SupportSQLiteQuery {
    private final RoomSQLiteQuery query;

    private r(RoomSQLiteQuery query) {
        this.query = query;
    }

    /** acquire(sql, argumentCount) */
    public static r d(String sql, int argumentCount) {
        return new r(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    /** bindLong */
    public void C0(int index, long value) {
        query.bindLong(index, value);
    }

    /** bindNull */
    public void Z(int index) {
        query.bindNull(index);
    }

    /** release */
    public void f() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
