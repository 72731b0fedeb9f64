/*
 * Implements SavedTaskDao over the SavedTasks table of a RoomDatabase. One-shot reads and all
 * writes are suspending calls passed to CoroutinesRoom.execute with the caller's Continuation.
 * Writes run inside an explicit transaction that commits only if the statement completes.
 * observeTasksNearby returns LiveData that the database's invalidation tracker re-queries whenever
 * SavedTasks changes. The paging methods wrap a DataSource.Factory, built from one of the three
 * LimitOffsetDataSource subclasses, as a PagingSource. The three fixed UPDATE and DELETE
 * statements are built once in the constructor and shared. Each call acquires one, binds its
 * arguments and releases it in a finally block.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import net.zalrenor.app.domain.models.SavedTask;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;
import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SavedTaskDaoImpl implements SavedTaskDao {
  /**
   * Every query, transaction and invalidation-tracked LiveData in this class runs against this
   * database.
   */
  public final RoomDatabase db;

  /**
   * Writes whole SavedTask rows. Because of OR REPLACE, a row that clashes with an existing key
   * replaces it instead of making the insert fail.
   */
  public final EntityInsertionAdapter<SavedTask> __insertionAdapterOfSavedTask;

  /**
   * Deletes rows by localId alone, so every other field of the passed tasks is ignored.
   */
  public final EntityDeletionOrUpdateAdapter<SavedTask> __deletionAdapterOfSavedTask;

  /**
   * Shared statement for deleteTask; it is acquired and released around each use.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Shared statement for dismissTask, taking updateDate and then localId.
   */
  public final SharedSQLiteStatement __preparedStmtOfDismiss;

  /**
   * Shared statement for updateAlarmTime, taking alarmTime, updateDate and then localId.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateAlarm;

  public SavedTaskDaoImpl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfSavedTask = new EntityInsertionAdapter<SavedTask>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers used in bind below.
        return "INSERT OR REPLACE INTO `SavedTasks` (`remoteId`,`onCard`,`belongToCard`,`content`,`start`,`end`,`status`,`createdDate`,`updateDate`,`localId`,`alarmTime`,`dismissed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SavedTask value) {
        // Placeholders are numbered from 1 in column-list order: remoteId is 1 and dismissed is
        // 12.
        stmt.bindLong(1, value.getRemoteId());
        stmt.bindLong(2, value.getOnCard());
        stmt.bindLong(3, value.getBelongToCard());
        // A null content is stored as SQL NULL, and the readers turn it back into null.
        if (value.getContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent());
        }
        stmt.bindDouble(5, value.getStart());
        stmt.bindDouble(6, value.getEnd());
        stmt.bindLong(7, value.getStatus());
        stmt.bindDouble(8, value.getCreatedDate());
        stmt.bindDouble(9, value.getUpdateDate());
        stmt.bindLong(10, value.getLocalId());
        stmt.bindDouble(11, value.getAlarmTime());
        final int _tmp;
        // The boolean is stored as 1 or 0; readers treat any nonzero value as true, so the value
        // survives a round trip.
        _tmp = value.getDismissed() ? 1 : 0;
        stmt.bindLong(12, _tmp);
      }
    };
    this.__deletionAdapterOfSavedTask = new EntityDeletionOrUpdateAdapter<SavedTask>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SavedTasks` WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SavedTask value) {
        // Only the localId placeholder exists, matching the WHERE clause above.
        stmt.bindLong(1, value.getLocalId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SavedTasks WHERE localId =?";
        return _query;
      }
    };
    new AtomicBoolean(false);
    this.__preparedStmtOfDismiss = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Soft delete: the row stays, with dismissed set to 1 and updateDate stamped. The first
        // placeholder is updateDate and the second is localId.
        final String _query = "UPDATE SavedTasks SET dismissed=1,updateDate=?  WHERE localId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAlarm = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders bind in order: the new alarmTime, then updateDate, then the localId to
        // match.
        final String _query = "UPDATE SavedTasks SET alarmTime=?, updateDate=? WHERE localId=?";
        return _query;
      }
    };
  }

  @Override
  public Object getTaskById(final int localId,
      final Continuation<? super SavedTask> continuation) {
    final String _sql = "SELECT * FROM SavedTasks WHERE localId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    // Passed to CoroutinesRoom.execute so that cancelling the calling coroutine can cancel the
    // running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means the read is not wrapped in a transaction.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<SavedTask>() {
      @Override
      public SavedTask call() {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfRemoteId = w.p.a.i(_cursor, "remoteId");
          final int _cursorIndexOfOnCard = w.p.a.i(_cursor, "onCard");
          final int _cursorIndexOfBelongToCard = w.p.a.i(_cursor, "belongToCard");
          final int _cursorIndexOfContent = w.p.a.i(_cursor, "content");
          final int _cursorIndexOfStart = w.p.a.i(_cursor, "start");
          final int _cursorIndexOfEnd = w.p.a.i(_cursor, "end");
          final int _cursorIndexOfStatus = w.p.a.i(_cursor, "status");
          final int _cursorIndexOfCreatedDate = w.p.a.i(_cursor, "createdDate");
          final int _cursorIndexOfUpdateDate = w.p.a.i(_cursor, "updateDate");
          final int _cursorIndexOfLocalId = w.p.a.i(_cursor, "localId");
          final int _cursorIndexOfAlarmTime = w.p.a.i(_cursor, "alarmTime");
          final int _cursorIndexOfDismissed = w.p.a.i(_cursor, "dismissed");
          final SavedTask _result;
          // moveToFirst is false on an empty result, which leads to the null branch.
          if(_cursor.moveToFirst()) {
            final int _tmpRemoteId;
            _tmpRemoteId = _cursor.getInt(_cursorIndexOfRemoteId);
            final int _tmpOnCard;
            _tmpOnCard = _cursor.getInt(_cursorIndexOfOnCard);
            final int _tmpBelongToCard;
            _tmpBelongToCard = _cursor.getInt(_cursorIndexOfBelongToCard);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final double _tmpStart;
            _tmpStart = _cursor.getDouble(_cursorIndexOfStart);
            final double _tmpEnd;
            _tmpEnd = _cursor.getDouble(_cursorIndexOfEnd);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final double _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getDouble(_cursorIndexOfCreatedDate);
            final double _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getDouble(_cursorIndexOfUpdateDate);
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            final double _tmpAlarmTime;
            _tmpAlarmTime = _cursor.getDouble(_cursorIndexOfAlarmTime);
            final boolean _tmpDismissed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDismissed);
            _tmpDismissed = _tmp != 0;
            _result = new SavedTask(_tmpRemoteId,_tmpOnCard,_tmpBelongToCard,_tmpContent,_tmpStart,_tmpEnd,_tmpStatus,_tmpCreatedDate,_tmpUpdateDate,_tmpLocalId,_tmpAlarmTime,_tmpDismissed);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getTasksNearby(final double start, final double end,
      final Continuation<? super List<SavedTask>> continuation) {
    final String _sql = "SELECT * FROM SavedTasks WHERE dismissed=0 AND start > ? AND start < ? ORDER BY start DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindDouble(_argIndex, start);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, end);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<SavedTask>>() {
      @Override
      public List<SavedTask> call() {
        // The query runs inside the Callable, on the executor CoroutinesRoom chooses, not on the
        // calling thread.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfRemoteId = w.p.a.i(_cursor, "remoteId");
          final int _cursorIndexOfOnCard = w.p.a.i(_cursor, "onCard");
          final int _cursorIndexOfBelongToCard = w.p.a.i(_cursor, "belongToCard");
          final int _cursorIndexOfContent = w.p.a.i(_cursor, "content");
          final int _cursorIndexOfStart = w.p.a.i(_cursor, "start");
          final int _cursorIndexOfEnd = w.p.a.i(_cursor, "end");
          final int _cursorIndexOfStatus = w.p.a.i(_cursor, "status");
          final int _cursorIndexOfCreatedDate = w.p.a.i(_cursor, "createdDate");
          final int _cursorIndexOfUpdateDate = w.p.a.i(_cursor, "updateDate");
          final int _cursorIndexOfLocalId = w.p.a.i(_cursor, "localId");
          final int _cursorIndexOfAlarmTime = w.p.a.i(_cursor, "alarmTime");
          final int _cursorIndexOfDismissed = w.p.a.i(_cursor, "dismissed");
          // An empty result returns an empty list, not null.
          final List<SavedTask> _result = new ArrayList<SavedTask>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SavedTask _item;
            final int _tmpRemoteId;
            _tmpRemoteId = _cursor.getInt(_cursorIndexOfRemoteId);
            final int _tmpOnCard;
            _tmpOnCard = _cursor.getInt(_cursorIndexOfOnCard);
            final int _tmpBelongToCard;
            _tmpBelongToCard = _cursor.getInt(_cursorIndexOfBelongToCard);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final double _tmpStart;
            _tmpStart = _cursor.getDouble(_cursorIndexOfStart);
            final double _tmpEnd;
            _tmpEnd = _cursor.getDouble(_cursorIndexOfEnd);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final double _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getDouble(_cursorIndexOfCreatedDate);
            final double _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getDouble(_cursorIndexOfUpdateDate);
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            final double _tmpAlarmTime;
            _tmpAlarmTime = _cursor.getDouble(_cursorIndexOfAlarmTime);
            final boolean _tmpDismissed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDismissed);
            _tmpDismissed = _tmp != 0;
            _item = new SavedTask(_tmpRemoteId,_tmpOnCard,_tmpBelongToCard,_tmpContent,_tmpStart,_tmpEnd,_tmpStatus,_tmpCreatedDate,_tmpUpdateDate,_tmpLocalId,_tmpAlarmTime,_tmpDismissed);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<SavedTask>> observeTasksNearby(final double start, final double end) {
    final String _sql = "SELECT * FROM SavedTasks WHERE dismissed=0 AND alarmTime > ? AND alarmTime < ? ORDER BY start DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindDouble(_argIndex, start);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, end);
    // The tracker re-runs the Callable whenever SavedTasks changes while the LiveData is active,
    // so observers get a fresh list after any insert, delete, dismiss or alarm update.
    return db.getInvalidationTracker().createLiveData(new String[]{"SavedTasks"}, false, new Callable<List<SavedTask>>() {
      @Override
      public List<SavedTask> call() {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfRemoteId = w.p.a.i(_cursor, "remoteId");
          final int _cursorIndexOfOnCard = w.p.a.i(_cursor, "onCard");
          final int _cursorIndexOfBelongToCard = w.p.a.i(_cursor, "belongToCard");
          final int _cursorIndexOfContent = w.p.a.i(_cursor, "content");
          final int _cursorIndexOfStart = w.p.a.i(_cursor, "start");
          final int _cursorIndexOfEnd = w.p.a.i(_cursor, "end");
          final int _cursorIndexOfStatus = w.p.a.i(_cursor, "status");
          final int _cursorIndexOfCreatedDate = w.p.a.i(_cursor, "createdDate");
          final int _cursorIndexOfUpdateDate = w.p.a.i(_cursor, "updateDate");
          final int _cursorIndexOfLocalId = w.p.a.i(_cursor, "localId");
          final int _cursorIndexOfAlarmTime = w.p.a.i(_cursor, "alarmTime");
          final int _cursorIndexOfDismissed = w.p.a.i(_cursor, "dismissed");
          final List<SavedTask> _result = new ArrayList<SavedTask>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SavedTask _item;
            final int _tmpRemoteId;
            _tmpRemoteId = _cursor.getInt(_cursorIndexOfRemoteId);
            final int _tmpOnCard;
            _tmpOnCard = _cursor.getInt(_cursorIndexOfOnCard);
            final int _tmpBelongToCard;
            _tmpBelongToCard = _cursor.getInt(_cursorIndexOfBelongToCard);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final double _tmpStart;
            _tmpStart = _cursor.getDouble(_cursorIndexOfStart);
            final double _tmpEnd;
            _tmpEnd = _cursor.getDouble(_cursorIndexOfEnd);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final double _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getDouble(_cursorIndexOfCreatedDate);
            final double _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getDouble(_cursorIndexOfUpdateDate);
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            final double _tmpAlarmTime;
            _tmpAlarmTime = _cursor.getDouble(_cursorIndexOfAlarmTime);
            final boolean _tmpDismissed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDismissed);
            _tmpDismissed = _tmp != 0;
            _item = new SavedTask(_tmpRemoteId,_tmpOnCard,_tmpBelongToCard,_tmpContent,_tmpStart,_tmpEnd,_tmpStatus,_tmpCreatedDate,_tmpUpdateDate,_tmpLocalId,_tmpAlarmTime,_tmpDismissed);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement must outlive every re-run of
          // the query.
          _cursor.close();
        }
      }

      // The statement is released only when the Callable itself is finalized, because the same
      // bound query is reused on each invalidation.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getTasksByStatus(final int status,
      final Continuation<? super List<SavedTask>> continuation) {
    final String _sql = "SELECT * FROM SavedTasks WHERE status =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<SavedTask>>() {
      @Override
      public List<SavedTask> call() {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfRemoteId = w.p.a.i(_cursor, "remoteId");
          final int _cursorIndexOfOnCard = w.p.a.i(_cursor, "onCard");
          final int _cursorIndexOfBelongToCard = w.p.a.i(_cursor, "belongToCard");
          final int _cursorIndexOfContent = w.p.a.i(_cursor, "content");
          final int _cursorIndexOfStart = w.p.a.i(_cursor, "start");
          final int _cursorIndexOfEnd = w.p.a.i(_cursor, "end");
          final int _cursorIndexOfStatus = w.p.a.i(_cursor, "status");
          final int _cursorIndexOfCreatedDate = w.p.a.i(_cursor, "createdDate");
          final int _cursorIndexOfUpdateDate = w.p.a.i(_cursor, "updateDate");
          final int _cursorIndexOfLocalId = w.p.a.i(_cursor, "localId");
          final int _cursorIndexOfAlarmTime = w.p.a.i(_cursor, "alarmTime");
          final int _cursorIndexOfDismissed = w.p.a.i(_cursor, "dismissed");
          final List<SavedTask> _result = new ArrayList<SavedTask>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SavedTask _item;
            final int _tmpRemoteId;
            _tmpRemoteId = _cursor.getInt(_cursorIndexOfRemoteId);
            final int _tmpOnCard;
            _tmpOnCard = _cursor.getInt(_cursorIndexOfOnCard);
            final int _tmpBelongToCard;
            _tmpBelongToCard = _cursor.getInt(_cursorIndexOfBelongToCard);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final double _tmpStart;
            _tmpStart = _cursor.getDouble(_cursorIndexOfStart);
            final double _tmpEnd;
            _tmpEnd = _cursor.getDouble(_cursorIndexOfEnd);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final double _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getDouble(_cursorIndexOfCreatedDate);
            final double _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getDouble(_cursorIndexOfUpdateDate);
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            final double _tmpAlarmTime;
            _tmpAlarmTime = _cursor.getDouble(_cursorIndexOfAlarmTime);
            final boolean _tmpDismissed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDismissed);
            _tmpDismissed = _tmp != 0;
            _item = new SavedTask(_tmpRemoteId,_tmpOnCard,_tmpBelongToCard,_tmpContent,_tmpStart,_tmpEnd,_tmpStatus,_tmpCreatedDate,_tmpUpdateDate,_tmpLocalId,_tmpAlarmTime,_tmpDismissed);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteTasks(final List<SavedTask> tasks,
      final Continuation<? super Unit> continuation) {
    // true makes the call run as a write in a transaction context.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        db.beginTransaction();
        try {
          __deletionAdapterOfSavedTask.handleMultiple(tasks);
          // If handleMultiple throws, this line is skipped and endTransaction rolls back every
          // deletion made so far.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertTask(final SavedTask task, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        db.beginTransaction();
        try {
          __insertionAdapterOfSavedTask.insert(task);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertTasks(final List<SavedTask> tasks,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        db.beginTransaction();
        try {
          __insertionAdapterOfSavedTask.insert(tasks);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteTask(final int localId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The statement is acquired and bound before the transaction begins, and released only
        // after the transaction ends.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, localId);
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public PagingSource<Integer, SavedTask> getTasksPagingSourceNearby(final int onCard,
      final double start) {
    final String _sql = "SELECT * FROM SavedTasks WHERE onCard=? AND start < ? ORDER BY start DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, onCard);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, start);
    // Every DataSource this factory creates shares the one bound _statement.
    // asPagingSourceFactory().invoke() wraps the factory as a single PagingSource, so the caller
    // must call this method again for a new one after invalidation.
    return new DataSource.Factory<Integer, SavedTask>() {
      @Override
      public DataSource<Integer, SavedTask> create() {
        // Neither flag is set, so the query does not run in a transaction and invalidation
        // tracking is not set up at construction; SavedTasks is the only table watched.
        return new SavedTaskBeforeDataSource(this, db, _statement, false, false, "SavedTasks");
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public PagingSource<Integer, SavedTask> getTasksPagingSource(final int onCard) {
    final String _sql = "SELECT * FROM SavedTasks WHERE onCard=? ORDER BY createdDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, onCard);
    return new DataSource.Factory<Integer, SavedTask>() {
      @Override
      public DataSource<Integer, SavedTask> create() {
        return new SavedTaskByCardDataSource(this, db, _statement, false, false, "SavedTasks");
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public Object dismissTask(final int localId, final double updateDate,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDismiss.acquire();
        int _argIndex = 1;
        // Bind order follows the placeholders: updateDate first, then localId.
        _stmt.bindDouble(_argIndex, updateDate);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, localId);
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfDismiss.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateAlarmTime(final int localId, final double alarmTime,
      final double updateDate, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAlarm.acquire();
        int _argIndex = 1;
        _stmt.bindDouble(_argIndex, alarmTime);
        _argIndex = 2;
        _stmt.bindDouble(_argIndex, updateDate);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, localId);
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfUpdateAlarm.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public PagingSource<Integer, SavedTask> getTasksPagingSourceAfter(final int onCard,
      final double start) {
    final String _sql = "SELECT * FROM SavedTasks WHERE onCard=? AND start > ? ORDER BY start DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, onCard);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, start);
    return new DataSource.Factory<Integer, SavedTask>() {
      @Override
      public DataSource<Integer, SavedTask> create() {
        // The data source shares the statement bound above and watches only SavedTasks for
        // invalidation.
        return new SavedTaskAfterDataSource(this, db, _statement, false, false, "SavedTasks");
      }
    }.asPagingSourceFactory().invoke();
  }
}
