/*
 * Maps paged cursor rows to SavedNote by looking up eight columns by name and passing them to the
 * SavedNote constructor in a fixed order. The constructor forwards database, query, both flags and
 * the table names to w.b0.y.a.
 */
package app.data.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import net.zalrenor.app.domain.models.SavedNote;

import w.b0.r;

public class SavedNotePagingSource extends w.b0.y.a<SavedNote> {

    public SavedNotePagingSource(w.y.o.b<Integer, SavedNote> factory, w.b0.o database,
                                 r query, boolean firstResult, boolean biDirect,
                                 String... tables) {
        super(database, query, firstResult, biDirect, tables);
    }

    @Override
    public List<SavedNote> c(Cursor cursor) {
        int columnIndexOrThrow = w.p.a.i(cursor, "remoteId");
        int columnIndexOrThrow1 = w.p.a.i(cursor, "onCard");
        int columnIndexOrThrow2 = w.p.a.i(cursor, "belongToCard");
        int columnIndexOrThrow3 = w.p.a.i(cursor, "content");
        int columnIndexOrThrow4 = w.p.a.i(cursor, "status");
        int columnIndexOrThrow5 = w.p.a.i(cursor, "createdDate");
        int columnIndexOrThrow6 = w.p.a.i(cursor, "updateDate");
        int columnIndexOrThrow7 = w.p.a.i(cursor, "localId");
        ArrayList arrayList = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            // The argument order remoteId, onCard, belongToCard, content, status, createdDate,
            // updateDate, localId must match the SavedNote constructor; swapping two int columns
            // would still compile.
            arrayList.add(new SavedNote(
                    cursor.getInt(columnIndexOrThrow),
                    cursor.getInt(columnIndexOrThrow1),
                    cursor.getInt(columnIndexOrThrow2),
                    cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3),
                    cursor.getInt(columnIndexOrThrow4),
                    cursor.getDouble(columnIndexOrThrow5),
                    cursor.getDouble(columnIndexOrThrow6),
                    cursor.getInt(columnIndexOrThrow7)
            ));
        }
        return arrayList;
    }
}
