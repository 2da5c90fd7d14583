/*
 * Keeps upload records as DBUploadBean rows in a Room database and implements DBUploadBeanDao on
 * top of it. Each write runs a statement built once in the constructor inside a transaction, and
 * the transaction commits only if that statement finishes without throwing. Each read binds at
 * most one parameter, walks a cursor from DBUtil.query and copies the 17 columns into new
 * DBUploadBean objects, with SQL NULL in a text column becoming a Java null. The single-row
 * lookups return null when nothing matches, and the list reads return an empty list. getList wraps
 * the same full-table read in a LiveData that the invalidation tracker re-runs whenever the
 * DBUploadBean table changes.
 */
package com.example.yunjj.business.data.room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.yunjj.business.util.upload.DBUploadBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method runs on the caller's thread except the LiveData query in getList, and all of them
 * share the one database passed in.
 */
public final class DBUploadBeanDao_Impl implements DBUploadBeanDao {
  /**
   * Database that all statements run on and whose transactions wrap the three write methods.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for every insert; it prepares the INSERT OR REPLACE statement and binds
   * a bean's fields in column order.
   */
  private final EntityInsertionAdapter<DBUploadBean> __insertionAdapterOfDBUploadBean;

  /**
   * Deletes a bean's row by matching its fileMd5 value.
   */
  private final EntityDeletionOrUpdateAdapter<DBUploadBean> __deletionAdapterOfDBUploadBean;

  /**
   * Statement without parameters that empties the table; it is shared, so each use must acquire it
   * and later release it.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearHistoryList;

  public DBUploadBeanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBUploadBean = new EntityInsertionAdapter<DBUploadBean>(__db) {
      @Override
      public String createQuery() {
        // The 17 placeholders are positional, so the bind indices 1 to 17 below must follow
        // exactly this column order. A row that conflicts with an existing row on a unique or key
        // constraint replaces it instead of making the insert fail.
        return "INSERT OR REPLACE INTO `DBUploadBean` (`fileMd5`,`localPath`,`bucket`,`cosPath`,`netPath`,`uploadId`,`region`,`insertTime`,`completeLength`,`targetLength`,`errorCode`,`errorMessage`,`state`,`expandStr1`,`expandStr2`,`expandInt1`,`expandInt2`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBUploadBean value) {
        // Each nullable String field is bound as SQL NULL when it is null, because bindString is
        // only given non-null text here.
        if (value.fileMd5 == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.fileMd5);
        }
        if (value.localPath == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.localPath);
        }
        if (value.bucket == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.bucket);
        }
        if (value.cosPath == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.cosPath);
        }
        if (value.netPath == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.netPath);
        }
        if (value.uploadId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.uploadId);
        }
        if (value.region == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.region);
        }
        // insertTime, completeLength and targetLength are primitive longs, so they need no null
        // check and are never stored as NULL; insertTime goes to placeholder 8, after the seven
        // text columns.
        stmt.bindLong(8, value.insertTime);
        stmt.bindLong(9, value.completeLength);
        stmt.bindLong(10, value.targetLength);
        // Placeholders 11 to 15 return to text columns, so the null-or-string pattern repeats.
        if (value.errorCode == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.errorCode);
        }
        if (value.errorMessage == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.errorMessage);
        }
        if (value.state == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.state);
        }
        if (value.expandStr1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.expandStr1);
        }
        if (value.expandStr2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.expandStr2);
        }
        // The int fields are widened to long for binding; a value such as 3 is stored as the
        // integer 3.
        stmt.bindLong(16, value.expandInt1);
        stmt.bindLong(17, value.expandInt2);
      }
    };
    this.__deletionAdapterOfDBUploadBean = new EntityDeletionOrUpdateAdapter<DBUploadBean>(__db) {
      @Override
      public String createQuery() {
        // Matching uses only fileMd5, so two beans that agree on fileMd5 delete the same row even
        // if their other fields differ.
        return "DELETE FROM `DBUploadBean` WHERE `fileMd5` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBUploadBean value) {
        // When fileMd5 is null the statement becomes fileMd5 = NULL, which is never true in SQL,
        // so no row is deleted.
        if (value.fileMd5 == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.fileMd5);
        }
      }
    };
    this.__preparedStmtOfClearHistoryList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The DELETE has no WHERE clause, so it removes every upload record.
        final String _query = "DELETE FROM DBUploadBean";
        return _query;
      }
    };
  }

  @Override
  public void insertUploadRecord(final DBUploadBean dbUploadBean) {
    // Room check made before blocking database work on the calling thread.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the insert back.
    __db.beginTransaction();
    try {
      // A bean that conflicts with an existing row overwrites that row because of the REPLACE
      // conflict rule.
      __insertionAdapterOfDBUploadBean.insert(dbUploadBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDBUploadBean(final DBUploadBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is ignored, so deleting a bean with no
      // stored row ends quietly.
      __deletionAdapterOfDBUploadBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearHistoryList() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released in the finally
    // block after endTransaction, so it returns for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearHistoryList.acquire();
    __db.beginTransaction();
    try {
      // The count of removed rows is discarded; an empty table is cleared without error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearHistoryList.release(_stmt);
    }
  }

  @Override
  public DBUploadBean getDBUploadBean(final String md5) {
    // The query has no LIMIT, but only the first matching row is read through moveToFirst below.
    final String _sql = "SELECT * FROM DBUploadBean WHERE fileMd5=?";
    // Takes a pooled query object with room for one argument; the finally block must release it
    // back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null md5 binds NULL, and fileMd5=NULL matches nothing, so the method then returns null.
    if (md5 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, md5);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal; the cursor must be closed by this method.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Because of SELECT *, column positions are looked up by name; getColumnIndexOrThrow throws
      // if the table lacks a column the bean expects.
      final int _cursorIndexOfFileMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "fileMd5");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfBucket = CursorUtil.getColumnIndexOrThrow(_cursor, "bucket");
      final int _cursorIndexOfCosPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cosPath");
      final int _cursorIndexOfNetPath = CursorUtil.getColumnIndexOrThrow(_cursor, "netPath");
      final int _cursorIndexOfUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadId");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfCompleteLength = CursorUtil.getColumnIndexOrThrow(_cursor, "completeLength");
      final int _cursorIndexOfTargetLength = CursorUtil.getColumnIndexOrThrow(_cursor, "targetLength");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfExpandStr1 = CursorUtil.getColumnIndexOrThrow(_cursor, "expandStr1");
      final int _cursorIndexOfExpandStr2 = CursorUtil.getColumnIndexOrThrow(_cursor, "expandStr2");
      final int _cursorIndexOfExpandInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "expandInt1");
      final int _cursorIndexOfExpandInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "expandInt2");
      final DBUploadBean _result;
      // An empty result leaves _result null, which is how callers learn that no record has this
      // md5.
      if (_cursor.moveToFirst()) {
        _result = new DBUploadBean();
        // Each text column is checked with isNull first so that SQL NULL becomes a Java null
        // field.
        if (_cursor.isNull(_cursorIndexOfFileMd5)) {
          _result.fileMd5 = null;
        } else {
          _result.fileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
        }
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _result.localPath = null;
        } else {
          _result.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        if (_cursor.isNull(_cursorIndexOfBucket)) {
          _result.bucket = null;
        } else {
          _result.bucket = _cursor.getString(_cursorIndexOfBucket);
        }
        if (_cursor.isNull(_cursorIndexOfCosPath)) {
          _result.cosPath = null;
        } else {
          _result.cosPath = _cursor.getString(_cursorIndexOfCosPath);
        }
        if (_cursor.isNull(_cursorIndexOfNetPath)) {
          _result.netPath = null;
        } else {
          _result.netPath = _cursor.getString(_cursorIndexOfNetPath);
        }
        if (_cursor.isNull(_cursorIndexOfUploadId)) {
          _result.uploadId = null;
        } else {
          _result.uploadId = _cursor.getString(_cursorIndexOfUploadId);
        }
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _result.region = null;
        } else {
          _result.region = _cursor.getString(_cursorIndexOfRegion);
        }
        // The length and time columns fill primitive fields and are read directly, with no null
        // check.
        _result.insertTime = _cursor.getLong(_cursorIndexOfInsertTime);
        _result.completeLength = _cursor.getLong(_cursorIndexOfCompleteLength);
        _result.targetLength = _cursor.getLong(_cursorIndexOfTargetLength);
        if (_cursor.isNull(_cursorIndexOfErrorCode)) {
          _result.errorCode = null;
        } else {
          _result.errorCode = _cursor.getString(_cursorIndexOfErrorCode);
        }
        if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
          _result.errorMessage = null;
        } else {
          _result.errorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
        }
        if (_cursor.isNull(_cursorIndexOfState)) {
          _result.state = null;
        } else {
          _result.state = _cursor.getString(_cursorIndexOfState);
        }
        if (_cursor.isNull(_cursorIndexOfExpandStr1)) {
          _result.expandStr1 = null;
        } else {
          _result.expandStr1 = _cursor.getString(_cursorIndexOfExpandStr1);
        }
        if (_cursor.isNull(_cursorIndexOfExpandStr2)) {
          _result.expandStr2 = null;
        } else {
          _result.expandStr2 = _cursor.getString(_cursorIndexOfExpandStr2);
        }
        // expandInt1 and expandInt2 are read with getInt to match the bean's int fields.
        _result.expandInt1 = _cursor.getInt(_cursorIndexOfExpandInt1);
        _result.expandInt2 = _cursor.getInt(_cursorIndexOfExpandInt2);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement in finally happens both on return
      // and when reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DBUploadBean getDBUploadBeanByNetPath(final String netPath) {
    // With LIMIT 1 and no ORDER BY, when several records share a netPath the query does not fix
    // which one comes back.
    final String _sql = "SELECT * FROM DBUploadBean WHERE netPath=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null netPath binds NULL, and netPath=NULL matches no row, so the method returns null.
    if (netPath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, netPath);
    }
    __db.assertNotSuspendingTransaction();
    // The rest of this method mirrors getDBUploadBean: name-based column lookup, copying from the
    // first row, and null on an empty result.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFileMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "fileMd5");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfBucket = CursorUtil.getColumnIndexOrThrow(_cursor, "bucket");
      final int _cursorIndexOfCosPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cosPath");
      final int _cursorIndexOfNetPath = CursorUtil.getColumnIndexOrThrow(_cursor, "netPath");
      final int _cursorIndexOfUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadId");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfCompleteLength = CursorUtil.getColumnIndexOrThrow(_cursor, "completeLength");
      final int _cursorIndexOfTargetLength = CursorUtil.getColumnIndexOrThrow(_cursor, "targetLength");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfExpandStr1 = CursorUtil.getColumnIndexOrThrow(_cursor, "expandStr1");
      final int _cursorIndexOfExpandStr2 = CursorUtil.getColumnIndexOrThrow(_cursor, "expandStr2");
      final int _cursorIndexOfExpandInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "expandInt1");
      final int _cursorIndexOfExpandInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "expandInt2");
      final DBUploadBean _result;
      if (_cursor.moveToFirst()) {
        _result = new DBUploadBean();
        if (_cursor.isNull(_cursorIndexOfFileMd5)) {
          _result.fileMd5 = null;
        } else {
          _result.fileMd5 = _cursor.getString(_cursorIndexOfFileMd5);
        }
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _result.localPath = null;
        } else {
          _result.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        if (_cursor.isNull(_cursorIndexOfBucket)) {
          _result.bucket = null;
        } else {
          _result.bucket = _cursor.getString(_cursorIndexOfBucket);
        }
        if (_cursor.isNull(_cursorIndexOfCosPath)) {
          _result.cosPath = null;
        } else {
          _result.cosPath = _cursor.getString(_cursorIndexOfCosPath);
        }
        if (_cursor.isNull(_cursorIndexOfNetPath)) {
          _result.netPath = null;
        } else {
          _result.netPath = _cursor.getString(_cursorIndexOfNetPath);
        }
        if (_cursor.isNull(_cursorIndexOfUploadId)) {
          _result.uploadId = null;
        } else {
          _result.uploadId = _cursor.getString(_cursorIndexOfUploadId);
        }
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _result.region = null;
        } else {
          _result.region = _cursor.getString(_cursorIndexOfRegion);
        }
        _result.insertTime = _cursor.getLong(_cursorIndexOfInsertTime);
        _result.completeLength = _cursor.getLong(_cursorIndexOfCompleteLength);
        _result.targetLength = _cursor.getLong(_cursorIndexOfTargetLength);
        if (_cursor.isNull(_cursorIndexOfErrorCode)) {
          _result.errorCode = null;
        } else {
          _result.errorCode = _cursor.getString(_cursorIndexOfErrorCode);
        }
        if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
          _result.errorMessage = null;
        } else {
          _result.errorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
        }
        if (_cursor.isNull(_cursorIndexOfState)) {
          _result.state = null;
        } else {
          _result.state = _cursor.getString(_cursorIndexOfState);
        }
        if (_cursor.isNull(_cursorIndexOfExpandStr1)) {
          _result.expandStr1 = null;
        } else {
          _result.expandStr1 = _cursor.getString(_cursorIndexOfExpandStr1);
        }
        if (_cursor.isNull(_cursorIndexOfExpandStr2)) {
          _result.expandStr2 = null;
        } else {
          _result.expandStr2 = _cursor.getString(_cursorIndexOfExpandStr2);
        }
        _result.expandInt1 = _cursor.getInt(_cursorIndexOfExpandInt1);
        _result.expandInt2 = _cursor.getInt(_cursorIndexOfExpandInt2);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DBUploadBean> getHistoryUploadList() {
    // The column list is spelled out in a fixed order, which lets the loop below read by position
    // 0 to 16 instead of looking names up. No ORDER BY is given, so rows come back in whatever
    // order SQLite returns them.
    final String _sql = "SELECT `DBUploadBean`.`fileMd5` AS `fileMd5`, `DBUploadBean`.`localPath` AS `localPath`, `DBUploadBean`.`bucket` AS `bucket`, `DBUploadBean`.`cosPath` AS `cosPath`, `DBUploadBean`.`netPath` AS `netPath`, `DBUploadBean`.`uploadId` AS `uploadId`, `DBUploadBean`.`region` AS `region`, `DBUploadBean`.`insertTime` AS `insertTime`, `DBUploadBean`.`completeLength` AS `completeLength`, `DBUploadBean`.`targetLength` AS `targetLength`, `DBUploadBean`.`errorCode` AS `errorCode`, `DBUploadBean`.`errorMessage` AS `errorMessage`, `DBUploadBean`.`state` AS `state`, `DBUploadBean`.`expandStr1` AS `expandStr1`, `DBUploadBean`.`expandStr2` AS `expandStr2`, `DBUploadBean`.`expandInt1` AS `expandInt1`, `DBUploadBean`.`expandInt2` AS `expandInt2` FROM DBUploadBean";
    // Zero arguments, since the full-table query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized to the row count up front; an empty table gives an empty list, never
      // null.
      final List<DBUploadBean> _result = new ArrayList<DBUploadBean>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row exactly once and stops
      // after the last.
      while(_cursor.moveToNext()) {
        final DBUploadBean _item;
        _item = new DBUploadBean();
        // Position 0 is fileMd5 as ordered in the SELECT; position 7 is insertTime and 16 is
        // expandInt2, so any change to the column list must shift these indices with it.
        if (_cursor.isNull(0)) {
          _item.fileMd5 = null;
        } else {
          _item.fileMd5 = _cursor.getString(0);
        }
        if (_cursor.isNull(1)) {
          _item.localPath = null;
        } else {
          _item.localPath = _cursor.getString(1);
        }
        if (_cursor.isNull(2)) {
          _item.bucket = null;
        } else {
          _item.bucket = _cursor.getString(2);
        }
        if (_cursor.isNull(3)) {
          _item.cosPath = null;
        } else {
          _item.cosPath = _cursor.getString(3);
        }
        if (_cursor.isNull(4)) {
          _item.netPath = null;
        } else {
          _item.netPath = _cursor.getString(4);
        }
        if (_cursor.isNull(5)) {
          _item.uploadId = null;
        } else {
          _item.uploadId = _cursor.getString(5);
        }
        if (_cursor.isNull(6)) {
          _item.region = null;
        } else {
          _item.region = _cursor.getString(6);
        }
        // Positions 7, 8 and 9 hold the three long columns, read without a null check.
        _item.insertTime = _cursor.getLong(7);
        _item.completeLength = _cursor.getLong(8);
        _item.targetLength = _cursor.getLong(9);
        if (_cursor.isNull(10)) {
          _item.errorCode = null;
        } else {
          _item.errorCode = _cursor.getString(10);
        }
        if (_cursor.isNull(11)) {
          _item.errorMessage = null;
        } else {
          _item.errorMessage = _cursor.getString(11);
        }
        if (_cursor.isNull(12)) {
          _item.state = null;
        } else {
          _item.state = _cursor.getString(12);
        }
        if (_cursor.isNull(13)) {
          _item.expandStr1 = null;
        } else {
          _item.expandStr1 = _cursor.getString(13);
        }
        if (_cursor.isNull(14)) {
          _item.expandStr2 = null;
        } else {
          _item.expandStr2 = _cursor.getString(14);
        }
        _item.expandInt1 = _cursor.getInt(15);
        _item.expandInt2 = _cursor.getInt(16);
        // Each row becomes a new bean, so entries in the returned list share no objects with each
        // other.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Releasing in finally also returns the pooled statement when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<DBUploadBean>> getList() {
    // Uses the same explicit column order as getHistoryUploadList, so positions 0 to 16 carry the
    // same meaning here.
    final String _sql = "SELECT `DBUploadBean`.`fileMd5` AS `fileMd5`, `DBUploadBean`.`localPath` AS `localPath`, `DBUploadBean`.`bucket` AS `bucket`, `DBUploadBean`.`cosPath` AS `cosPath`, `DBUploadBean`.`netPath` AS `netPath`, `DBUploadBean`.`uploadId` AS `uploadId`, `DBUploadBean`.`region` AS `region`, `DBUploadBean`.`insertTime` AS `insertTime`, `DBUploadBean`.`completeLength` AS `completeLength`, `DBUploadBean`.`targetLength` AS `targetLength`, `DBUploadBean`.`errorCode` AS `errorCode`, `DBUploadBean`.`errorMessage` AS `errorMessage`, `DBUploadBean`.`state` AS `state`, `DBUploadBean`.`expandStr1` AS `expandStr1`, `DBUploadBean`.`expandStr2` AS `expandStr2`, `DBUploadBean`.`expandInt1` AS `expandInt1`, `DBUploadBean`.`expandInt2` AS `expandInt2` FROM DBUploadBean";
    // Unlike the other reads, this statement outlives the method because the Callable below reuses
    // it on every refresh.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells the invalidation tracker which table's changes make the LiveData query
    // again, and false means each query runs outside a transaction. The method itself returns at
    // once without touching the database.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DBUploadBean"}, false, new Callable<List<DBUploadBean>>() {
      @Override
      public List<DBUploadBean> call() throws Exception {
        // Runs each time the LiveData re-queries, building a fresh list from the current table
        // contents.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized to the row count; an empty table produces an empty list for
          // observers.
          final List<DBUploadBean> _result = new ArrayList<DBUploadBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DBUploadBean _item;
            _item = new DBUploadBean();
            if (_cursor.isNull(0)) {
              _item.fileMd5 = null;
            } else {
              _item.fileMd5 = _cursor.getString(0);
            }
            if (_cursor.isNull(1)) {
              _item.localPath = null;
            } else {
              _item.localPath = _cursor.getString(1);
            }
            if (_cursor.isNull(2)) {
              _item.bucket = null;
            } else {
              // The mapping from here on is the same position-based copy as in
              // getHistoryUploadList.
              _item.bucket = _cursor.getString(2);
            }
            if (_cursor.isNull(3)) {
              _item.cosPath = null;
            } else {
              _item.cosPath = _cursor.getString(3);
            }
            if (_cursor.isNull(4)) {
              _item.netPath = null;
            } else {
              _item.netPath = _cursor.getString(4);
            }
            if (_cursor.isNull(5)) {
              _item.uploadId = null;
            } else {
              _item.uploadId = _cursor.getString(5);
            }
            if (_cursor.isNull(6)) {
              _item.region = null;
            } else {
              _item.region = _cursor.getString(6);
            }
            _item.insertTime = _cursor.getLong(7);
            _item.completeLength = _cursor.getLong(8);
            _item.targetLength = _cursor.getLong(9);
            if (_cursor.isNull(10)) {
              _item.errorCode = null;
            } else {
              _item.errorCode = _cursor.getString(10);
            }
            if (_cursor.isNull(11)) {
              _item.errorMessage = null;
            } else {
              _item.errorMessage = _cursor.getString(11);
            }
            if (_cursor.isNull(12)) {
              _item.state = null;
            } else {
              _item.state = _cursor.getString(12);
            }
            if (_cursor.isNull(13)) {
              _item.expandStr1 = null;
            } else {
              _item.expandStr1 = _cursor.getString(13);
            }
            if (_cursor.isNull(14)) {
              _item.expandStr2 = null;
            } else {
              _item.expandStr2 = _cursor.getString(14);
            }
            _item.expandInt1 = _cursor.getInt(15);
            _item.expandInt2 = _cursor.getInt(16);
            // A new list is built on every run, so observers get a different list object after
            // each table change.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement stays alive for the next
          // refresh.
          _cursor.close();
        }
      }

      // The statement goes back to the pool only when this Callable is finalized, because every
      // refresh reuses it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because every column maps to String, long or int and needs no type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
