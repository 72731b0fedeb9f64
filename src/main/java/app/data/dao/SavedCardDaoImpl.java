/*
 * Implements SavedCardDao over the SavedCards table, reading and writing the three columns id,
 * userId and data. Reads build and bind a query with r.d, then hand w.b0.f_2.a a Callable that
 * opens a cursor, maps rows by column name and closes the cursor in finally. Writes hand
 * w.b0.f_2.b a Callable that does its work after database.a() and h(), calls m() only if that work
 * returns, and calls i() in finally. The insertion adapter and the two delete statements are built
 * once in the constructor and reused on every call.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import net.zalrenor.app.domain.models.SavedCard;

import w.b0.r;
import w.b0.u;

@SuppressWarnings("unchecked")
public final class SavedCardDaoImpl implements SavedCardDao {
    public final w.b0.o database;
    public final w.b0.j<SavedCard> insertionAdapterOfSavedCard;

    public final u deleteByIdStatement;
    public final u deleteByUserIdStatement;

    public SavedCardDaoImpl(w.b0.o database) {
        this.database = database;
        // Built once here and reused by insert, which passes one card through g, and by insertAll,
        // which passes the list through f.
        this.insertionAdapterOfSavedCard = new w.b0.j(database) {
            public String c() {
                // INSERT OR REPLACE makes SQLite remove any existing row that clashes with a
                // uniqueness constraint before it inserts. Saving a card under a conflicting key
                // therefore overwrites that row instead of failing.
                return "INSERT OR REPLACE INTO `SavedCards` (`id`,`userId`,`data`) VALUES (?,?,?)";
            }

            // Binds positions 1 to 3 in the column order of the SQL above: id, userId, then data,
            // so a change in one place must be mirrored in the other. The cast means anything that
            // is not a SavedCard throws ClassCastException.
            public void e(w.d0.a.f_2 statement, Object obj) {
                SavedCard savedCard = (SavedCard) obj;
                statement.C0(1, (long) savedCard.getId());
                statement.C0(2, (long) savedCard.getUserId());
                // A null data goes through Z and a string goes through H, both at position 3; id
                // and userId get no null check.
                if (savedCard.getData() == null) {
                    statement.Z(3);
                } else {
                    statement.H(3, savedCard.getData());
                }
            }
        };

        // Each deleteById call takes a statement from this object through a() and binds the id at
        // position 1.
        this.deleteByIdStatement = new u(database) {
            public String c() {
                return "DELETE FROM SavedCards WHERE id = ?";
            }
        };

        this.deleteByUserIdStatement = new u(database) {
            public String c() {
                return "DELETE FROM SavedCards WHERE userId=?";
            }
        };

        new AtomicBoolean(false);
    }

    @Override
    public LiveData<SavedCard> observeById(final int id) {
        // The IN list holds a single placeholder, so it matches the same rows as id = ?.
        final r query = r.d("SELECT * FROM SavedCards WHERE id IN (?)", 1);
        query.C0(1, (long) id);
        // Each run of this Callable queries again and returns one card or null; it is passed to
        // database.e_3.b together with the table name SavedCards and false.
        return this.database.e_3.b(new String[]{"SavedCards"}, false, new Callable<SavedCard>() {
            @Override
            public SavedCard call() {
                Cursor cursor = w.b0.z.b.b(database, query, false, null);
                try {
                    int columnIndexOrThrow = w.p.a.i(cursor, "id");
                    int columnIndexOrThrow2 = w.p.a.i(cursor, "userId");
                    int columnIndexOrThrow3 = w.p.a.i(cursor, "data");
                    SavedCard savedCard = null;
                    String data = null;
                    // Only the first row is read. With no matching row, moveToFirst is false and
                    // the result is null.
                    if (cursor.moveToFirst()) {
                        int cardId = cursor.getInt(columnIndexOrThrow);
                        int userId = cursor.getInt(columnIndexOrThrow2);
                        // A NULL data column stays null instead of being read with getString.
                        if (!cursor.isNull(columnIndexOrThrow3)) {
                            data = cursor.getString(columnIndexOrThrow3);
                        }
                        savedCard = new SavedCard(cardId, userId, data);
                    }
                    return savedCard;
                } finally {
                    cursor.close();
                }
            }

            // The query is released only once the LiveData's callable is collected.
            @Override
            protected void finalize() {
                query.f();
            }

        });
    }

    @Override
    public Object getAllByUserId(final int userId, Continuation<? super List<SavedCard>> di) {
        // The query is built and bound before the Callable exists. The Callable uses it once and
        // calls f() on it in finally, after the cursor is closed.
        final r query = r.d("SELECT * FROM SavedCards WHERE userId=?", 1);
        query.C0(1, (long) userId);
        return w.b0.f_2.a(this.database, false, new CancellationSignal(), new Callable<List<SavedCard>>() {
            @Override
            public List<SavedCard> call() {
                Cursor cursor = w.b0.z.b.b(database, query, false, null);
                try {
                    int columnIndexOrThrow = w.p.a.i(cursor, "id");
                    int columnIndexOrThrow2 = w.p.a.i(cursor, "userId");
                    int columnIndexOrThrow3 = w.p.a.i(cursor, "data");
                    // Presized to the row count; a user with no cards yields an empty list, never
                    // null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new SavedCard(cursor.getInt(columnIndexOrThrow), cursor.getInt(columnIndexOrThrow2), cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.f();
                }
            }
        }, di);
    }

    @Override
    public Object getByIds(List<Integer> list, Continuation<? super List<SavedCard>> di) {
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT * FROM SavedCards WHERE id IN (");
        // There is one parameter per list element. The count passed to r.d below equals the number
        // of positions the loop binds.
        int size = list.size();
        w.b0.z.c.a(sb, size);
        sb.append(")");
        final r query = r.d(sb.toString(), size + 0);
        // Positions start at 1, as SQLite parameters do. For [4, null, 9], position 1 takes 4
        // through C0, position 2 goes through Z and position 3 takes 9; an empty list binds
        // nothing.
        int i = 1;
        for (Integer num : list) {
            if (num == null) {
                query.Z(i);
            } else {
                query.C0(i, (long) num.intValue());
            }
            i++;
        }
        // Maps rows the same way as getAllByUserId. Rows come back in the order the database
        // returns them, not in the order of the ids list, and an id with no card is simply absent.
        return w.b0.f_2.a(this.database, false, new CancellationSignal(), new Callable<List<SavedCard>>() {
            @Override
            public List<SavedCard> call() {
                Cursor cursor = w.b0.z.b.b(database, query, false, null);
                try {
                    int columnIndexOrThrow = w.p.a.i(cursor, "id");
                    int columnIndexOrThrow2 = w.p.a.i(cursor, "userId");
                    int columnIndexOrThrow3 = w.p.a.i(cursor, "data");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new SavedCard(cursor.getInt(columnIndexOrThrow), cursor.getInt(columnIndexOrThrow2), cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.f();
                }
            }
        }, di);
    }

    @Override
    public Object deleteById(final int id, Continuation<? super Unit> di) {
        return w.b0.f_2.b(this.database, true, new Callable<Unit>() {

            public Unit call() {
                // The statement is taken and bound before database.a() and h(); the delete runs
                // through Q, between h() and m().
                w.d0.a.f_2 statement = deleteByIdStatement.a();
                statement.C0(1, (long) id);
                database.a();
                database.h();
                try {
                    statement.Q();
                    database.m();
                    return Unit.INSTANCE;
                } finally {
                    // i() is in finally, so it follows h() whether Q and m() finish or throw; if Q
                    // throws, m() is skipped.
                    database.i();
                    // a_4 is reset only when the statement returned by a() is the same object as
                    // the field c. This also runs in finally, after i().
                    if (statement == deleteByIdStatement.c) {
                        deleteByIdStatement.a_4.set(false);
                    }
                }
            }

        }, di);
    }

    @Override
    public Object insertAll(final List<SavedCard> list, Continuation<? super Unit> di) {
        return w.b0.f_2.b(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.a();
                database.h();
                try {
                    // Framed by the same a/h, m and i calls as the deletes: an exception from f
                    // skips m() and still reaches i().
                    insertionAdapterOfSavedCard.f(list);
                    database.m();
                    return Unit.INSTANCE;
                } finally {
                    database.i();
                }
            }
        }, di);
    }

    @Override
    public Object deleteByUserId(final int userId, Continuation<? super Unit> di) {
        return w.b0.f_2.b(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // A single WHERE userId=? statement covers all of the user's cards; in SQL,
                // matching zero rows is not an error.
                w.d0.a.f_2 statement = deleteByUserIdStatement.a();
                statement.C0(1, (long) userId);
                database.a();
                database.h();
                try {
                    statement.Q();
                    database.m();
                    return Unit.INSTANCE;
                } finally {
                    database.i();
                    if (statement == deleteByUserIdStatement.c) {
                        deleteByUserIdStatement.a_4.set(false);
                    }
                }
            }
        }, di);
    }

    @Override
    public Object insert(final SavedCard card, Continuation<? super Unit> di) {
        return w.b0.f_2.b(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.a();
                database.h();
                try {
                    // g receives the single card, whose id, userId and data are bound by e() in
                    // the constructor.
                    insertionAdapterOfSavedCard.g(card);
                    database.m();
                    return Unit.INSTANCE;
                } finally {
                    database.i();
                }
            }
        }, di);
    }
}
