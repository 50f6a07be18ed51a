/*
 * Builds the SQLite layer behind PasswordMemoRoomDatabase. createOpenHelper hands a RoomOpenHelper
 * delegate to the configured helper factory, and that delegate creates, drops, validates and opens
 * the passworddata and groupdata tables. When the database opens, the delegate stores the handle
 * and starts the invalidation tracker, which watches the same two tables. The two DAO accessors
 * each lazily build one instance that is shared afterwards. clearAllTables empties both tables
 * together in one transaction.
 */
package com.eltetor.passwordmemo.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PasswordMemoRoomDatabase_Impl extends PasswordMemoRoomDatabase {
  // Cached PasswordDao, built on the first passwordDao() call. It is volatile so that the
  // unsynchronized first read sees an instance fully published by another thread.
  private volatile PasswordDao _passwordDao;

  private volatile GroupDao _groupDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 4 passed to the Delegate is the schema version. RoomOpenHelper compares it with the
    // version stored in the file to choose between creating, migrating or just opening.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Every TEXT column defaults to '' and group_id defaults to 1, so an insert that leaves
        // them out still satisfies NOT NULL. These defaults must match the Column entries in
        // onValidateSchema, or validation fails after a migration.
        db.execSQL("CREATE TABLE IF NOT EXISTS `passworddata` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL DEFAULT '', `account` TEXT NOT NULL DEFAULT '', `password` TEXT NOT NULL DEFAULT '', `url` TEXT NOT NULL DEFAULT '', `group_id` INTEGER NOT NULL DEFAULT 1, `memo` TEXT NOT NULL DEFAULT '', `inputdate` TEXT NOT NULL DEFAULT '')");
        db.execSQL("CREATE TABLE IF NOT EXISTS `groupdata` (`group_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `group_order` INTEGER NOT NULL, `name` TEXT NOT NULL DEFAULT '')");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity row uses a fixed id, so INSERT OR REPLACE keeps exactly one row. Its hash
        // must equal the first hash argument given to RoomOpenHelper below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1f794b2deaee61ca635a78676b8fe5e3')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the two entity tables are dropped here. Registered callbacks are then told about
        // the destructive migration, one by one in registration order.
        db.execSQL("DROP TABLE IF EXISTS `passworddata`");
        db.execSQL("DROP TABLE IF EXISTS `groupdata`");
        // mCallbacks is null when no callbacks were added, so each dispatch loop is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is assigned first, so the tracker setup and the user callbacks that follow
        // already see the open handle.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Full-text sync triggers are removed before any migration step touches the schema.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Expected shape of passworddata. Each Column gives name, type, not-null, primary-key
        // position (1 for id, 0 otherwise) and default SQL. TableInfo.read loads the live table
        // and equals compares the two. For example, a title column with no default makes the
        // comparison fail, and the result reports both Expected and Found.
        final HashMap<String, TableInfo.Column> _columnsPasswordData = new HashMap<String, TableInfo.Column>(8);
        _columnsPasswordData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPasswordData.put("title", new TableInfo.Column("title", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPasswordData.put("account", new TableInfo.Column("account", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPasswordData.put("password", new TableInfo.Column("password", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPasswordData.put("url", new TableInfo.Column("url", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPasswordData.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsPasswordData.put("memo", new TableInfo.Column("memo", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPasswordData.put("inputdate", new TableInfo.Column("inputdate", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPasswordData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPasswordData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPasswordData = new TableInfo("passworddata", _columnsPasswordData, _foreignKeysPasswordData, _indicesPasswordData);
        final TableInfo _existingPasswordData = TableInfo.read(db, "passworddata");
        if (!_infoPasswordData.equals(_existingPasswordData)) {
          return new RoomOpenHelper.ValidationResult(false, "passworddata(com.eltetor.passwordmemo.data.PasswordEntity).\n"
                  + " Expected:\n" + _infoPasswordData + "\n"
                  + " Found:\n" + _existingPasswordData);
        }
        // In groupdata, group_order has no default (null), unlike name, so inserts must always
        // supply it.
        final HashMap<String, TableInfo.Column> _columnsGroupData = new HashMap<String, TableInfo.Column>(3);
        _columnsGroupData.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupData.put("group_order", new TableInfo.Column("group_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupData.put("name", new TableInfo.Column("name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupData = new TableInfo("groupdata", _columnsGroupData, _foreignKeysGroupData, _indicesGroupData);
        final TableInfo _existingGroupData = TableInfo.read(db, "groupdata");
        if (!_infoGroupData.equals(_existingGroupData)) {
          return new RoomOpenHelper.ValidationResult(false, "groupdata(com.eltetor.passwordmemo.data.GroupEntity).\n"
                  + " Expected:\n" + _infoGroupData + "\n"
                  + " Found:\n" + _existingGroupData);
        }
        // Reached only when both tables match their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1f794b2deaee61ca635a78676b8fe5e3", "de2837bed1c35fa4ecdedb729a4cdf6f");
    // The helper takes the configured database name and the callback above, so every create, open
    // and migrate event goes through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and only the two entity
    // tables produce change notifications.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "passworddata","groupdata");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls from the main thread unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables end up empty or neither does.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `passworddata`");
      _db.execSQL("DELETE FROM `groupdata`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, whether it succeeded or not. A full WAL checkpoint is
      // forced, and VACUUM runs only when no outer transaction is still open, because SQLite
      // refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports needing.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PasswordDao.class, PasswordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupDao.class, GroupDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so the set is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations exist; any version change must come from migrations added to the
    // configuration.
    return Arrays.asList();
  }

  @Override
  public PasswordDao passwordDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second null check
    // inside the lock stops two threads from each creating a DAO.
    if (_passwordDao != null) {
      return _passwordDao;
    } else {
      synchronized(this) {
        if(_passwordDao == null) {
          _passwordDao = new PasswordDao_Impl(this);
        }
        return _passwordDao;
      }
    }
  }

  @Override
  public GroupDao groupDao() {
    // Same lazy, lock-guarded creation as passwordDao, but it guards _groupDao on the same
    // monitor.
    if (_groupDao != null) {
      return _groupDao;
    } else {
      synchronized(this) {
        if(_groupDao == null) {
          _groupDao = new GroupDao_Impl(this);
        }
        return _groupDao;
      }
    }
  }
}
