/*
 * Supplies the concrete Room database for the four saved-data tables. Room calls createOpenHelper
 * when the database is first needed. Its delegate creates the tables on a fresh file, checks an
 * existing file's tables against the expected shapes, and starts the invalidation tracker on open.
 * The DAO getters build each DAO lazily against this database. TABLES, CREATE_TABLES, the expected
 * TableInfo list and IDENTITY_HASH describe one schema and must change together.
 */
package net.zalrenor.app.data.local.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

import app.data.dao.SavedCardDao;
import app.data.dao.SavedCardDaoImpl;
import app.data.dao.SavedContactDao;
import app.data.dao.SavedContactDaoImpl;
import app.data.dao.SavedNoteDao;
import app.data.dao.SavedNoteDaoImpl;
import app.data.dao.SavedTaskDao;
import app.data.dao.SavedTaskDaoImpl;

/**
 * What Room's annotation processor would generate for ShakeRoomDatabase, written by hand: the
 * schema (version 1; the CREATE statements below are the tables' definitions, their columns those
 * the *DaoImpl SQL reads and writes, typed and made NOT NULL after the Saved* entity fields), its
 * check when an existing file is opened, the invalidation tracker over the four tables, and the DAO
 * getters. RoomOpenHelper writes IDENTITY_HASH into room_master_table itself.
 */
public final class ShakeRoomDatabase_Impl extends ShakeRoomDatabase {
    /** MD5 of the four CREATE statements joined by newlines; changes whenever the schema does. */
    static final String IDENTITY_HASH = "ea88e239d281cc874855b21d6be20785";

    /**
     * These are the tables the invalidation tracker watches; writes to any other table would not
     * refresh observing queries.
     */
    static final String[] TABLES = {"SavedCards", "SavedContacts", "SavedNotes", "SavedTasks"};

    /**
     * Notes and tasks are keyed by localId with no unique constraint on remoteId, so remoteId may
     * repeat. Dates and alarm times are REAL columns, read back as doubles.
     */
    static final String[] CREATE_TABLES = {
            "CREATE TABLE IF NOT EXISTS `SavedCards` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `SavedContacts` (`id` INTEGER NOT NULL, `user` INTEGER, `name` TEXT NOT NULL, `avatar` TEXT, `company` TEXT, `jobTitle` TEXT, `address` TEXT, `mobile` TEXT, `email` TEXT, `type` TEXT NOT NULL, `selected` INTEGER NOT NULL, `belongTo` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `SavedNotes` (`remoteId` INTEGER NOT NULL, `onCard` INTEGER NOT NULL, `belongToCard` INTEGER NOT NULL, `content` TEXT NOT NULL, `status` INTEGER NOT NULL, `createdDate` REAL NOT NULL, `updateDate` REAL NOT NULL, `localId` INTEGER NOT NULL, PRIMARY KEY(`localId`))",
            "CREATE TABLE IF NOT EXISTS `SavedTasks` (`remoteId` INTEGER NOT NULL, `onCard` INTEGER NOT NULL, `belongToCard` INTEGER NOT NULL, `content` TEXT NOT NULL, `start` REAL NOT NULL, `end` REAL NOT NULL, `status` INTEGER NOT NULL, `createdDate` REAL NOT NULL, `updateDate` REAL NOT NULL, `localId` INTEGER NOT NULL, `alarmTime` REAL NOT NULL, `dismissed` INTEGER NOT NULL, PRIMARY KEY(`localId`))",
    };

    /**
     * volatile lets a DAO published under the lock by one thread be seen by another thread's
     * unlocked read in the getters.
     */
    private volatile SavedCardDao _savedCardDao;
    private volatile SavedContactDao _savedContactDao;
    private volatile SavedNoteDao _savedNoteDao;
    private volatile SavedTaskDao _savedTaskDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper compares the hash stored in room_master_table with IDENTITY_HASH, given
        // as both current and legacy hash. It refuses a file at this version whose stored hash
        // differs.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Every statement uses IF NOT EXISTS, so a table already in the file keeps its
                // rows.
                for (String _create : CREATE_TABLES) {
                    _db.execSQL(_create);
                }
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // RoomOpenHelper calls this when a version change has no migration and destructive
                // migration is allowed. All four tables and their rows are dropped before being
                // rebuilt.
                _db.execSQL("DROP TABLE IF EXISTS `SavedCards`");
                _db.execSQL("DROP TABLE IF EXISTS `SavedContacts`");
                _db.execSQL("DROP TABLE IF EXISTS `SavedNotes`");
                _db.execSQL("DROP TABLE IF EXISTS `SavedTasks`");
                // mCallbacks holds the builder's RoomDatabase.Callback objects and may be null
                // when none were added.
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback _callback : mCallbacks) {
                        _callback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback _callback : mCallbacks) {
                        _callback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stores the open connection as the one Room runs its queries on; the tracker set
                // up next uses this same connection.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback _callback : mCallbacks) {
                        _callback.onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Drops Room's FTS sync triggers before a migration; none of the four tables is an
                // FTS table.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each entry mirrors one CREATE statement: the column type, whether it is NOT
                // NULL, and its 1-based primary-key position, or 0 when it is not part of the key.
                // For example, in SavedNotes localId is position 1 and remoteId is 0.
                final TableInfo[] _expected = {
                        table("SavedCards",
                                "id", "INTEGER", true, 1,
                                "userId", "INTEGER", true, 0,
                                "data", "TEXT", true, 0),
                        table("SavedContacts",
                                "id", "INTEGER", true, 1,
                                "user", "INTEGER", false, 0,
                                "name", "TEXT", true, 0,
                                "avatar", "TEXT", false, 0,
                                "company", "TEXT", false, 0,
                                "jobTitle", "TEXT", false, 0,
                                "address", "TEXT", false, 0,
                                "mobile", "TEXT", false, 0,
                                "email", "TEXT", false, 0,
                                "type", "TEXT", true, 0,
                                "selected", "INTEGER", true, 0,
                                "belongTo", "TEXT", true, 0),
                        table("SavedNotes",
                                "remoteId", "INTEGER", true, 0,
                                "onCard", "INTEGER", true, 0,
                                "belongToCard", "INTEGER", true, 0,
                                "content", "TEXT", true, 0,
                                "status", "INTEGER", true, 0,
                                "createdDate", "REAL", true, 0,
                                "updateDate", "REAL", true, 0,
                                "localId", "INTEGER", true, 1),
                        table("SavedTasks",
                                "remoteId", "INTEGER", true, 0,
                                "onCard", "INTEGER", true, 0,
                                "belongToCard", "INTEGER", true, 0,
                                "content", "TEXT", true, 0,
                                "start", "REAL", true, 0,
                                "end", "REAL", true, 0,
                                "status", "INTEGER", true, 0,
                                "createdDate", "REAL", true, 0,
                                "updateDate", "REAL", true, 0,
                                "localId", "INTEGER", true, 1,
                                "alarmTime", "REAL", true, 0,
                                "dismissed", "INTEGER", true, 0),
                };
                for (TableInfo _info : _expected) {
                    // A table absent from the file reads as a shape with no columns, so it fails
                    // the comparison.
                    final TableInfo _existing = TableInfo.read(_db, _info.name);
                    // Returning false makes Room stop the open with an error carrying this
                    // message, which shows both shapes.
                    if (!_info.equals(_existing)) {
                        return new RoomOpenHelper.ValidationResult(false, _info.name + "\n Expected:\n" + _info + "\n Found:\n" + _existing);
                    }
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // A null name gives an in-memory database; the callback above runs the create, validate
        // and open steps.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    /** The expected TableInfo of an entity table: name, then (column, type, notNull, primaryKeyPosition) per column. */
    static TableInfo table(String name, Object... columns) {
        // Four entries per column: SavedTasks passes 48 entries, giving an initial capacity hint
        // of 12 columns.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<>(columns.length / 4);
        // Arguments must come in groups of four, in the order name, type, notNull, key position; a
        // wrong order or type fails the casts below.
        for (int i = 0; i < columns.length; i += 4) {
            final String _column = (String) columns[i];
            // No column expects a default value, matching CREATE statements that declare none.
            _columns.put(_column, new TableInfo.Column(_column, (String) columns[i + 1], (Boolean) columns[i + 2], (Integer) columns[i + 3], null, TableInfo.CREATED_FROM_ENTITY));
        }
        // The sets are empty because the CREATE statements declare no foreign keys or indices.
        return new TableInfo(name, _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables or views, so only the four TABLES are tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, java.util.Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All four deletes share one transaction, so a failure partway leaves every table as
            // it was.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `SavedCards`");
            _db.execSQL("DELETE FROM `SavedContacts`");
            _db.execSQL("DELETE FROM `SavedNotes`");
            _db.execSQL("DELETE FROM `SavedTasks`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint writes the deletions into the main file before VACUUM. The
            // cursor is closed at once, since only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public SavedCardDao cardDao() {
        if (_savedCardDao != null) {
            return _savedCardDao;
        }
        // Checked again under the lock, so threads racing on first use all get the same DAO
        // instance.
        synchronized (this) {
            if (_savedCardDao == null) {
                _savedCardDao = new SavedCardDaoImpl(this);
            }
            return _savedCardDao;
        }
    }

    @Override
    public SavedContactDao contactDao() {
        if (_savedContactDao != null) {
            return _savedContactDao;
        }
        synchronized (this) {
            if (_savedContactDao == null) {
                _savedContactDao = new SavedContactDaoImpl(this);
            }
            return _savedContactDao;
        }
    }

    @Override
    public SavedNoteDao noteDao() {
        if (_savedNoteDao != null) {
            return _savedNoteDao;
        }
        synchronized (this) {
            if (_savedNoteDao == null) {
                _savedNoteDao = new SavedNoteDaoImpl(this);
            }
            return _savedNoteDao;
        }
    }

    @Override
    public SavedTaskDao taskDao() {
        if (_savedTaskDao != null) {
            return _savedTaskDao;
        }
        synchronized (this) {
            if (_savedTaskDao == null) {
                _savedTaskDao = new SavedTaskDaoImpl(this);
            }
            return _savedTaskDao;
        }
    }
}
