package app.data.dao;

import androidx.sqlite.db.SupportSQLiteQuery;

import net.zalrenor.app.domain.models.SavedContact;

// Creates the contact data source used by pagingSourceAlt for a raw query.
final class SavedContactAltPagingFactory extends w.y.o.b<Integer, SavedContact> {
    final SavedContactDaoImpl dao;
    private final SupportSQLiteQuery query;

    SavedContactAltPagingFactory(SavedContactDaoImpl dao, SupportSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public w.y.o b() {
        // The table name passed is SavedContacts, and the caller's query is handed on unchanged.
        return new SavedContactPagingSourceA(this, dao.database, query, false, false, "SavedContacts");
    }
}
