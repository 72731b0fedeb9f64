package app.data.dao;

import androidx.sqlite.db.SupportSQLiteQuery;

import net.zalrenor.app.domain.models.SavedContact;

// Creates the contact data source used by pagingSource for a raw query.
final class SavedContactPagingFactory extends w.y.o.b<Integer, SavedContact> {
    final SavedContactDaoImpl dao;
    private final SupportSQLiteQuery query;

    SavedContactPagingFactory(SavedContactDaoImpl dao, SupportSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public w.y.o b() {
        // The table name passed is SavedContacts, and the caller's query is handed on unchanged.
        return new SavedContactPagingSourceB(this, dao.database, query, false, false, "SavedContacts");
    }
}
