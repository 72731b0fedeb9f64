/*
 * Maps SavedNote objects to and from rows of the SavedNotes table. The constructor builds three
 * statement holders on the shared database object: an INSERT OR REPLACE adapter that both update
 * methods use, a delete adapter keyed by each entity's localId, and a delete-by-id statement. Each
 * of the four writes calls database.a() and h() before its work, m() after it succeeds, and i() in
 * finally. Each of the three cursor reads binds its parameters first, then runs a Callable that
 * turns cursor rows into SavedNote objects and closes the cursor.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.PagingSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import net.zalrenor.app.domain.models.SavedNote;

import w.b0.f_2;
import w.b0.i;
import w.b0.j;
import w.b0.o;
import w.b0.r;
import w.b0.u;
import w.y.v1;

public final class SavedNoteDaoImpl implements SavedNoteDao {
    /**
     * Shared by every adapter and statement built in the constructor and by each query runner
     * below.
     */
    public final o database;
    /**
     * Used by both update and updateAll, so updating a note whose row doesn't exist inserts it
     * instead of doing nothing.
     */
    public final j<SavedNote> noteInsertionAdapter;
    /**
     * Only the localId of each note passed to deleteAll affects which rows are removed.
     */
    public final i<SavedNote> noteDeletionAdapter;
    /**
     * Takes the id as its only argument; deleteById binds it fresh on each call.
     */
    public final u deleteNoteStatement;

    public SavedNoteDaoImpl(o database) {
        this.database = database;
        this.noteInsertionAdapter = new j<SavedNote>(database) {
            @Override
            public void e(w.d0.a.f_2 db, SavedNote entity) {
                // Positions 1 to 8 follow the column list in c() exactly. Adding or reordering a
                // column means changing both together, or values land in the wrong columns.
                db.C0(1, entity.getRemoteId());
                db.C0(2, entity.getOnCard());
                db.C0(3, entity.getBelongToCard());
                // content is the only field checked for null; a null body takes the Z(4) branch
                // rather than being passed to H.
                if (entity.getContent() == null) {
                    db.Z(4);
                } else {
                    db.H(4, entity.getContent());
                }
                db.C0(5, entity.getStatus());
                // The two dates go through c0 rather than C0, and the readers below fetch them
                // with getDouble, not getInt.
                db.c0(6, entity.getCreatedDate());
                db.c0(7, entity.getUpdateDate());
                db.C0(8, entity.getLocalId());
            }

            @Override
            public String c() {
                // REPLACE means a row that clashes on a unique key is removed and rewritten, so
                // the stored row ends up holding all eight values of the entity passed in.
                return "INSERT OR REPLACE INTO `SavedNotes` (`remoteId`,`onCard`,`belongToCard`,`content`,`status`,`createdDate`,`updateDate`,`localId`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        this.noteDeletionAdapter = new i<SavedNote>(database) {
            @Override
            public void e(w.d0.a.f_2 db, SavedNote entity) {
                db.C0(1, entity.getLocalId());
            }

            @Override
            public String c() {
                return "DELETE FROM `SavedNotes` WHERE `localId` = ?";
            }
        };
        new AtomicBoolean(false);
        this.deleteNoteStatement = new u(database) {
            @Override
            public String c() {
                // Same filter as the deletion adapter's SQL, but keyed by a bare int, so callers
                // need no SavedNote object.
                return "DELETE FROM SavedNotes WHERE localId =?";
            }
        };
    }

    @Override
    public Object getById(int i, Continuation<? super SavedNote> continuation) {
        // The second argument matches the count of ? placeholders in each query here: 1 in this
        // query, 2 in getByCardAndStatus.
        r query = r.d("SELECT * FROM SavedNotes WHERE localId =?", 1);
        // The id is bound before the Callable is built, so the query runs with the value given at
        // call time.
        query.C0(1, i);

        final r boundQuery = query;
        return f_2.a(this.database, false, new CancellationSignal(), new Callable<SavedNote>() {
            @Override
            public SavedNote call() throws Exception {
                boolean isNull;

                // Both start as null: with no matching row, moveToFirst is false and the method
                // returns null instead of throwing.
                String str = null;
                SavedNote savedNote = null;
                Cursor query = w.b0.z.b.b(SavedNoteDaoImpl.this.database, boundQuery, false, null);
                try {
                    // Indexes are found by name once, before any row is read, because SELECT *
                    // doesn't fix the column order in this SQL.
                    int remoteIdIndex = w.p.a.i(query, "remoteId");
                    int onCardIndex = w.p.a.i(query, "onCard");
                    int belongToCardIndex = w.p.a.i(query, "belongToCard");
                    int contentIndex = w.p.a.i(query, "content");
                    int statusIndex = w.p.a.i(query, "status");
                    int createdDateIndex = w.p.a.i(query, "createdDate");
                    int updateDateIndex = w.p.a.i(query, "updateDate");
                    int localIdIndex = w.p.a.i(query, "localId");
                    // Only the first row is read; any further rows are ignored.
                    if (query.moveToFirst()) {
                        int remoteId = query.getInt(remoteIdIndex);
                        int onCard = query.getInt(onCardIndex);
                        int belongToCard = query.getInt(belongToCardIndex);
                        isNull = query.isNull(contentIndex);
                        if (!isNull) {
                            str = query.getString(contentIndex);
                        }
                        // Argument order must match SavedNote's constructor: remoteId, onCard,
                        // belongToCard, content, status, createdDate, updateDate, localId.
                        savedNote = new SavedNote(remoteId, onCard, belongToCard, str, query.getInt(statusIndex), query.getDouble(createdDateIndex), query.getDouble(updateDateIndex), query.getInt(localIdIndex));
                    }
                    return savedNote;
                } finally {
                    query.close();
                    boundQuery.f();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(final List<SavedNote> list, Continuation<? super Unit> continuation) {
        return f_2.b(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // i() sits in finally, so it is reached even when the delete throws, while m()
                // runs only after f(list) returns normally.
                SavedNoteDaoImpl.this.database.a();
                SavedNoteDaoImpl.this.database.h();
                try {
                    SavedNoteDaoImpl.this.noteDeletionAdapter.f(list);
                    SavedNoteDaoImpl.this.database.m();
                    return Unit.INSTANCE;
                } finally {
                    SavedNoteDaoImpl.this.database.i();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteById(final int i, Continuation<? super Unit> continuation) {
        return f_2.b(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // For deleteById(5) the DELETE runs with localId = 5.
                w.d0.a.f_2 statement = SavedNoteDaoImpl.this.deleteNoteStatement.a();
                statement.C0(1, i);
                SavedNoteDaoImpl.this.database.a();
                SavedNoteDaoImpl.this.database.h();
                try {
                    // m() is reached only if Q() returns normally; otherwise control goes straight
                    // to finally.
                    statement.Q();
                    SavedNoteDaoImpl.this.database.m();
                    return Unit.INSTANCE;
                } finally {
                    SavedNoteDaoImpl.this.database.i();
                    // Release the shared statement so it can be acquired again
                    u sharedStatement = SavedNoteDaoImpl.this.deleteNoteStatement;
                    // Compared by identity: only the exact instance held in c clears a_4.
                    if (statement == sharedStatement.c) {
                        sharedStatement.a_4.set(false);
                    }
                }
            }
        }, continuation);
    }

    @Override
    public Object updateAll(final List<SavedNote> list, Continuation<? super Unit> continuation) {
        return f_2.b(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SavedNoteDaoImpl.this.database.a();
                SavedNoteDaoImpl.this.database.h();
                try {
                    // Goes through the insertion adapter, so notes missing from the table are
                    // inserted, not skipped.
                    SavedNoteDaoImpl.this.noteInsertionAdapter.f(list);
                    SavedNoteDaoImpl.this.database.m();
                    return Unit.INSTANCE;
                } finally {
                    SavedNoteDaoImpl.this.database.i();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final SavedNote note, Continuation<? super Unit> continuation) {
        return f_2.b(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SavedNoteDaoImpl.this.database.a();
                SavedNoteDaoImpl.this.database.h();
                try {
                    // g takes a single note where updateAll's f takes a list; the call order is
                    // otherwise the same.
                    SavedNoteDaoImpl.this.noteInsertionAdapter.g(note);
                    SavedNoteDaoImpl.this.database.m();
                    return Unit.INSTANCE;
                } finally {
                    SavedNoteDaoImpl.this.database.i();
                }
            }
        }, continuation);
    }

    @Override
    public PagingSource<Integer, SavedNote> pagingSource(int i) {
        // Newest first by createdDate; only notes whose onCard equals the argument are paged.
        r query = r.d("SELECT * FROM SavedNotes WHERE onCard=? ORDER BY createdDate DESC", 1);
        query.C0(1, i);

        final r boundQuery = query;
        return (PagingSource) ((v1) new w.y.o.b<Integer, SavedNote>() {
            @Override
            public w.y.o b() {
                // Each call to b() builds a new paging source over the same bound query and the
                // SavedNotes table name.
                return new SavedNotePagingSource(this, SavedNoteDaoImpl.this.database, boundQuery, false, false, "SavedNotes");
            }
        }.a()).c();
    }

    @Override
    public Object getAllByStatus(int i, Continuation<? super List<SavedNote>> continuation) {
        // Unlike getById, no match gives an empty list, not null.
        r query = r.d("SELECT * FROM SavedNotes WHERE status =?", 1);
        query.C0(1, i);

        final r boundQuery = query;
        return f_2.a(this.database, false, new CancellationSignal(), new Callable<List<SavedNote>>() {
            @Override
            public List<SavedNote> call() throws Exception {
                boolean isNull;
                Cursor query = w.b0.z.b.b(SavedNoteDaoImpl.this.database, boundQuery, false, null);
                try {
                    int remoteIdIndex = w.p.a.i(query, "remoteId");
                    int onCardIndex = w.p.a.i(query, "onCard");
                    int belongToCardIndex = w.p.a.i(query, "belongToCard");
                    int contentIndex = w.p.a.i(query, "content");
                    int statusIndex = w.p.a.i(query, "status");
                    int createdDateIndex = w.p.a.i(query, "createdDate");
                    int updateDateIndex = w.p.a.i(query, "updateDate");
                    int localIdIndex = w.p.a.i(query, "localId");
                    // The list is sized from getCount. The cursor starts before the first row, so
                    // moveToNext visits each row once.
                    ArrayList<SavedNote> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        int i = query.getInt(remoteIdIndex);
                        int i2 = query.getInt(onCardIndex);
                        int i3 = query.getInt(belongToCardIndex);
                        isNull = query.isNull(contentIndex);
                        // Declared inside the loop, so a row with null content never keeps the
                        // previous row's text.
                        String str = null;
                        if (!isNull) {
                            str = query.getString(contentIndex);
                        }
                        arrayList.add(new SavedNote(i, i2, i3, str, query.getInt(statusIndex), query.getDouble(createdDateIndex), query.getDouble(updateDateIndex), query.getInt(localIdIndex)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    boundQuery.f();
                }
            }
        }, continuation);
    }

    @Override
    public Object getByCardAndStatus(int i, int i2, Continuation<? super List<SavedNote>> continuation) {
        // Placeholder 1 is status and placeholder 2 is onCard, so the first argument is the card
        // and the second is the status: getByCardAndStatus(7, 2) gives at most the 3 newest notes
        // with status 2 on card 7.
        r query = r.d("SELECT * FROM SavedNotes WHERE status =? AND onCard=? ORDER BY createdDate DESC LIMIT 3", 2);
        query.C0(1, i2);
        query.C0(2, i);

        final r boundQuery = query;
        return f_2.a(this.database, false, new CancellationSignal(), new Callable<List<SavedNote>>() {
            @Override
            public List<SavedNote> call() throws Exception {
                boolean isNull;

                Cursor query = w.b0.z.b.b(SavedNoteDaoImpl.this.database, boundQuery, false, null);
                try {
                    int remoteIdIndex = w.p.a.i(query, "remoteId");
                    int onCardIndex = w.p.a.i(query, "onCard");
                    int belongToCardIndex = w.p.a.i(query, "belongToCard");
                    int contentIndex = w.p.a.i(query, "content");
                    int statusIndex = w.p.a.i(query, "status");
                    int createdDateIndex = w.p.a.i(query, "createdDate");
                    int updateDateIndex = w.p.a.i(query, "updateDate");
                    int localIdIndex = w.p.a.i(query, "localId");
                    // LIMIT 3 caps the list at three; fewer matches give a shorter or empty list.
                    ArrayList<SavedNote> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        int i = query.getInt(remoteIdIndex);
                        int i2 = query.getInt(onCardIndex);
                        int i3 = query.getInt(belongToCardIndex);
                        isNull = query.isNull(contentIndex);
                        String str = null;
                        if (!isNull) {
                            str = query.getString(contentIndex);
                        }
                        arrayList.add(new SavedNote(i, i2, i3, str, query.getInt(statusIndex), query.getDouble(createdDateIndex), query.getDouble(updateDateIndex), query.getInt(localIdIndex)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    boundQuery.f();
                }
            }
        }, continuation);
    }
}
