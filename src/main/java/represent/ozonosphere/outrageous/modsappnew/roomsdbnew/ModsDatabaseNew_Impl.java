/*
 * Opens the SQLite database behind Room for one table, EntityForDataBaseNew, at schema version 1.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops, validates and opens the
 * schema, and passes the open database to the invalidation tracker. The factory from the
 * configuration builds the actual helper. clearAllTables empties the table, and modDataBaseDaoNew
 * lazily creates the single DAO that reads and writes it.
 */
package represent.ozonosphere.outrageous.modsappnew.roomsdbnew;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ModsDatabaseNew_Impl extends ModsDatabaseNew {
  // Declared volatile so that threads reading it without the lock see a fully built DAO once it is
  // set inside the lock.
  private volatile ModsDatabaseDaoNew _modsDatabaseDaoNew;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 1 is the schema version. The two string arguments after the delegate are identity hashes
    // that Room checks against room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // This schema must match the entity's columns and onValidateSchema below. modsIdNew is a
        // NOT NULL primary key, and the other five columns are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EntityForDataBaseNew` (`modsIdNew` INTEGER NOT NULL, `modsNameNew` TEXT, `modsDescriptionNew` TEXT, `modsIsFavoriteNew` INTEGER, `modsSrcImageNew` TEXT, `modsSrcFileNew` TEXT, PRIMARY KEY(`modsIdNew`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // A single row keyed 42 holds the identity hash. OR REPLACE overwrites that row on
        // re-creation instead of adding another.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a22315d4954ae706e485f9672bd7d8de')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the entity table is dropped. Registered callbacks are then told that a destructive
        // migration happened.
        _db.execSQL("DROP TABLE IF EXISTS `EntityForDataBaseNew`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker is initialised and before the callbacks run, so all
        // of them see the open database.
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
        // Removes full-text-search sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each column records its name, type, not-null flag, primary-key position (1 for the id, 0
        // for the others) and no default value.
        final HashMap<String, TableInfo.Column> _columnsEntityForDataBaseNew = new HashMap<String, TableInfo.Column>(6);
        _columnsEntityForDataBaseNew.put("modsIdNew", new TableInfo.Column("modsIdNew", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityForDataBaseNew.put("modsNameNew", new TableInfo.Column("modsNameNew", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityForDataBaseNew.put("modsDescriptionNew", new TableInfo.Column("modsDescriptionNew", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityForDataBaseNew.put("modsIsFavoriteNew", new TableInfo.Column("modsIsFavoriteNew", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityForDataBaseNew.put("modsSrcImageNew", new TableInfo.Column("modsSrcImageNew", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityForDataBaseNew.put("modsSrcFileNew", new TableInfo.Column("modsSrcFileNew", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntityForDataBaseNew = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntityForDataBaseNew = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEntityForDataBaseNew = new TableInfo("EntityForDataBaseNew", _columnsEntityForDataBaseNew, _foreignKeysEntityForDataBaseNew, _indicesEntityForDataBaseNew);
        final TableInfo _existingEntityForDataBaseNew = TableInfo.read(_db, "EntityForDataBaseNew");
        // Any difference in columns, foreign keys or indices fails validation. The message then
        // lists the expected and found tables side by side.
        if (! _infoEntityForDataBaseNew.equals(_existingEntityForDataBaseNew)) {
          return new RoomOpenHelper.ValidationResult(false, "EntityForDataBaseNew(represent.ozonosphere.outrageous.modsappnew.roomsdbnew.EntityForDataBaseNew).\n"
                  + " Expected:\n" + _infoEntityForDataBaseNew + "\n"
                  + " Found:\n" + _existingEntityForDataBaseNew);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a22315d4954ae706e485f9672bd7d8de", "bce72ea85abb674978213f7fdad05671");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracker watches only EntityForDataBaseNew; there are no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "EntityForDataBaseNew");
  }

  @Override
  public void clearAllTables() {
    // Throws if this is called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `EntityForDataBaseNew`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction has ended, a full WAL checkpoint writes the deletions into the main
      // database file. VACUUM runs only when no outer transaction is still open, because SQLite
      // refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ModsDatabaseDaoNew modDataBaseDaoNew() {
    // Double-checked locking: the lock is taken only while the DAO is still null, and every caller
    // receives the same ModsDatabaseDaoNew_Impl.
    if (_modsDatabaseDaoNew != null) {
      return _modsDatabaseDaoNew;
    } else {
      synchronized(this) {
        if(_modsDatabaseDaoNew == null) {
          _modsDatabaseDaoNew = new ModsDatabaseDaoNew_Impl(this);
        }
        return _modsDatabaseDaoNew;
      }
    }
  }
}
