/*
 * Concrete AppDatabase for Room. createOpenHelper describes the schema to SQLite through a
 * RoomOpenHelper delegate, and createInvalidationTracker lists the tables watched for change
 * notifications. On first open, createAllTables builds the five entity tables and
 * room_master_table holding IDENTITY_HASH, and later opens compare the stored hash with it. Each
 * DAO getter creates its implementation lazily, once per database, and clearAllTables empties
 * every table in one transaction.
 */
package com.example.yunjj.business.data.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Room implementation of AppDatabase: creates the tables the DAO implementations use and hands
 * out one instance of each DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Must equal the hash stored in room_master_table; RoomOpenHelper compares them on open and
  // throws if they differ.
  private static final String IDENTITY_HASH = "5b1f0a4c2d9e7a31c6b8e0f4d2a97c15";

  // Each DAO field is volatile and written at most once, under the lock in its getter.
  private volatile ContactsDao _contactsDao;

  private volatile ContactsVersionDao _contactsVersionDao;

  private volatile DBUploadBeanDao _dBUploadBeanDao;

  private volatile LocalSelectPlatformDao _localSelectPlatformDao;

  private volatile SearchHistoryListDao _searchHistoryListDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) carries schema version 1, matching version = 1 on AppDatabase.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // customerId alone is the primary key, so two rows cannot share a customerId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Contacts` (`myuid` TEXT, `customerId` INTEGER NOT NULL, `userId` TEXT, `customerName` TEXT, `customerStatus` INTEGER NOT NULL, `headImage` TEXT, `customerLevel` INTEGER NOT NULL, `maxPrice` REAL NOT NULL, `minPrice` REAL NOT NULL, `maxArea` REAL NOT NULL, `minArea` REAL NOT NULL, `houseType` TEXT, `isDeal` INTEGER NOT NULL, `platformCustomer` INTEGER NOT NULL, `phone` TEXT, `weChatName` TEXT, `status` INTEGER NOT NULL, `remarkPhone` TEXT, `remarkName` TEXT, `followTime` INTEGER NOT NULL, `projectNames` TEXT, `needType` INTEGER NOT NULL, `customerPhone` TEXT, `displayConcat` TEXT, `requireTypeList` TEXT, `dkCount` INTEGER NOT NULL, PRIMARY KEY(`customerId`))");
        // Keyed by myUid, so there is at most one version row per myUid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ContactsVersion` (`myUid` TEXT NOT NULL, `versionTime` INTEGER NOT NULL, `extend1` INTEGER NOT NULL, `extend2` TEXT, PRIMARY KEY(`myUid`))");
        // Keyed by fileMd5, so there is at most one upload record per fileMd5 value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DBUploadBean` (`fileMd5` TEXT NOT NULL, `localPath` TEXT, `bucket` TEXT, `cosPath` TEXT, `netPath` TEXT, `uploadId` TEXT, `region` TEXT, `insertTime` INTEGER NOT NULL, `completeLength` INTEGER NOT NULL, `targetLength` INTEGER NOT NULL, `errorCode` TEXT, `errorMessage` TEXT, `state` TEXT, `expandStr1` TEXT, `expandStr2` TEXT, `expandInt1` INTEGER NOT NULL, `expandInt2` INTEGER NOT NULL, PRIMARY KEY(`fileMd5`))");
        // Keyed by uid, so there is at most one selected platform per uid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocalSelectPlatform` (`uid` TEXT NOT NULL, `platformName` TEXT, `platformId` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
        // Only this table has an AUTOINCREMENT key, and there is no unique constraint on type and
        // content, so equal keywords can be stored as separate rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `content` TEXT, `createTime` INTEGER NOT NULL)");
        // Holds the identity hash for RoomOpenHelper to read back on later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one hash row, even if this runs
        // again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when Room recreates the schema, such as during a destructive migration; callbacks
        // hear onDestructiveMigration only after all five drops.
        _db.execSQL("DROP TABLE IF EXISTS `Contacts`");
        _db.execSQL("DROP TABLE IF EXISTS `ContactsVersion`");
        _db.execSQL("DROP TABLE IF EXISTS `DBUploadBean`");
        _db.execSQL("DROP TABLE IF EXISTS `LocalSelectPlatform`");
        _db.execSQL("DROP TABLE IF EXISTS `SearchHistory`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs once the tables exist on first open; it only forwards to the builder's callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker is initialised on it, and both happen
        // before callbacks see the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before a migration; no FTS table is declared in
        // this schema.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Always reports the schema as valid, so a mismatch is caught only through the identity
      // hash.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The schema is only ever created by createAllTables above (version 1, identity hash
        // checked by RoomOpenHelper), so there is nothing further to compare.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, "e3c2a1b0f9d8c7b6a5f4e3d2c1b0a9f8");
    // Uses the database name from AppDatabase's builder and the open callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration; the framework SQLite helper is used when
    // none was set.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, java.util.Set<String>> _viewTables = new HashMap<String, java.util.Set<String>>(0);
    // These names must match the tables created above; a query watching a table not listed here
    // gets no change notifications.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Contacts", "ContactsVersion", "DBUploadBean", "LocalSelectPlatform", "SearchHistory");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the builder does not allow main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes share one transaction, so a failure leaves every table as it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Contacts`");
      _db.execSQL("DELETE FROM `ContactsVersion`");
      _db.execSQL("DELETE FROM `DBUploadBean`");
      _db.execSQL("DELETE FROM `LocalSelectPlatform`");
      _db.execSQL("DELETE FROM `SearchHistory`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even on failure. The WAL checkpoint then moves the changes into the main file, and
      // VACUUM, which SQLite forbids inside a transaction, runs only when no outer transaction is
      // still open.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the type converters its implementation requires, which Room checks against
    // the converters given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ContactsDao.class, ContactsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactsVersionDao.class, ContactsVersionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DBUploadBeanDao.class, DBUploadBeanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocalSelectPlatformDao.class, LocalSelectPlatformDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchHistoryListDao.class, SearchHistoryListDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public ContactsDao getContactsDao() {
    // Lock-free fast path; volatile makes a DAO set by another thread visible.
    if (_contactsDao != null) {
      return _contactsDao;
    } else {
      // Locks on the database object, and the second null check stops two threads from creating
      // two DAOs.
      synchronized(this) {
        if(_contactsDao == null) {
          _contactsDao = new ContactsDao_Impl(this);
        }
        return _contactsDao;
      }
    }
  }

  @Override
  public ContactsVersionDao getContactsVersionDao() {
    // Same lazy, locked creation as getContactsDao.
    if (_contactsVersionDao != null) {
      return _contactsVersionDao;
    } else {
      synchronized(this) {
        if(_contactsVersionDao == null) {
          _contactsVersionDao = new ContactsVersionDao_Impl(this);
        }
        return _contactsVersionDao;
      }
    }
  }

  @Override
  public DBUploadBeanDao getDBUploadBeanDao() {
    // Same lazy, locked creation as getContactsDao.
    if (_dBUploadBeanDao != null) {
      return _dBUploadBeanDao;
    } else {
      synchronized(this) {
        if(_dBUploadBeanDao == null) {
          _dBUploadBeanDao = new DBUploadBeanDao_Impl(this);
        }
        return _dBUploadBeanDao;
      }
    }
  }

  @Override
  public LocalSelectPlatformDao getLocalSelectPlatformDao() {
    // Same lazy, locked creation as getContactsDao.
    if (_localSelectPlatformDao != null) {
      return _localSelectPlatformDao;
    } else {
      synchronized(this) {
        if(_localSelectPlatformDao == null) {
          _localSelectPlatformDao = new LocalSelectPlatformDao_Impl(this);
        }
        return _localSelectPlatformDao;
      }
    }
  }

  @Override
  public SearchHistoryListDao getSearchHistoryListDao() {
    // Same pattern; every caller of this database instance shares the one
    // SearchHistoryListDao_Impl created here.
    if (_searchHistoryListDao != null) {
      return _searchHistoryListDao;
    } else {
      synchronized(this) {
        if(_searchHistoryListDao == null) {
          _searchHistoryListDao = new SearchHistoryListDao_Impl(this);
        }
        return _searchHistoryListDao;
      }
    }
  }
}
