/*
 * Stores and reads one LocalSelectPlatform row per uid through a single RoomDatabase handle. The
 * constructor compiles four SQL templates once (an insert-or-replace adapter, a delete-by-entity
 * adapter and two shared DELETE statements). Every write method then runs one of them inside its
 * own begin/success/end transaction, so a write that throws is rolled back. getSelectPlatform
 * instead borrows a pooled query, reads at most one row into a new object and returns null when
 * none matches. Every uid lookup uses "=", so a null uid never matches a row.
 */
package com.example.yunjj.business.data.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.yunjj.business.data.bean.LocalSelectPlatform;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of LocalSelectPlatformDao over the LocalSelectPlatform table (one row per
 * user, keyed by uid). Its callers look rows up and delete them by the user's uid
 * (LocalSelectPlatformDataSource.querySelectPlatform, DeleteUserDBData), so the String arguments
 * match the uid column.
 */
@SuppressWarnings("unchecked")
public final class LocalSelectPlatformDao_Impl implements LocalSelectPlatformDao {
  /**
   * Shared by every method; each write opens and closes its own transaction on it, and nothing
   * here spans calls.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocalSelectPlatform> __insertionAdapterOfLocalSelectPlatform;

  private final EntityDeletionOrUpdateAdapter<LocalSelectPlatform> __deletionAdapterOfLocalSelectPlatform;

  private final SharedSQLiteStatement __preparedStmtOfClearLocalSelectPlatform;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLocalSelectPlatform;

  public LocalSelectPlatformDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE: a new row that breaks a unique or primary-key constraint first deletes the
    // conflicting row instead of failing, so saving again for the same key leaves only the newer
    // row.
    this.__insertionAdapterOfLocalSelectPlatform = new EntityInsertionAdapter<LocalSelectPlatform>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LocalSelectPlatform` (`uid`,`platformName`,`platformId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalSelectPlatform value) {
        // Absent strings are bound as SQL NULL; platformId is a number and is bound as a long
        // every time.
        if (value.uid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.uid);
        }
        if (value.platformName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.platformName);
        }
        stmt.bindLong(3, value.platformId);
      }
    };
    // Deletes by the entity's uid alone; the other fields of the passed object are ignored, so an
    // object holding only the right uid is enough.
    this.__deletionAdapterOfLocalSelectPlatform = new EntityDeletionOrUpdateAdapter<LocalSelectPlatform>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LocalSelectPlatform` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalSelectPlatform value) {
        // A null uid binds NULL, and "uid = NULL" is never true in SQL, so such a delete removes
        // nothing.
        if (value.uid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.uid);
        }
      }
    };
    // Empties the whole table, every user's row, not just the current one.
    this.__preparedStmtOfClearLocalSelectPlatform = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LocalSelectPlatform";
        return _query;
      }
    };
    // Same effect as the entity delete adapter, but it takes the uid directly so callers need not
    // build an object.
    this.__preparedStmtOfDeleteLocalSelectPlatform = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LocalSelectPlatform WHERE uid=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LocalSelectPlatform localselect) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // write back.
      __insertionAdapterOfLocalSelectPlatform.insert(localselect);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLocalSelectPlatform(final LocalSelectPlatform localselect) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds localselect's uid and runs the DELETE; the affected-row count it returns is
      // discarded here.
      __deletionAdapterOfLocalSelectPlatform.handle(localselect);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearLocalSelectPlatform() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, which must be given back with release; the
    // finally block does that after the transaction ends, even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearLocalSelectPlatform.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearLocalSelectPlatform.release(_stmt);
    }
  }

  @Override
  public void deleteLocalSelectPlatform(final String uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocalSelectPlatform.acquire();
    int _argIndex = 1;
    // Null binds NULL, which "uid=?" never matches, so a null uid deletes nothing.
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLocalSelectPlatform.release(_stmt);
    }
  }

  @Override
  public LocalSelectPlatform getSelectPlatform(final String uid) {
    // LIMIT 1 with moveToFirst means at most one row is read; if several rows had the uid, only
    // the first one SQLite returns is used.
    final String _sql = "SELECT * FROM LocalSelectPlatform WHERE uid=? LIMIT 1";
    // Borrowed from Room's query pool with one argument slot; it goes back to the pool in the
    // finally block after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    __db.assertNotSuspendingTransaction();
    // false and null: the cursor is not copied and the query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are resolved by name once; a missing column throws before any field is
      // read.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfPlatformName = CursorUtil.getColumnIndexOrThrow(_cursor, "platformName");
      final int _cursorIndexOfPlatformId = CursorUtil.getColumnIndexOrThrow(_cursor, "platformId");
      final LocalSelectPlatform _result;
      // No matching row, including the null-uid case, yields null rather than an empty object, so
      // callers must check for null.
      if(_cursor.moveToFirst()) {
        _result = new LocalSelectPlatform();
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _result.uid = null;
        } else {
          _result.uid = _cursor.getString(_cursorIndexOfUid);
        }
        if (_cursor.isNull(_cursorIndexOfPlatformName)) {
          _result.platformName = null;
        } else {
          _result.platformName = _cursor.getString(_cursorIndexOfPlatformName);
        }
        _result.platformId = _cursor.getInt(_cursorIndexOfPlatformId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are listed, since every column maps to a String or a number.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
