/*
 * Stand-in under the shortened name that R8 gave androidx.sqlite.db.SupportSQLiteStatement (sqlite
 * 2.1.0): holds the real statement and hands each call on to it.
 */
package w.d0.a;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class f_2 {
    private final SupportSQLiteStatement statement;

    public f_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    /** bindLong */
    public void C0(int index, long value) {
        statement.bindLong(index, value);
    }

    /** bindString */
    public void H(int index, String value) {
        statement.bindString(index, value);
    }

    /** bindNull */
    public void Z(int index) {
        statement.bindNull(index);
    }

    /** bindDouble */
    public void c0(int index, double value) {
        statement.bindDouble(index, value);
    }

    /** executeUpdateDelete */
    public int Q() {
        return statement.executeUpdateDelete();
    }
}
