/*
 * Implements ScoreDatabase on Room: it builds the SQLite open helper whose callback creates, drops
 * and validates four tables (User, QiubaInfo, ViewHistory, QiubaFloatPost), registers those tables
 * with the invalidation tracker, and hands out one lazily made instance of each of the three DAOs.
 * On open, Room compares the file's version and the identity hash in room_master_table with the
 * expected ones, runs migrations or a drop-and-create when they differ, and then onValidateSchema
 * checks every table's columns and indices. clearAllTables empties all four tables in a single
 * transaction.
 */
package com.braviro.mobile.score.database.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import com.braviro.mobile.score.db.dao.BarInfoDao;
import com.braviro.mobile.score.db.dao.BarInfoDaoImpl;
import com.braviro.mobile.score.db.dao.FloatPostDao;
import com.braviro.mobile.score.db.dao.FloatPostDaoImpl;
import com.braviro.mobile.score.db.dao.ViewHistoryDao;
import com.braviro.mobile.score.db.dao.ViewHistoryDaoImpl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's generated implementation of ScoreDatabase (schema version 2), in the form the Room 2.4
 * annotation processor writes it: it creates and validates the four tables and hands out the DAOs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScoreDatabase_Impl extends ScoreDatabase {
  // Each DAO is made at most once, on first request; volatile lets the getters' unlocked first
  // read see an instance that another thread stored under the lock.
  private volatile FloatPostDao _floatPostDao;
  private volatile ViewHistoryDao _viewHistoryDao;
  private volatile BarInfoDao _barInfoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(2) carries the schema version that RoomOpenHelper compares with the file's version
    // to choose between onCreate, migration or a destructive rebuild; the two strings at the end
    // are the identity hash and the legacy hash checked against room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // userId is the primary key and also gets its own index in the next statement; IF NOT
        // EXISTS lets these statements run against a file that already holds the tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`userId` INTEGER NOT NULL, `userName` TEXT, `userPic` TEXT, PRIMARY KEY(`userId`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_User_userId` ON `User` (`userId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QiubaInfo` (`barId` INTEGER NOT NULL, `barName` TEXT, `barPic` TEXT, PRIMARY KEY(`barId`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_QiubaInfo_barId` ON `QiubaInfo` (`barId`)");
        // The key is the pair (userId, barId), so a user has at most one row per bar; no index is
        // created here, and validation expects none.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ViewHistory` (`userId` INTEGER NOT NULL, `barId` INTEGER NOT NULL, `viewTime` INTEGER NOT NULL, PRIMARY KEY(`userId`, `barId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QiubaFloatPost` (`postId` INTEGER NOT NULL, `postTitle` TEXT, `postAuthorName` TEXT, `postAuthorImg` TEXT, `qiubaId` INTEGER NOT NULL, `qiubaName` TEXT, `qiubaImg` TEXT, `floatingTime` INTEGER NOT NULL, PRIMARY KEY(`postId`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_QiubaFloatPost_postId` ON `QiubaFloatPost` (`postId`)");
        // The master table keeps the identity hash in one fixed row; INSERT OR REPLACE overwrites
        // it, and later opens compare it with the expected hash to notice a schema that changed
        // without a version change.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b64e23cb7f086f59ef9e4c087dea242')");
      }

      // Runs on a destructive migration: the four tables are dropped, each registered callback
      // hears onDestructiveMigration, and Room then calls createAllTables to rebuild them empty.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `QiubaInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `ViewHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `QiubaFloatPost`");
        // The callback list can be null when the builder was given no callbacks, hence the check
        // before each loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file and only forwards to the builder's
      // callbacks.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // The base class gets the open database first, the invalidation tracker sets up its tracking
      // on it next, and user callbacks run last, so their onOpen sees change tracking already
      // active.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes Room's FTS content-sync triggers before migrations run; onPostMigrate has nothing
      // to restore.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Tables are checked in creation order and the first mismatch ends the check with a message
      // naming the entity class and both layouts; Room then refuses to open the database with that
      // message.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(3);
        // Column arguments: name, type affinity, not-null, position in the primary key (0 when not
        // part of it), default value; userId is key position 1.
        _columnsUser.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userPic", new TableInfo.Column("userPic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(1);
        // For equals to pass, an index must match by name, uniqueness (false here), columns and
        // their ASC order.
        _indicesUser.add(new TableInfo.Index("index_User_userId", false, Arrays.asList("userId"), Arrays.asList("ASC")));
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        // Reads the layout the file really has, so it is compared against the expected TableInfo
        // built above.
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "User(com.braviro.mobile.score.entity.UserEntity).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsQiubaInfo = new HashMap<String, TableInfo.Column>(3);
        _columnsQiubaInfo.put("barId", new TableInfo.Column("barId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQiubaInfo.put("barName", new TableInfo.Column("barName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQiubaInfo.put("barPic", new TableInfo.Column("barPic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQiubaInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQiubaInfo = new HashSet<TableInfo.Index>(1);
        _indicesQiubaInfo.add(new TableInfo.Index("index_QiubaInfo_barId", false, Arrays.asList("barId"), Arrays.asList("ASC")));
        final TableInfo _infoQiubaInfo = new TableInfo("QiubaInfo", _columnsQiubaInfo, _foreignKeysQiubaInfo, _indicesQiubaInfo);
        final TableInfo _existingQiubaInfo = TableInfo.read(_db, "QiubaInfo");
        if (! _infoQiubaInfo.equals(_existingQiubaInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "QiubaInfo(com.braviro.mobile.score.entity.BarInfoEntity).\n"
                  + " Expected:\n" + _infoQiubaInfo + "\n"
                  + " Found:\n" + _existingQiubaInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsViewHistory = new HashMap<String, TableInfo.Column>(3);
        _columnsViewHistory.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // barId is position 2 of the composite key, matching PRIMARY KEY(`userId`, `barId`) in
        // createAllTables.
        _columnsViewHistory.put("barId", new TableInfo.Column("barId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewHistory.put("viewTime", new TableInfo.Column("viewTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysViewHistory = new HashSet<TableInfo.ForeignKey>(0);
        // Empty, matching that createAllTables makes no ViewHistory index.
        final HashSet<TableInfo.Index> _indicesViewHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoViewHistory = new TableInfo("ViewHistory", _columnsViewHistory, _foreignKeysViewHistory, _indicesViewHistory);
        final TableInfo _existingViewHistory = TableInfo.read(_db, "ViewHistory");
        if (! _infoViewHistory.equals(_existingViewHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "ViewHistory(com.braviro.mobile.score.entity.ViewHistoryEntity).\n"
                  + " Expected:\n" + _infoViewHistory + "\n"
                  + " Found:\n" + _existingViewHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsQiubaFloatPost = new HashMap<String, TableInfo.Column>(8);
        _columnsQiubaFloatPost.put("postId", new TableInfo.Column("postId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQiubaFloatPost.put("postTitle", new TableInfo.Column("postTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQiubaFloatPost.put("postAuthorName", new TableInfo.Column("postAuthorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQiubaFloatPost.put("postAuthorImg", new TableInfo.Column("postAuthorImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // qiubaId and floatingTime are NOT NULL without being keys, so every stored post carries
        // both.
        _columnsQiubaFloatPost.put("qiubaId", new TableInfo.Column("qiubaId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQiubaFloatPost.put("qiubaName", new TableInfo.Column("qiubaName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQiubaFloatPost.put("qiubaImg", new TableInfo.Column("qiubaImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQiubaFloatPost.put("floatingTime", new TableInfo.Column("floatingTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQiubaFloatPost = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQiubaFloatPost = new HashSet<TableInfo.Index>(1);
        _indicesQiubaFloatPost.add(new TableInfo.Index("index_QiubaFloatPost_postId", false, Arrays.asList("postId"), Arrays.asList("ASC")));
        final TableInfo _infoQiubaFloatPost = new TableInfo("QiubaFloatPost", _columnsQiubaFloatPost, _foreignKeysQiubaFloatPost, _indicesQiubaFloatPost);
        final TableInfo _existingQiubaFloatPost = TableInfo.read(_db, "QiubaFloatPost");
        if (! _infoQiubaFloatPost.equals(_existingQiubaFloatPost)) {
          return new RoomOpenHelper.ValidationResult(false, "QiubaFloatPost(com.braviro.mobile.score.entity.FloatPostEntity).\n"
                  + " Expected:\n" + _infoQiubaFloatPost + "\n"
                  + " Found:\n" + _existingQiubaFloatPost);
        }
        // Every table matched, so the open goes on.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5b64e23cb7f086f59ef9e4c087dea242", "948ddfa8883df851ff944a8d829937f4");
    // The helper factory from the configuration builds the helper with the database name and the
    // callback above; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Change tracking covers the four tables; there are no FTS shadow tables or views, hence the two
  // empty maps.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "User","QiubaInfo","ViewHistory","QiubaFloatPost");
  }

  // Throws on the main thread; the four deletes share one transaction, and endTransaction in
  // finally commits only if setTransactionSuccessful was reached, otherwise everything rolls back.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `QiubaInfo`");
      _db.execSQL("DELETE FROM `ViewHistory`");
      _db.execSQL("DELETE FROM `QiubaFloatPost`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction a full WAL checkpoint and VACUUM give the freed space back; VACUUM
      // cannot run inside a transaction, so it is skipped while an outer one is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // No DAO needs a type converter, so each maps to an empty list.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FloatPostDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ViewHistoryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BarInfoDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations exist, so version changes depend on migrations added to the builder or on
  // the destructive rebuild.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Double-checked locking: once the DAO exists the lock is skipped; the second check under the
  // lock keeps two threads from both building a FloatPostDaoImpl.
  @Override
  public FloatPostDao getPostDao() {
    if (_floatPostDao != null) {
      return _floatPostDao;
    } else {
      synchronized(this) {
        if(_floatPostDao == null) {
          _floatPostDao = new FloatPostDaoImpl(this);
        }
        return _floatPostDao;
      }
    }
  }

  // Same lazy single instance as getPostDao, here for ViewHistoryDaoImpl.
  @Override
  public ViewHistoryDao getViewDao() {
    if (_viewHistoryDao != null) {
      return _viewHistoryDao;
    } else {
      synchronized(this) {
        if(_viewHistoryDao == null) {
          _viewHistoryDao = new ViewHistoryDaoImpl(this);
        }
        return _viewHistoryDao;
      }
    }
  }

  // Same lazy single instance as getPostDao, here for BarInfoDaoImpl.
  @Override
  public BarInfoDao getBarDao() {
    if (_barInfoDao != null) {
      return _barInfoDao;
    } else {
      synchronized(this) {
        if(_barInfoDao == null) {
          _barInfoDao = new BarInfoDaoImpl(this);
        }
        return _barInfoDao;
      }
    }
  }
}
