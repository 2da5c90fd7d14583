/*
 * Keeps search-history rows in SQLite and reads them back newest first. The constructor prepares
 * one insert adapter and three DELETE statements once. Writes borrow these inside their own
 * transaction and hand shared statements back in a finally block. Both list getters build a pooled
 * query and pass it to __queryList, which maps each cursor row to a SearchHistoryBean. Type and
 * content are matched with "IS", which treats two NULLs as equal, so a null type selects the same
 * rows as the project-search methods.
 */
package com.example.yunjj.business.data.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.yunjj.business.data.bean.SearchHistoryBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of SearchHistoryListDao for the SearchHistory table. Every value reaches
 * SQLite as a bound parameter; "type IS ?" also matches a null type.
 */
@SuppressWarnings("unchecked")
public final class SearchHistoryListDao_Impl implements SearchHistoryListDao {
  /**
   * Every write runs its own transaction on this handle; no transaction spans two calls.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchHistoryBean> __insertionAdapterOfSearchHistoryBean;

  private final SharedSQLiteStatement __preparedStmtOfClearProjectSearchHistoryList;

  private final SharedSQLiteStatement __preparedStmtOfClearSearchHistoryListByType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSearchHistory;

  public SearchHistoryListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistoryBean = new EntityInsertionAdapter<SearchHistoryBean>(__db) {
      @Override
      public String createQuery() {
        // id 0 lets SQLite pick a new row id (AUTOINCREMENT); a loaded row keeps its id and is
        // replaced.
        return "INSERT OR REPLACE INTO `SearchHistory` (`id`,`type`,`content`,`createTime`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistoryBean value) {
        // Example: a list read back with ids 3 and 5 and saved again overwrites rows 3 and 5,
        // while a new bean left at id 0 gets a fresh row.
        stmt.bindLong(1, value.id);
        if (value.type == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.type);
        }
        if (value.content == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.content);
        }
        // createTime is the only sort key the getters use, so a bean saved with a larger value
        // comes out earlier.
        stmt.bindLong(4, value.createTime);
      }
    };
    // Deletes the same rows as clearSearchHistoryListByType(null), since "IS NULL" and "IS ?" with
    // NULL bound select alike.
    this.__preparedStmtOfClearProjectSearchHistoryList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SearchHistory WHERE type IS NULL";
        return _query;
      }
    };
    this.__preparedStmtOfClearSearchHistoryListByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SearchHistory WHERE type IS ?";
        return _query;
      }
    };
    // Removes every row with that type and content; duplicates stored under different ids all go
    // at once.
    this.__preparedStmtOfDeleteSearchHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SearchHistory WHERE type IS ? AND content IS ?";
        return _query;
      }
    };
  }

  @Override
  public void insertSearchHistory(final List<SearchHistoryBean> historyBeanList) {
    // A null list (no history loaded yet) stores nothing.
    if (historyBeanList == null) {
      return;
    }
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction, so if any row fails, none of the list is kept;
    // an empty list commits nothing.
    __db.beginTransaction();
    try {
      // Binds and runs the insert once per bean, in list order.
      __insertionAdapterOfSearchHistoryBean.insert(historyBeanList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearProjectSearchHistoryList() {
    __db.assertNotSuspendingTransaction();
    // Borrowed shared statement; it is released after the transaction ends, on success or failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearProjectSearchHistoryList.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearProjectSearchHistoryList.release(_stmt);
    }
  }

  @Override
  public void clearSearchHistoryListByType(final String type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSearchHistoryListByType.acquire();
    int _argIndex = 1;
    // A null type binds NULL, and "IS NULL" then matches the general-search rows and clears them.
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSearchHistoryListByType.release(_stmt);
    }
  }

  @Override
  public void deleteSearchHistory(final String type, final String content) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSearchHistory.acquire();
    int _argIndex = 1;
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    // content fills the second placeholder; "content IS NULL" matches rows saved without content.
    _argIndex = 2;
    if (content == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, content);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSearchHistory.release(_stmt);
    }
  }

  @Override
  public List<SearchHistoryBean> getProjectSearchHistoryList(final int num) {
    // With num 10 over 25 matching rows, the 10 with the highest createTime come back; num 0
    // returns none, and in SQLite a negative num removes the bound.
    final String _sql = "SELECT * FROM SearchHistory WHERE type IS NULL ORDER BY createTime DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, num);
    return __queryList(_statement);
  }

  @Override
  public List<SearchHistoryBean> getSearchHistoryListByType(final String type, final int num) {
    final String _sql = "SELECT * FROM SearchHistory WHERE type IS ? ORDER BY createTime DESC LIMIT ?";
    // Two argument slots, type then num, in the order their placeholders appear.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, num);
    return __queryList(_statement);
  }

  /**
   * Shared by both getters; it takes over the query and releases it, so callers must not use it
   * afterwards.
   */
  private List<SearchHistoryBean> __queryList(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looked up by name; a missing column throws IllegalArgumentException before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      // A mutable list: the search screens add to and sort the list they get back.
      final List<SearchHistoryBean> _result = new ArrayList<SearchHistoryBean>(_cursor.getCount());
      // Rows are added in cursor order, createTime descending; rows with equal createTime have no
      // set order between them.
      while(_cursor.moveToNext()) {
        final SearchHistoryBean _item = new SearchHistoryBean();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.content = null;
        } else {
          _item.content = _cursor.getString(_cursorIndexOfContent);
        }
        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query returns to the pool, also when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No converters are needed, since every column is a String or a number.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
