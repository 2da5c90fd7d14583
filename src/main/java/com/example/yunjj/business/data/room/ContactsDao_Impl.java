/*
 * Stores LocalContactsBean rows in the Contacts SQLite table through Room and reads them back. The
 * constructor builds one insertion adapter, one deletion adapter and two shared DELETE statements
 * over the same RoomDatabase. Each write method runs its adapter or statement inside a transaction
 * that commits only if the statement finishes without throwing. The two list fields pass through
 * the ProjectNameConverter and RequireTypeListConverter fields: they become text on write and
 * lists again on read. One read path maps every column of a SELECT * by fixed indexes; the other
 * accepts a caller-built query and maps only the columns its cursor actually has.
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
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.yunjj.business.data.bean.LocalContactsBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactsDao_Impl implements ContactsDao {
  // Every adapter and statement below is bound to this database, and every public method checks it
  // for an open suspending transaction before touching it.
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so a bean whose key collides with an existing row replaces that
  // row instead of failing the insert.
  private final EntityInsertionAdapter<LocalContactsBean> __insertionAdapterOfLocalContactsBean;

  // Matches rows on customerId alone, so deleting a bean removes every row with that customerId,
  // whatever its myuid.
  private final EntityDeletionOrUpdateAdapter<LocalContactsBean> __deletionAdapterOfLocalContactsBean;

  // Compiled once and reused across calls; each use must be paired as acquire then release, so the
  // next caller can take the same compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfClearContacts;

  private final SharedSQLiteStatement __preparedStmtOfDeleteContactsByUid;

  // Shared by the write path (listToString) and both read paths (stringToList), so the text format
  // stays the same in both directions.
  private final LocalContactsBean.ProjectNameConverter __projectNameConverter = new LocalContactsBean.ProjectNameConverter();

  private final LocalContactsBean.RequireTypeListConverter __requireTypeListConverter = new LocalContactsBean.RequireTypeListConverter();

  public ContactsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalContactsBean = new EntityInsertionAdapter<LocalContactsBean>(__db) {
      @Override
      public String createQuery() {
        // The 26 placeholders are filled by bind in column order, so adding a column means
        // changing the column list, the placeholder count and every later bind index together.
        return "INSERT OR REPLACE INTO `Contacts` (`myuid`,`customerId`,`userId`,`customerName`,`customerStatus`,`headImage`,`customerLevel`,`maxPrice`,`minPrice`,`maxArea`,`minArea`,`houseType`,`isDeal`,`platformCustomer`,`phone`,`weChatName`,`status`,`remarkPhone`,`remarkName`,`followTime`,`projectNames`,`needType`,`customerPhone`,`displayConcat`,`requireTypeList`,`dkCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalContactsBean value) {
        // Nullable strings are bound as SQL NULL when null, because bindString cannot take a null
        // value.
        if (value.myuid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.myuid);
        }
        // Primitive fields need no null check and are bound directly.
        stmt.bindLong(2, value.customerId);
        if (value.userId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.userId);
        }
        if (value.customerName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.customerName);
        }
        stmt.bindLong(5, value.customerStatus);
        if (value.headImage == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.headImage);
        }
        stmt.bindLong(7, value.customerLevel);
        // The float fields are widened to double for binding, and the read paths narrow them back
        // with getFloat.
        stmt.bindDouble(8, value.maxPrice);
        stmt.bindDouble(9, value.minPrice);
        stmt.bindDouble(10, value.maxArea);
        stmt.bindDouble(11, value.minArea);
        if (value.houseType == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.houseType);
        }
        // Booleans are stored as 1 or 0, and both read paths treat any non-zero value as true.
        final int _tmp;
        _tmp = value.isDeal ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1;
        _tmp_1 = value.platformCustomer ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        if (value.phone == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.phone);
        }
        if (value.weChatName == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.weChatName);
        }
        stmt.bindLong(17, value.status);
        if (value.remarkPhone == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.remarkPhone);
        }
        if (value.remarkName == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.remarkName);
        }
        stmt.bindLong(20, value.followTime);
        // If the converter returns null, the column holds NULL rather than a text value.
        final String _tmp_2 = __projectNameConverter.listToString(value.projectNames);
        if (_tmp_2 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_2);
        }
        stmt.bindLong(22, value.needType);
        if (value.customerPhone == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.customerPhone);
        }
        if (value.displayConcat == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.displayConcat);
        }
        final String _tmp_3 = __requireTypeListConverter.listToString(value.requireTypeList);
        if (_tmp_3 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_3);
        }
        stmt.bindLong(26, value.dkCount);
      }
    };
    this.__deletionAdapterOfLocalContactsBean = new EntityDeletionOrUpdateAdapter<LocalContactsBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Contacts` WHERE `customerId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalContactsBean value) {
        // Only customerId is bound, which matches the single placeholder in the DELETE above.
        stmt.bindLong(1, value.customerId);
      }
    };
    this.__preparedStmtOfClearContacts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, this removes the contacts of every myuid, unlike the per-myuid
        // delete below.
        final String _query = "DELETE FROM Contacts";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteContactsByUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM Contacts where myuid=?";
        return _query;
      }
    };
  }

  // Every bean is written inside one transaction, so if any item fails, the whole batch rolls
  // back.
  @Override
  public void insert(final List<LocalContactsBean> list) {
    // Throws if the caller is inside a suspending transaction, where blocking transaction calls
    // like these are not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalContactsBean.insert(list);
      // Marking success before endTransaction makes the batch commit; if an insert throws first,
      // endTransaction in finally rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final LocalContactsBean contacts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalContactsBean.insert(contacts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The count of deleted rows returned by handle is discarded, so a bean with no matching
  // customerId passes silently.
  @Override
  public void deleteContacts(final LocalContactsBean contacts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLocalContactsBean.handle(contacts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each bean is deleted by its own customerId, and all the deletes share one transaction, so a
  // failure undoes the whole list.
  @Override
  public void deleteContacts(final List<LocalContactsBean> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLocalContactsBean.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearContacts() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally, so it
    // returns for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearContacts.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearContacts.release(_stmt);
    }
  }

  // A null myuid is bound as NULL, and because myuid=NULL is never true in SQL, nothing is then
  // deleted.
  @Override
  public void deleteContactsByUid(final String myuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContactsByUid.acquire();
    if (myuid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, myuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteContactsByUid.release(_stmt);
    }
  }

  // Returns the contacts of one myuid whose customerName contains name, or whose last four phone
  // characters contain it.
  @Override
  public List<LocalContactsBean> getContactsList(final String myuid, final String name) {
    // substr starts at LENGTH(phone)-3, counting from 1. For phone 13812345678 (length 11) that is
    // position 8, which yields 5678, so name 567 matches on the phone tail.
    final String _sql = "SELECT * FROM Contacts WHERE myuid=? AND (customerName  LIKE '%' ||? || '%' OR substr(phone,LENGTH(phone)-3,LENGTH(phone)) LIKE '%' ||? || '%') ";
    // Takes a pooled query object sized for three arguments, which the finally block below returns
    // to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (myuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, myuid);
    }
    // name is bound twice, once for each LIKE. If name is null, '%'||NULL||'%' is NULL, neither
    // LIKE is true, and the list comes back empty. If name is empty, the pattern is '%%', which
    // matches every non-null customerName.
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if a column is absent; SELECT * returns all 26 entity columns as long as the table
      // matches the entity.
      final int _cursorIndexOfMyuid = CursorUtil.getColumnIndexOrThrow(_cursor, "myuid");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
      final int _cursorIndexOfCustomerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "customerStatus");
      final int _cursorIndexOfHeadImage = CursorUtil.getColumnIndexOrThrow(_cursor, "headImage");
      final int _cursorIndexOfCustomerLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "customerLevel");
      final int _cursorIndexOfMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPrice");
      final int _cursorIndexOfMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice");
      final int _cursorIndexOfMaxArea = CursorUtil.getColumnIndexOrThrow(_cursor, "maxArea");
      final int _cursorIndexOfMinArea = CursorUtil.getColumnIndexOrThrow(_cursor, "minArea");
      final int _cursorIndexOfHouseType = CursorUtil.getColumnIndexOrThrow(_cursor, "houseType");
      final int _cursorIndexOfIsDeal = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeal");
      final int _cursorIndexOfPlatformCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "platformCustomer");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfWeChatName = CursorUtil.getColumnIndexOrThrow(_cursor, "weChatName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRemarkPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "remarkPhone");
      final int _cursorIndexOfRemarkName = CursorUtil.getColumnIndexOrThrow(_cursor, "remarkName");
      final int _cursorIndexOfFollowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "followTime");
      final int _cursorIndexOfProjectNames = CursorUtil.getColumnIndexOrThrow(_cursor, "projectNames");
      final int _cursorIndexOfNeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "needType");
      final int _cursorIndexOfCustomerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "customerPhone");
      final int _cursorIndexOfDisplayConcat = CursorUtil.getColumnIndexOrThrow(_cursor, "displayConcat");
      final int _cursorIndexOfRequireTypeList = CursorUtil.getColumnIndexOrThrow(_cursor, "requireTypeList");
      final int _cursorIndexOfDkCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dkCount");
      // Capacity is taken from the row count, so the list never has to grow inside the loop.
      final List<LocalContactsBean> _result = new ArrayList<LocalContactsBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalContactsBean _item;
        _item = new LocalContactsBean();
        if (_cursor.isNull(_cursorIndexOfMyuid)) {
          _item.myuid = null;
        } else {
          _item.myuid = _cursor.getString(_cursorIndexOfMyuid);
        }
        // customerId is stored with bindLong but read back with getInt.
        _item.customerId = _cursor.getInt(_cursorIndexOfCustomerId);
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.userId = null;
        } else {
          _item.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _item.customerName = null;
        } else {
          _item.customerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _item.customerStatus = _cursor.getInt(_cursorIndexOfCustomerStatus);
        if (_cursor.isNull(_cursorIndexOfHeadImage)) {
          _item.headImage = null;
        } else {
          _item.headImage = _cursor.getString(_cursorIndexOfHeadImage);
        }
        _item.customerLevel = _cursor.getInt(_cursorIndexOfCustomerLevel);
        _item.maxPrice = _cursor.getFloat(_cursorIndexOfMaxPrice);
        _item.minPrice = _cursor.getFloat(_cursorIndexOfMinPrice);
        _item.maxArea = _cursor.getFloat(_cursorIndexOfMaxArea);
        _item.minArea = _cursor.getFloat(_cursorIndexOfMinArea);
        if (_cursor.isNull(_cursorIndexOfHouseType)) {
          _item.houseType = null;
        } else {
          _item.houseType = _cursor.getString(_cursorIndexOfHouseType);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeal);
        // Any non-zero stored value counts as true, not just 1.
        _item.isDeal = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPlatformCustomer);
        _item.platformCustomer = _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _item.phone = null;
        } else {
          _item.phone = _cursor.getString(_cursorIndexOfPhone);
        }
        if (_cursor.isNull(_cursorIndexOfWeChatName)) {
          _item.weChatName = null;
        } else {
          _item.weChatName = _cursor.getString(_cursorIndexOfWeChatName);
        }
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        if (_cursor.isNull(_cursorIndexOfRemarkPhone)) {
          _item.remarkPhone = null;
        } else {
          _item.remarkPhone = _cursor.getString(_cursorIndexOfRemarkPhone);
        }
        if (_cursor.isNull(_cursorIndexOfRemarkName)) {
          _item.remarkName = null;
        } else {
          _item.remarkName = _cursor.getString(_cursorIndexOfRemarkName);
        }
        _item.followTime = _cursor.getLong(_cursorIndexOfFollowTime);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfProjectNames)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfProjectNames);
        }
        // The converter receives null when the column is NULL; what it returns then is up to
        // stringToList.
        _item.projectNames = __projectNameConverter.stringToList(_tmp_2);
        _item.needType = _cursor.getInt(_cursorIndexOfNeedType);
        if (_cursor.isNull(_cursorIndexOfCustomerPhone)) {
          _item.customerPhone = null;
        } else {
          _item.customerPhone = _cursor.getString(_cursorIndexOfCustomerPhone);
        }
        if (_cursor.isNull(_cursorIndexOfDisplayConcat)) {
          _item.displayConcat = null;
        } else {
          _item.displayConcat = _cursor.getString(_cursorIndexOfDisplayConcat);
        }
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfRequireTypeList)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfRequireTypeList);
        }
        _item.requireTypeList = __requireTypeListConverter.stringToList(_tmp_3);
        _item.dkCount = _cursor.getInt(_cursorIndexOfDkCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads remarkPhone for one myuid and userId pair. It returns null both when no row matches and
  // when the stored value is NULL, so callers cannot tell these apart; if several rows match, only
  // the first the cursor yields is used.
  @Override
  public String getUserRemarkPhone(final String myUid, final String userId) {
    final String _sql = "SELECT remarkPhone FROM Contacts WHERE myuid=? AND userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (myUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, myUid);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // moveToFirst returns false when no row matched, and that case falls through to null.
      if(_cursor.moveToFirst()) {
        // Index 0 is the only column selected, remarkPhone.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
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

  // Runs a query built by the caller, which may select any subset of columns. Rows are mapped by
  // the tolerant converter below; only the cursor is closed here, and the query object is left to
  // the caller.
  @Override
  public List<LocalContactsBean> getContactsList(final SimpleSQLiteQuery sqlStr) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqlStr, false, null);
    try {
      // If the query returns no rows, an empty list comes back rather than null.
      final List<LocalContactsBean> _result = new ArrayList<LocalContactsBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comExampleCalmetoBusinessDataBeanLocalContactsBean(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Reports no converters for the database builder to supply, because both converters are created
  // directly as fields of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Uses getColumnIndex, which returns -1 for a missing column. A field whose column is missing
  // keeps the value the LocalContactsBean constructor gave it. For example, SELECT myuid,
  // customerName FROM Contacts fills only those two fields.
  private LocalContactsBean __entityCursorConverter_comExampleCalmetoBusinessDataBeanLocalContactsBean(
      Cursor cursor) {
    final int myuidIndex = CursorUtil.getColumnIndex(cursor, "myuid");
    final int customerIdIndex = CursorUtil.getColumnIndex(cursor, "customerId");
    final int userIdIndex = CursorUtil.getColumnIndex(cursor, "userId");
    final int customerNameIndex = CursorUtil.getColumnIndex(cursor, "customerName");
    final int customerStatusIndex = CursorUtil.getColumnIndex(cursor, "customerStatus");
    final int headImageIndex = CursorUtil.getColumnIndex(cursor, "headImage");
    final int customerLevelIndex = CursorUtil.getColumnIndex(cursor, "customerLevel");
    final int maxPriceIndex = CursorUtil.getColumnIndex(cursor, "maxPrice");
    final int minPriceIndex = CursorUtil.getColumnIndex(cursor, "minPrice");
    final int maxAreaIndex = CursorUtil.getColumnIndex(cursor, "maxArea");
    final int minAreaIndex = CursorUtil.getColumnIndex(cursor, "minArea");
    final int houseTypeIndex = CursorUtil.getColumnIndex(cursor, "houseType");
    final int isDealIndex = CursorUtil.getColumnIndex(cursor, "isDeal");
    final int platformCustomerIndex = CursorUtil.getColumnIndex(cursor, "platformCustomer");
    final int phoneIndex = CursorUtil.getColumnIndex(cursor, "phone");
    final int weChatNameIndex = CursorUtil.getColumnIndex(cursor, "weChatName");
    final int statusIndex = CursorUtil.getColumnIndex(cursor, "status");
    final int remarkPhoneIndex = CursorUtil.getColumnIndex(cursor, "remarkPhone");
    final int remarkNameIndex = CursorUtil.getColumnIndex(cursor, "remarkName");
    final int followTimeIndex = CursorUtil.getColumnIndex(cursor, "followTime");
    final int projectNamesIndex = CursorUtil.getColumnIndex(cursor, "projectNames");
    final int needTypeIndex = CursorUtil.getColumnIndex(cursor, "needType");
    final int customerPhoneIndex = CursorUtil.getColumnIndex(cursor, "customerPhone");
    final int displayConcatIndex = CursorUtil.getColumnIndex(cursor, "displayConcat");
    final int requireTypeListIndex = CursorUtil.getColumnIndex(cursor, "requireTypeList");
    final int dkCountIndex = CursorUtil.getColumnIndex(cursor, "dkCount");

    final com.example.yunjj.business.data.bean.LocalContactsBean _entity = new com.example.yunjj.business.data.bean.LocalContactsBean();
    // Each field is set only when its column exists in the cursor; this check repeats for all 26
    // columns.
    if (myuidIndex != -1) {
      if(cursor.isNull(myuidIndex)) {
          _entity.myuid = null;
      } else {
          _entity.myuid = cursor.getString(myuidIndex);
      }
    }
    if (customerIdIndex != -1) {
      _entity.customerId = cursor.getInt(customerIdIndex);
    }
    if (userIdIndex != -1) {
      if(cursor.isNull(userIdIndex)) {
          _entity.userId = null;
      } else {
          _entity.userId = cursor.getString(userIdIndex);
      }
    }
    if (customerNameIndex != -1) {
      if(cursor.isNull(customerNameIndex)) {
          _entity.customerName = null;
      } else {
          _entity.customerName = cursor.getString(customerNameIndex);
      }
    }
    if (customerStatusIndex != -1) {
      _entity.customerStatus = cursor.getInt(customerStatusIndex);
    }
    if (headImageIndex != -1) {
      if(cursor.isNull(headImageIndex)) {
          _entity.headImage = null;
      } else {
          _entity.headImage = cursor.getString(headImageIndex);
      }
    }
    if (customerLevelIndex != -1) {
      _entity.customerLevel = cursor.getInt(customerLevelIndex);
    }
    if (maxPriceIndex != -1) {
      _entity.maxPrice = cursor.getFloat(maxPriceIndex);
    }
    if (minPriceIndex != -1) {
      _entity.minPrice = cursor.getFloat(minPriceIndex);
    }
    if (maxAreaIndex != -1) {
      _entity.maxArea = cursor.getFloat(maxAreaIndex);
    }
    if (minAreaIndex != -1) {
      _entity.minArea = cursor.getFloat(minAreaIndex);
    }
    if (houseTypeIndex != -1) {
      if(cursor.isNull(houseTypeIndex)) {
          _entity.houseType = null;
      } else {
          _entity.houseType = cursor.getString(houseTypeIndex);
      }
    }
    if (isDealIndex != -1) {
      final int tmpIsDeal;
      tmpIsDeal = cursor.getInt(isDealIndex);
      _entity.isDeal = tmpIsDeal != 0;
    }
    if (platformCustomerIndex != -1) {
      final int tmpPlatformCustomer;
      tmpPlatformCustomer = cursor.getInt(platformCustomerIndex);
      _entity.platformCustomer = tmpPlatformCustomer != 0;
    }
    if (phoneIndex != -1) {
      if(cursor.isNull(phoneIndex)) {
          _entity.phone = null;
      } else {
          _entity.phone = cursor.getString(phoneIndex);
      }
    }
    if (weChatNameIndex != -1) {
      if(cursor.isNull(weChatNameIndex)) {
          _entity.weChatName = null;
      } else {
          _entity.weChatName = cursor.getString(weChatNameIndex);
      }
    }
    if (statusIndex != -1) {
      _entity.status = cursor.getInt(statusIndex);
    }
    if (remarkPhoneIndex != -1) {
      if(cursor.isNull(remarkPhoneIndex)) {
          _entity.remarkPhone = null;
      } else {
          _entity.remarkPhone = cursor.getString(remarkPhoneIndex);
      }
    }
    if (remarkNameIndex != -1) {
      if(cursor.isNull(remarkNameIndex)) {
          _entity.remarkName = null;
      } else {
          _entity.remarkName = cursor.getString(remarkNameIndex);
      }
    }
    if (followTimeIndex != -1) {
      _entity.followTime = cursor.getLong(followTimeIndex);
    }
    // The converter runs only when the column exists, so a projection without projectNames leaves
    // that field as constructed.
    if (projectNamesIndex != -1) {
      final String tmpProjectNames;
      if(cursor.isNull(projectNamesIndex)) {
          tmpProjectNames = null;
      } else {
          tmpProjectNames = cursor.getString(projectNamesIndex);
      }
      _entity.projectNames = __projectNameConverter.stringToList(tmpProjectNames);
    }
    if (needTypeIndex != -1) {
      _entity.needType = cursor.getInt(needTypeIndex);
    }
    if (customerPhoneIndex != -1) {
      if(cursor.isNull(customerPhoneIndex)) {
          _entity.customerPhone = null;
      } else {
          _entity.customerPhone = cursor.getString(customerPhoneIndex);
      }
    }
    if (displayConcatIndex != -1) {
      if(cursor.isNull(displayConcatIndex)) {
          _entity.displayConcat = null;
      } else {
          _entity.displayConcat = cursor.getString(displayConcatIndex);
      }
    }
    if (requireTypeListIndex != -1) {
      final String tmpRequireTypeList;
      if(cursor.isNull(requireTypeListIndex)) {
          tmpRequireTypeList = null;
      } else {
          tmpRequireTypeList = cursor.getString(requireTypeListIndex);
      }
      // Same rule as projectNames: a missing requireTypeList column skips the converter and leaves
      // the field untouched.
      _entity.requireTypeList = __requireTypeListConverter.stringToList(tmpRequireTypeList);
    }
    if (dkCountIndex != -1) {
      _entity.dkCount = cursor.getInt(dkCountIndex);
    }
    // Any field whose column was missing still holds its constructor default.
    return _entity;
  }
}
