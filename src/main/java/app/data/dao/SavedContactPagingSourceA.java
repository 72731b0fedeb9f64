/*
 * Maps each page's cursor rows to SavedContact through owner.dao.mapRow, so rows from a raw query
 * that lacks some columns still map. SavedContactAltPagingFactory.b() creates it for
 * pagingSourceAlt.
 */
package app.data.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteQuery;

import net.zalrenor.app.domain.models.SavedContact;

public class SavedContactPagingSourceA extends w.b0.y.a<SavedContact> {
    public final SavedContactAltPagingFactory owner;

    @Override
    public List<SavedContact> c(Cursor cursor) {
        // Presized to the row count and filled in cursor order.
        ArrayList arrayList = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            arrayList.add(owner.dao.mapRow(cursor));
        }
        return arrayList;
    }

    public SavedContactPagingSourceA(SavedContactAltPagingFactory owner, w.b0.o database, SupportSQLiteQuery query, boolean inTransaction, boolean computeCount, String... tables) {
        super(database, query, inTransaction, computeCount, tables);
        this.owner = owner;
    }
}
