/*
 * Implements SavedContactDao over the SavedContacts table and its twelve columns, id through
 * belongTo. belongTo holds a list of ints as JSON text, and selected is stored as 1 or 0. getById
 * and the writes follow the same query, cursor and a/h/m/i shapes as SavedCardDaoImpl. queryToList
 * and both paging factories run a query supplied by the caller and map rows through mapRow, which
 * copes with absent columns.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.PagingSource;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import net.zalrenor.app.domain.models.SavedContact;

import w.b0.r;
import w.b0.u;
import w.y.v1;

@SuppressWarnings("unchecked")
public final class SavedContactDaoImpl implements SavedContactDao {
    public final w.b0.o database;
    /**
     * Built once in the constructor; insertAll passes it the whole list through f.
     */
    public final w.b0.j<SavedContact> insertionAdapterOfSavedContact;

    public final u deleteAllStatement;
    /**
     * As a field initialiser, this exists before the constructor body runs; getById and mapRow
     * both decode belongTo through it.
     */
    public final IntListConverter intListConverter = new IntListConverter();

    public SavedContactDaoImpl(w.b0.o database) {
        this.database = database;
        this.insertionAdapterOfSavedContact = new w.b0.j(database) {
            public String c() {
                // The twelve placeholders map in order to the twelve listed columns. REPLACE lets
                // a conflicting row be overwritten instead of rejected.
                return "INSERT OR REPLACE INTO `SavedContacts` (`id`,`user`,`name`,`avatar`,`company`,`jobTitle`,`address`,`mobile`,`email`,`type`,`selected`,`belongTo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds positions 1 to 12 in the column order of the SQL above. Each nullable field
            // goes through Z when null and through H or C0 otherwise. The cast allows only
            // SavedContact instances.
            public void e(w.d0.a.f_2 statement, Object obj) {
                SavedContact savedContact = (SavedContact) obj;
                statement.C0(1, (long) savedContact.getId());
                // user is a boxed Integer, so it is null-checked and unboxed with intValue, while
                // id is bound directly.
                if (savedContact.getUser() == null) {
                    statement.Z(2);
                } else {
                    statement.C0(2, (long) savedContact.getUser().intValue());
                }
                if (savedContact.getName() == null) {
                    statement.Z(3);
                } else {
                    statement.H(3, savedContact.getName());
                }
                if (savedContact.getAvatar() == null) {
                    statement.Z(4);
                } else {
                    statement.H(4, savedContact.getAvatar());
                }
                if (savedContact.getCompany() == null) {
                    statement.Z(5);
                } else {
                    statement.H(5, savedContact.getCompany());
                }
                if (savedContact.getJobTitle() == null) {
                    statement.Z(6);
                } else {
                    statement.H(6, savedContact.getJobTitle());
                }
                if (savedContact.getAddress() == null) {
                    statement.Z(7);
                } else {
                    statement.H(7, savedContact.getAddress());
                }
                if (savedContact.getMobile() == null) {
                    statement.Z(8);
                } else {
                    statement.H(8, savedContact.getMobile());
                }
                if (savedContact.getEmail() == null) {
                    statement.Z(9);
                } else {
                    statement.H(9, savedContact.getEmail());
                }
                if (savedContact.getType() == null) {
                    statement.Z(10);
                } else {
                    statement.H(10, savedContact.getType());
                }
                // Stored as 1 or 0; the readers treat any non-zero value as true, so true is
                // written as 1 and read back as true.
                statement.C0(11, savedContact.getSelected() ? 1L : 0L);
                // belongTo is turned into JSON with a plain Gson instance. A list [3,7] becomes
                // the text [3,7], the form that parseIntList reads back in getById and mapRow.
                List<Integer> belongTo = savedContact.getBelongTo();
                IntListConverter converter = SavedContactDaoImpl.this.intListConverter;
                Objects.requireNonNull(converter);
                b0.r.c.k.e(belongTo, "listOfString");
                String json = new Gson().toJson(belongTo);
                if (json == null) {
                    statement.Z(12);
                } else {
                    statement.H(12, json);
                }
            }
        };
        // This statement has no parameters, so deleteAll binds nothing before running it.
        this.deleteAllStatement = new u(database) {
            public String c() {
                return "DELETE FROM SavedContacts";
            }
        };
    }

    @Override
    public Object getById(final int id, Continuation<? super List<SavedContact>> di) {
        // The result is a List, so an id with no row yields an empty list, not null.
        final r query = r.d("SELECT * FROM SavedContacts WHERE id=?", 1);
        query.C0(1, (long) id);
        return w.b0.f_2.a(this.database, false, new CancellationSignal(), new Callable<List<SavedContact>>() {
            @Override
            public List<SavedContact> call() {
                Cursor cursor = w.b0.z.b.b(database, query, false, null);
                try {
                    // Column positions are looked up by name once per call, before the loop, so
                    // the column order of SELECT * does not matter.
                    int columnIndexOrThrow = w.p.a.i(cursor, "id");
                    int columnIndexOrThrow2 = w.p.a.i(cursor, "user");
                    int columnIndexOrThrow3 = w.p.a.i(cursor, "name");
                    int columnIndexOrThrow4 = w.p.a.i(cursor, "avatar");
                    int columnIndexOrThrow5 = w.p.a.i(cursor, "company");
                    int columnIndexOrThrow6 = w.p.a.i(cursor, "jobTitle");
                    int columnIndexOrThrow7 = w.p.a.i(cursor, "address");
                    int columnIndexOrThrow8 = w.p.a.i(cursor, "mobile");
                    int columnIndexOrThrow9 = w.p.a.i(cursor, "email");
                    int columnIndexOrThrow10 = w.p.a.i(cursor, "type");
                    int columnIndexOrThrow11 = w.p.a.i(cursor, "selected");
                    int columnIndexOrThrow12 = w.p.a.i(cursor, "belongTo");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int contactId = cursor.getInt(columnIndexOrThrow);
                        // A NULL user stays null instead of passing through getInt.
                        Integer user = cursor.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow2));
                        String name = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                        String avatar = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                        String company = cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5);
                        String jobTitle = cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6);
                        String address = cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7);
                        String mobile = cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8);
                        String email = cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9);
                        String type = cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10);
                        // Any non-zero stored value counts as selected; only 0 reads as false.
                        boolean selected = cursor.getInt(columnIndexOrThrow11) != 0;
                        String json;
                        // A NULL belongTo still reaches parseIntList, as null; getById has no
                        // branch that leaves the list unparsed.
                        if (cursor.isNull(columnIndexOrThrow12)) {
                            json = null;
                        } else {
                            json = cursor.getString(columnIndexOrThrow12);
                        }
                        List<Integer> belongTo = intListConverter.parseIntList(json);
                        arrayList.add(new SavedContact(contactId, user, name, avatar, company, jobTitle, address, mobile, email, type, selected, belongTo));
                    }
                    return arrayList;
                } finally {
                    // f() follows the cursor close in the same finally, so both run even if
                    // parsing belongTo throws.
                    cursor.close();
                    query.f();
                }
            }
        }, di);
    }

    @Override
    public PagingSource<Integer, SavedContact> pagingSource(final SupportSQLiteQuery query) {
        // The query goes into SavedContactPagingFactory, whose b() creates a
        // SavedContactPagingSourceB over SavedContacts. The two casts throw ClassCastException
        // unless a() returns a v1 whose c() yields a PagingSource.
        return (PagingSource) ((v1) new SavedContactPagingFactory(this, query).a()).c();
    }

    @Override
    public List<SavedContact> queryToList(final SupportSQLiteQuery query) {
        // database.b() is called before the cursor opens. With no Continuation, the whole query
        // runs on the calling thread.
        this.database.b();
        Cursor cursor = w.b0.z.b.b(this.database, query, false, null);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Rows go through mapRow instead of a fixed column list, so a raw query may select
                // any subset of the columns.
                arrayList.add(mapRow(cursor));
            }
            return arrayList;
        } finally {
            // Only the cursor is closed here; nothing is called on the query passed in once it has
            // been read.
            cursor.close();
        }
    }

    @Override
    public PagingSource<Integer, SavedContact> pagingSourceAlt(final SupportSQLiteQuery query) {
        // Same path as pagingSource, but through SavedContactAltPagingFactory, which creates a
        // SavedContactPagingSourceA; both source classes map rows with mapRow.
        return (PagingSource) ((v1) new SavedContactAltPagingFactory(this, query).a()).c();
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> di) {
        return w.b0.f_2.b(this.database, true, new Callable<Unit>() {

            public Unit call() {
                // Unlike the other writes, success and failure take separate paths here instead of
                // sharing one finally.
                w.d0.a.f_2 statement = deleteAllStatement.a();
                database.a();
                database.h();
                Unit result;
                try {
                    statement.Q();
                    database.m();
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    database.i();
                    deleteAllStatement.d(statement);
                    throw e;
                }
                // On the success path, i() runs after m(), and a_4 is reset only when the
                // statement is the field c itself; d() is not called here.
                database.i();
                if (statement == deleteAllStatement.c) {
                    deleteAllStatement.a_4.set(false);
                }
                return result;
            }
        }, di);
    }

    @Override
    public Object insertAll(final List<SavedContact> contacts, Continuation<? super Unit> di) {
        return w.b0.f_2.b(this.database, true, new Callable<Unit>() {

            public Unit call() {
                database.a();
                database.h();
                try {
                    // f receives the whole list within one a/h to m span, so an exception from any
                    // contact skips m() and still reaches i() in finally.
                    insertionAdapterOfSavedContact.f(contacts);
                    database.m();
                    return Unit.INSTANCE;
                } finally {
                    database.i();
                }
            }
        }, di);
    }

    // Columns missing from a raw query's result fall back to defaults.
    public final SavedContact mapRow(Cursor cursor) {
        // getColumnIndex returns -1 for a column the query did not select, and each read below
        // tests for that before it touches the cursor.
        int columnIndexOrThrow = cursor.getColumnIndex("id");
        int columnIndexOrThrow2 = cursor.getColumnIndex("user");
        int columnIndexOrThrow3 = cursor.getColumnIndex("name");
        int columnIndexOrThrow4 = cursor.getColumnIndex("avatar");
        int columnIndexOrThrow5 = cursor.getColumnIndex("company");
        int columnIndexOrThrow6 = cursor.getColumnIndex("jobTitle");
        int columnIndexOrThrow7 = cursor.getColumnIndex("address");
        int columnIndexOrThrow8 = cursor.getColumnIndex("mobile");
        int columnIndexOrThrow9 = cursor.getColumnIndex("email");
        int columnIndexOrThrow10 = cursor.getColumnIndex("type");
        int columnIndexOrThrow11 = cursor.getColumnIndex("selected");
        int columnIndexOrThrow12 = cursor.getColumnIndex("belongTo");
        // An absent id becomes 0.
        int id = columnIndexOrThrow == -1 ? 0 : cursor.getInt(columnIndexOrThrow);
        // selected starts true and is cleared when the column is absent or holds 0. A stored 1 or
        // 5 therefore gives true, and a missing column gives false.
        boolean selected = true;
        Integer user = (columnIndexOrThrow2 == -1 || cursor.isNull(columnIndexOrThrow2)) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow2));
        String name = (columnIndexOrThrow3 == -1 || cursor.isNull(columnIndexOrThrow3)) ? null : cursor.getString(columnIndexOrThrow3);
        String avatar = (columnIndexOrThrow4 == -1 || cursor.isNull(columnIndexOrThrow4)) ? null : cursor.getString(columnIndexOrThrow4);
        String company = (columnIndexOrThrow5 == -1 || cursor.isNull(columnIndexOrThrow5)) ? null : cursor.getString(columnIndexOrThrow5);
        String jobTitle = (columnIndexOrThrow6 == -1 || cursor.isNull(columnIndexOrThrow6)) ? null : cursor.getString(columnIndexOrThrow6);
        String address = (columnIndexOrThrow7 == -1 || cursor.isNull(columnIndexOrThrow7)) ? null : cursor.getString(columnIndexOrThrow7);
        String mobile = (columnIndexOrThrow8 == -1 || cursor.isNull(columnIndexOrThrow8)) ? null : cursor.getString(columnIndexOrThrow8);
        String email = (columnIndexOrThrow9 == -1 || cursor.isNull(columnIndexOrThrow9)) ? null : cursor.getString(columnIndexOrThrow9);
        String type = (columnIndexOrThrow10 == -1 || cursor.isNull(columnIndexOrThrow10)) ? null : cursor.getString(columnIndexOrThrow10);
        if (columnIndexOrThrow11 == -1 || cursor.getInt(columnIndexOrThrow11) == 0) {
            selected = false;
        }

        String json = null;
        List<Integer> parseIntList;
        // Three cases: no belongTo column gives a null list, a NULL value sends null to
        // parseIntList, and text such as [3,7] is parsed to [3, 7].
        if (columnIndexOrThrow12 != -1) {
            if (!cursor.isNull(columnIndexOrThrow12)) {
                json = cursor.getString(columnIndexOrThrow12);
            }
            parseIntList = intListConverter.parseIntList(json);
        } else {
            parseIntList = null;
        }
        // For example, a raw SELECT id, name FROM SavedContacts yields the row's id and name, null
        // for user through type and for belongTo, and selected false.
        return new SavedContact(id, user, name, avatar, company, jobTitle, address, mobile, email, type, selected, parseIntList);
    }

}
