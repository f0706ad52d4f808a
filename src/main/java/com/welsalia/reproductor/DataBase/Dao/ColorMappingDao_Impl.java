/*
 * Implements ColorMappingDao on Room's SQLite database for the ColorMapping table, whose columns
 * are id, tipo and codigo. Three adapters built in the constructor bind an entity's fields to
 * numbered placeholders; add, delete and update each run one adapter call in a transaction that
 * commits only if that call returns normally. The two reads acquire a pooled query, map cursor
 * rows to ColorMapping objects, and close the cursor and release the query in finally.
 */
package com.welsalia.reproductor.DataBase.Dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welsalia.reproductor.DataBase.Tablas.ColorMapping;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ColorMappingDao_Impl implements ColorMappingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfColorMapping;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfColorMapping;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfColorMapping;

  public ColorMappingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfColorMapping = new EntityInsertionAdapter<ColorMapping>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a constraint violation throws, so the transaction in addColorMapping is rolled
        // back instead of committed.
        return "INSERT OR ABORT INTO `ColorMapping`(`id`,`tipo`,`codigo`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColorMapping value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.tipo == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.tipo);
        }
        if (value.codigo == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.codigo);
        }
      }
    };
    this.__deletionAdapterOfColorMapping = new EntityDeletionOrUpdateAdapter<ColorMapping>(__db) {
      @Override
      public String createQuery() {
        // Only id identifies the row; a null id never equals anything in SQL, so deleting a
        // mapping without an id removes nothing.
        return "DELETE FROM `ColorMapping` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColorMapping value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfColorMapping = new EntityDeletionOrUpdateAdapter<ColorMapping>(__db) {
      @Override
      public String createQuery() {
        // The fourth placeholder is the WHERE key; the first writes the same id back, so the key
        // never changes.
        return "UPDATE OR ABORT `ColorMapping` SET `id` = ?,`tipo` = ?,`codigo` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColorMapping value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.tipo == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.tipo);
        }
        if (value.codigo == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.codigo);
        }
        // Same id as placeholder 1, used here to select the row to update.
        if (value.id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.id);
        }
      }
    };
  }

  @Override
  public void addColorMapping(ColorMapping colorMapping) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfColorMapping.insert(colorMapping);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteColorMapping(ColorMapping colorMapping) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfColorMapping.handle(colorMapping);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateColorMapping(ColorMapping colorMapping) {
    __db.beginTransaction();
    try {
      // The row count from handle is discarded; updating an id that is not in the table changes
      // nothing and adds no row.
      __updateAdapterOfColorMapping.handle(colorMapping);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ColorMapping> getColorMapping() {
    final String _sql = "SELECT * FROM ColorMapping";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTipo = _cursor.getColumnIndexOrThrow("tipo");
      final int _cursorIndexOfCodigo = _cursor.getColumnIndexOrThrow("codigo");
      // An empty table gives an empty list, not null.
      final List<ColorMapping> _result = new ArrayList<ColorMapping>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ColorMapping _item;
        final String _tmpTipo;
        _tmpTipo = _cursor.getString(_cursorIndexOfTipo);
        final String _tmpCodigo;
        _tmpCodigo = _cursor.getString(_cursorIndexOfCodigo);
        // The constructor fills tipo and codigo only; id comes from its own column, null-checked
        // so that a NULL id is not read as 0.
        _item = new ColorMapping(_tmpTipo,_tmpCodigo);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ColorMapping getColorMapping(Integer id) {
    // LIKE against a numeric id with no wildcards acts as an exact match on its text form, e.g. id
    // 3 matches 3 but not 13; a null id matches nothing. The trailing space in the SQL has no
    // effect.
    final String _sql = "SELECT * FROM ColorMapping WHERE id LIKE ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTipo = _cursor.getColumnIndexOrThrow("tipo");
      final int _cursorIndexOfCodigo = _cursor.getColumnIndexOrThrow("codigo");
      final ColorMapping _result;
      // An empty result gives null; when several rows match, only the first is mapped.
      if(_cursor.moveToFirst()) {
        final String _tmpTipo;
        _tmpTipo = _cursor.getString(_cursorIndexOfTipo);
        final String _tmpCodigo;
        _tmpCodigo = _cursor.getString(_cursorIndexOfCodigo);
        _result = new ColorMapping(_tmpTipo,_tmpCodigo);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getInt(_cursorIndexOfId);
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
}
