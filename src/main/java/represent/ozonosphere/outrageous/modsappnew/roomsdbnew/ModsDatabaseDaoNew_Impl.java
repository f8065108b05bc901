/*
 * Stores and reads EntityForDataBaseNew rows in a single SQLite table through Room's RoomDatabase.
 * The constructor builds two adapters that hold the insert and update SQL and bind an entity's six
 * fields to statement parameters. insertModNew and updateModNew run those adapters inside a
 * database transaction. The two query methods rebuild entities from a cursor column by column,
 * mapping the nullable favourite flag between Boolean and an INTEGER of 0, 1 or NULL. Every method
 * blocks the calling thread and refuses to run inside a suspending transaction.
 */
package represent.ozonosphere.outrageous.modsappnew.roomsdbnew;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class ModsDatabaseDaoNew_Impl implements ModsDatabaseDaoNew {
  /**
   * The shared database; every adapter and query runs against it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EntityForDataBaseNew> __insertionAdapterOfEntityForDataBaseNew;

  private final EntityDeletionOrUpdateAdapter<EntityForDataBaseNew> __updateAdapterOfEntityForDataBaseNew;

  public ModsDatabaseDaoNew_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityForDataBaseNew = new EntityInsertionAdapter<EntityForDataBaseNew>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, an existing modsIdNew violates the primary key. The statement then fails
        // and insertModNew's transaction is rolled back, rather than the row being overwritten.
        return "INSERT OR ABORT INTO `EntityForDataBaseNew` (`modsIdNew`,`modsNameNew`,`modsDescriptionNew`,`modsIsFavoriteNew`,`modsSrcImageNew`,`modsSrcFileNew`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityForDataBaseNew entity) {
        // Placeholders are 1-based and follow the column list. The id comes from a primitive long,
        // so it is never bound as NULL.
        statement.bindLong(1, entity.getModsIdNew());
        if (entity.getModsNameNew() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getModsNameNew());
        }
        if (entity.getModsDescriptionNew() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getModsDescriptionNew());
        }
        final Integer _tmp;
        // The flag has three states: null stays NULL, true becomes 1 and false becomes 0.
        _tmp = entity.getModsIsFavoriteNew() == null ? null : (entity.getModsIsFavoriteNew() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        if (entity.getModsSrcImageNew() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getModsSrcImageNew());
        }
        if (entity.getModsSrcFileNew() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getModsSrcFileNew());
        }
      }
    };
    this.__updateAdapterOfEntityForDataBaseNew = new EntityDeletionOrUpdateAdapter<EntityForDataBaseNew>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice, once as a SET value and once in WHERE, so the row is matched by
        // the entity's own id. An id with no row updates nothing.
        return "UPDATE OR ABORT `EntityForDataBaseNew` SET `modsIdNew` = ?,`modsNameNew` = ?,`modsDescriptionNew` = ?,`modsIsFavoriteNew` = ?,`modsSrcImageNew` = ?,`modsSrcFileNew` = ? WHERE `modsIdNew` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityForDataBaseNew entity) {
        statement.bindLong(1, entity.getModsIdNew());
        if (entity.getModsNameNew() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getModsNameNew());
        }
        if (entity.getModsDescriptionNew() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getModsDescriptionNew());
        }
        final Integer _tmp;
        _tmp = entity.getModsIsFavoriteNew() == null ? null : (entity.getModsIsFavoriteNew() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        if (entity.getModsSrcImageNew() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getModsSrcImageNew());
        }
        if (entity.getModsSrcFileNew() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getModsSrcFileNew());
        }
        // The seventh placeholder feeds the WHERE clause with the same id that was bound at
        // position 1.
        statement.bindLong(7, entity.getModsIdNew());
      }
    };
  }

  @Override
  public void insertModNew(final EntityForDataBaseNew entityForDataBaseNew) {
    // Room throws here if this is called from inside a suspending transaction, which these
    // blocking methods cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEntityForDataBaseNew.insert(entityForDataBaseNew);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran. If insert throws, that call
      // is skipped and the insert is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void updateModNew(final EntityForDataBaseNew entityForDataBaseNew) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE. The number of rows changed is not passed back to the caller.
      __updateAdapterOfEntityForDataBaseNew.handle(entityForDataBaseNew);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<EntityForDataBaseNew> getAllModsNew() {
    // SQLite matches table names case-insensitively, so this lowercase name reaches the
    // EntityForDataBaseNew table.
    final String _sql = "SELECT * FROM entityfordatabasenew";
    // The query has no arguments, so it needs zero bind slots. The statement is released in
    // finally, which returns it to Room.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is used directly without being copied, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before the loop. getColumnIndexOrThrow throws if
      // a column is missing, so a schema mismatch fails before any row is read.
      final int _cursorIndexOfModsIdNew = CursorUtil.getColumnIndexOrThrow(_cursor, "modsIdNew");
      final int _cursorIndexOfModsNameNew = CursorUtil.getColumnIndexOrThrow(_cursor, "modsNameNew");
      final int _cursorIndexOfModsDescriptionNew = CursorUtil.getColumnIndexOrThrow(_cursor, "modsDescriptionNew");
      final int _cursorIndexOfModsIsFavoriteNew = CursorUtil.getColumnIndexOrThrow(_cursor, "modsIsFavoriteNew");
      final int _cursorIndexOfModsSrcImageNew = CursorUtil.getColumnIndexOrThrow(_cursor, "modsSrcImageNew");
      final int _cursorIndexOfModsSrcFileNew = CursorUtil.getColumnIndexOrThrow(_cursor, "modsSrcFileNew");
      // Capacity comes from the row count. An empty table yields an empty list, never null.
      final List<EntityForDataBaseNew> _result = new ArrayList<EntityForDataBaseNew>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EntityForDataBaseNew _item;
        _item = new EntityForDataBaseNew();
        final long _tmpModsIdNew;
        _tmpModsIdNew = _cursor.getLong(_cursorIndexOfModsIdNew);
        _item.setModsIdNew(_tmpModsIdNew);
        final String _tmpModsNameNew;
        _tmpModsNameNew = _cursor.getString(_cursorIndexOfModsNameNew);
        _item.setModsNameNew(_tmpModsNameNew);
        final String _tmpModsDescriptionNew;
        _tmpModsDescriptionNew = _cursor.getString(_cursorIndexOfModsDescriptionNew);
        _item.setModsDescriptionNew(_tmpModsDescriptionNew);
        final Boolean _tmpModsIsFavoriteNew;
        final Integer _tmp;
        // isNull is checked first so that a NULL column stays null instead of being read as a
        // number.
        if (_cursor.isNull(_cursorIndexOfModsIsFavoriteNew)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfModsIsFavoriteNew);
        }
        // Any nonzero stored value reads as true (for example 1 or 2), and 0 reads as false.
        _tmpModsIsFavoriteNew = _tmp == null ? null : _tmp != 0;
        _item.setModsIsFavoriteNew(_tmpModsIsFavoriteNew);
        final String _tmpModsSrcImageNew;
        _tmpModsSrcImageNew = _cursor.getString(_cursorIndexOfModsSrcImageNew);
        _item.setModsSrcImageNew(_tmpModsSrcImageNew);
        final String _tmpModsSrcFileNew;
        _tmpModsSrcFileNew = _cursor.getString(_cursorIndexOfModsSrcFileNew);
        _item.setModsSrcFileNew(_tmpModsSrcFileNew);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public EntityForDataBaseNew getModByIdNew(final long id) {
    final String _sql = "SELECT * FROM entityfordatabasenew WHERE modsidnew = ?";
    // One bind slot, for the id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfModsIdNew = CursorUtil.getColumnIndexOrThrow(_cursor, "modsIdNew");
      final int _cursorIndexOfModsNameNew = CursorUtil.getColumnIndexOrThrow(_cursor, "modsNameNew");
      final int _cursorIndexOfModsDescriptionNew = CursorUtil.getColumnIndexOrThrow(_cursor, "modsDescriptionNew");
      final int _cursorIndexOfModsIsFavoriteNew = CursorUtil.getColumnIndexOrThrow(_cursor, "modsIsFavoriteNew");
      final int _cursorIndexOfModsSrcImageNew = CursorUtil.getColumnIndexOrThrow(_cursor, "modsSrcImageNew");
      final int _cursorIndexOfModsSrcFileNew = CursorUtil.getColumnIndexOrThrow(_cursor, "modsSrcFileNew");
      final EntityForDataBaseNew _result;
      // Only the first row is read. Because modsIdNew is the primary key, at most one row can
      // match.
      if (_cursor.moveToFirst()) {
        _result = new EntityForDataBaseNew();
        final long _tmpModsIdNew;
        _tmpModsIdNew = _cursor.getLong(_cursorIndexOfModsIdNew);
        _result.setModsIdNew(_tmpModsIdNew);
        final String _tmpModsNameNew;
        _tmpModsNameNew = _cursor.getString(_cursorIndexOfModsNameNew);
        _result.setModsNameNew(_tmpModsNameNew);
        final String _tmpModsDescriptionNew;
        _tmpModsDescriptionNew = _cursor.getString(_cursorIndexOfModsDescriptionNew);
        _result.setModsDescriptionNew(_tmpModsDescriptionNew);
        final Boolean _tmpModsIsFavoriteNew;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfModsIsFavoriteNew)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfModsIsFavoriteNew);
        }
        _tmpModsIsFavoriteNew = _tmp == null ? null : _tmp != 0;
        _result.setModsIsFavoriteNew(_tmpModsIsFavoriteNew);
        final String _tmpModsSrcImageNew;
        _tmpModsSrcImageNew = _cursor.getString(_cursorIndexOfModsSrcImageNew);
        _result.setModsSrcImageNew(_tmpModsSrcImageNew);
        final String _tmpModsSrcFileNew;
        _tmpModsSrcFileNew = _cursor.getString(_cursorIndexOfModsSrcFileNew);
        _result.setModsSrcFileNew(_tmpModsSrcFileNew);
      } else {
        // An unknown id returns null rather than throwing.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
