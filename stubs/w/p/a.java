/*
 * Stand-in under the shortened name of an R8-merged static holder (fragment-ktx, lifecycle,
 * paging and Room helpers): each member hands on to the library function it stands for.
 */
package w.p;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class a {
    private a() {
    }

    /** androidx.room.util.CursorUtil.getColumnIndexOrThrow */
    public static int i(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
