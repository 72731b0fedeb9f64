/*
 * Builds SavedTask objects from each page of the paged query behind getTasksPagingSourceNearby in
 * the DAO below. That query keeps one card's tasks whose start is strictly less than the given
 * value, ordered by start descending. The paging base class fetches rows window by window and
 * calls convertRows with each window's cursor, which walks the rows and maps twelve columns per
 * row.
 */
package app.data.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import net.zalrenor.app.domain.models.SavedTask;

import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

public class SavedTaskBeforeDataSource extends LimitOffsetDataSource<SavedTask> {
  // factory is the DataSource.Factory that creates this source; it is not used
  public SavedTaskBeforeDataSource(DataSource.Factory<Integer, SavedTask> factory,
      RoomDatabase db, RoomSQLiteQuery sqLiteQuery, boolean inTransaction,
      boolean initInvalidTracking, String... tables) {
    // Paging, query execution and table invalidation are all handled by the base class with these
    // arguments.
    super(db,sqLiteQuery,inTransaction,initInvalidTracking,tables);
  }

  @Override
  public List<SavedTask> convertRows(Cursor cursor) {
    // Column positions are found once per page and shared by every row below.
    final int _cursorIndexOfRemoteId = w.p.a.i(cursor, "remoteId");
    final int _cursorIndexOfOnCard = w.p.a.i(cursor, "onCard");
    final int _cursorIndexOfBelongToCard = w.p.a.i(cursor, "belongToCard");
    final int _cursorIndexOfContent = w.p.a.i(cursor, "content");
    final int _cursorIndexOfStart = w.p.a.i(cursor, "start");
    final int _cursorIndexOfEnd = w.p.a.i(cursor, "end");
    final int _cursorIndexOfStatus = w.p.a.i(cursor, "status");
    final int _cursorIndexOfCreatedDate = w.p.a.i(cursor, "createdDate");
    final int _cursorIndexOfUpdateDate = w.p.a.i(cursor, "updateDate");
    final int _cursorIndexOfLocalId = w.p.a.i(cursor, "localId");
    final int _cursorIndexOfAlarmTime = w.p.a.i(cursor, "alarmTime");
    final int _cursorIndexOfDismissed = w.p.a.i(cursor, "dismissed");
    // getCount only presizes the list; an empty page returns an empty list.
    final List<SavedTask> _result = new ArrayList<SavedTask>(cursor.getCount());
    while(cursor.moveToNext()) {
      final SavedTask _item;
      final int _tmpRemoteId;
      _tmpRemoteId = cursor.getInt(_cursorIndexOfRemoteId);
      final int _tmpOnCard;
      _tmpOnCard = cursor.getInt(_cursorIndexOfOnCard);
      final int _tmpBelongToCard;
      _tmpBelongToCard = cursor.getInt(_cursorIndexOfBelongToCard);
      final String _tmpContent;
      // A NULL content becomes null; every other column is read without a NULL check.
      if (cursor.isNull(_cursorIndexOfContent)) {
        _tmpContent = null;
      } else {
        _tmpContent = cursor.getString(_cursorIndexOfContent);
      }
      final double _tmpStart;
      _tmpStart = cursor.getDouble(_cursorIndexOfStart);
      final double _tmpEnd;
      _tmpEnd = cursor.getDouble(_cursorIndexOfEnd);
      final int _tmpStatus;
      _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
      final double _tmpCreatedDate;
      _tmpCreatedDate = cursor.getDouble(_cursorIndexOfCreatedDate);
      final double _tmpUpdateDate;
      _tmpUpdateDate = cursor.getDouble(_cursorIndexOfUpdateDate);
      final int _tmpLocalId;
      _tmpLocalId = cursor.getInt(_cursorIndexOfLocalId);
      final double _tmpAlarmTime;
      _tmpAlarmTime = cursor.getDouble(_cursorIndexOfAlarmTime);
      final boolean _tmpDismissed;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfDismissed);
      // 0 maps to false and any nonzero value maps to true, matching the 1 or 0 written on insert
      // and the 1 set on dismiss.
      _tmpDismissed = _tmp != 0;
      // The order of these twelve values must follow the SavedTask constructor, which takes
      // several doubles in a row.
      _item = new SavedTask(_tmpRemoteId,_tmpOnCard,_tmpBelongToCard,_tmpContent,_tmpStart,_tmpEnd,_tmpStatus,_tmpCreatedDate,_tmpUpdateDate,_tmpLocalId,_tmpAlarmTime,_tmpDismissed);
      _result.add(_item);
    }
    return _result;
  }
}
