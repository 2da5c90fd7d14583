/*
 * Implements the ContactsVersionDao contract over Room. It stores ContactsVersion rows under
 * myUid, with the columns versionTime, extend1 and extend2. The constructor builds one insert
 * adapter, one delete adapter and two shared statements, all on the same RoomDatabase. Each write
 * method runs its statement inside a transaction, which commits only if setTransactionSuccessful
 * is reached before endTransaction. Shared statements are acquired before use and released in
 * finally, so their compiled SQL can be reused. The read binds the uid into a pooled query, maps
 * at most the first row and returns null when nothing matches.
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

import com.example.yunjj.business.data.bean.ContactsVersion;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ContactsVersionDao_Impl implements ContactsVersionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContactsVersion> __insertionAdapterOfContactsVersion;

  private final EntityDeletionOrUpdateAdapter<ContactsVersion> __deletionAdapterOfContactsVersion;

  private final SharedSQLiteStatement __preparedStmtOfClearContactsVersion;

  private final SharedSQLiteStatement __preparedStmtOfDeleteContactsVersionByUid;

  public ContactsVersionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes a second insert with an existing myUid overwrite that row instead of
    // failing, so insert behaves as an upsert per uid.
    this.__insertionAdapterOfContactsVersion = new EntityInsertionAdapter<ContactsVersion>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ContactsVersion` (`myUid`,`versionTime`,`extend1`,`extend2`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactsVersion value) {
        if (value.myUid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.myUid);
        }
        stmt.bindLong(2, value.versionTime);
        stmt.bindLong(3, value.extend1);
        if (value.extend2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.extend2);
        }
      }
    };
    // Deletion matches only on myUid, so the other fields of the passed bean play no part.
    this.__deletionAdapterOfContactsVersion = new EntityDeletionOrUpdateAdapter<ContactsVersion>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ContactsVersion` WHERE `myUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactsVersion value) {
        if (value.myUid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.myUid);
        }
      }
    };
    this.__preparedStmtOfClearContactsVersion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ContactsVersion";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteContactsVersionByUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM ContactsVersion where myUid=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ContactsVersion bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContactsVersion.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      // If the insert throws, setTransactionSuccessful is skipped, so endTransaction in finally
      // rolls the change back.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteContactsVersion(final ContactsVersion bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfContactsVersion.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearContactsVersion() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after it ends, both in
    // finally. This returns the shared compiled statement even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearContactsVersion.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearContactsVersion.release(_stmt);
    }
  }

  @Override
  public void deleteContactsVersionByUid(final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContactsVersionByUid.acquire();
    int _argIndex = 1;
    // A null userId is bound as SQL NULL, and myUid=NULL is never true in SQL, so such a call
    // deletes no rows.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteContactsVersionByUid.release(_stmt);
    }
  }

  @Override
  public ContactsVersion getContactsVersion(final String uid) {
    final String _sql = "SELECT * FROM ContactsVersion WHERE myUid=?";
    // RoomSQLiteQuery.acquire hands out a pooled query sized for one argument. The release in the
    // finally block gives it back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before any row is read. The lookup throws if a
      // column is absent from the result set.
      final int _cursorIndexOfMyUid = CursorUtil.getColumnIndexOrThrow(_cursor, "myUid");
      final int _cursorIndexOfVersionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "versionTime");
      final int _cursorIndexOfExtend1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extend1");
      final int _cursorIndexOfExtend2 = CursorUtil.getColumnIndexOrThrow(_cursor, "extend2");
      final ContactsVersion _result;
      // Only the first row is mapped. With no match the method returns null, so callers must
      // handle a null result.
      if(_cursor.moveToFirst()) {
        _result = new ContactsVersion();
        if (_cursor.isNull(_cursorIndexOfMyUid)) {
          _result.myUid = null;
        } else {
          _result.myUid = _cursor.getString(_cursorIndexOfMyUid);
        }
        _result.versionTime = _cursor.getLong(_cursorIndexOfVersionTime);
        _result.extend1 = _cursor.getInt(_cursorIndexOfExtend1);
        if (_cursor.isNull(_cursorIndexOfExtend2)) {
          _result.extend2 = null;
        } else {
          _result.extend2 = _cursor.getString(_cursorIndexOfExtend2);
        }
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
   * The list is empty because the columns of this entity need no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
