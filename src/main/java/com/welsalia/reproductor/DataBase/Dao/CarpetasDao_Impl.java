/*
 * Implements CarpetasDao over Room's SQLite database, mapping Carpetas objects to rows of the
 * carpetas table with columns mId, ruta, nombre, ultimoVideo and fecha. The constructor builds
 * three statement adapters whose bind methods copy an entity's fields into numbered placeholders,
 * and each write method runs one adapter call inside a transaction. Each read method acquires a
 * pooled query, binds its argument, walks the cursor to build Carpetas objects, and closes the
 * cursor and releases the query in a finally block. Single-row lookups return the first matching
 * row, or null when none matches.
 */
package com.welsalia.reproductor.DataBase.Dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welsalia.reproductor.DataBase.Tablas.Carpetas;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CarpetasDao_Impl implements CarpetasDao {
  /**
   * Database that every statement and transaction in this class runs against; supplied by the
   * caller and held for the life of this object.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfCarpetas;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCarpetas;

  /**
   * Update adapter binds mId twice: once as a SET value and once as the WHERE key.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCarpetas;

  /**
   * Each adapter pairs one SQL string with a bind method; the placeholder numbers used in bind
   * must follow the column order in that SQL, or values land in the wrong columns.
   */
  public CarpetasDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCarpetas = new EntityInsertionAdapter<Carpetas>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a row that breaks a table constraint aborts the statement and throws; the
        // surrounding transaction in addCarpetas then ends without being marked successful.
        return "INSERT OR ABORT INTO `carpetas`(`mId`,`ruta`,`nombre`,`ultimoVideo`,`fecha`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Carpetas value) {
        // Null wrapper fields are written as SQL NULL, because bindLong needs an unboxed value and
        // bindString does not accept null.
        if (value.mId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.mId);
        }
        if (value.ruta == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.ruta);
        }
        if (value.nombre == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.nombre);
        }
        if (value.ultimoVideo == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.ultimoVideo);
        }
        if (value.fecha == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.fecha);
        }
      }
    };
    this.__deletionAdapterOfCarpetas = new EntityDeletionOrUpdateAdapter<Carpetas>(__db) {
      @Override
      public String createQuery() {
        // Deletes by mId alone, ignoring the other fields. If mId is null, mId = NULL is never
        // true in SQL, so nothing is deleted and no error is raised.
        return "DELETE FROM `carpetas` WHERE `mId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Carpetas value) {
        if (value.mId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.mId);
        }
      }
    };
    this.__updateAdapterOfCarpetas = new EntityDeletionOrUpdateAdapter<Carpetas>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 6 is the WHERE key. Slot 1 writes the same mId back, so the key is
        // unchanged; a null mId matches no row and the update does nothing.
        return "UPDATE OR ABORT `carpetas` SET `mId` = ?,`ruta` = ?,`nombre` = ?,`ultimoVideo` = ?,`fecha` = ? WHERE `mId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Carpetas value) {
        if (value.mId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.mId);
        }
        if (value.ruta == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.ruta);
        }
        if (value.nombre == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.nombre);
        }
        if (value.ultimoVideo == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.ultimoVideo);
        }
        if (value.fecha == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.fecha);
        }
        // Second binding of mId feeds the WHERE clause at placeholder 6.
        if (value.mId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.mId);
        }
      }
    };
  }

  @Override
  public void addCarpetas(Carpetas carpetas) {
    // setTransactionSuccessful runs only if insert returns normally; endTransaction in finally
    // then commits, otherwise it rolls back, and in either case the transaction is never left
    // open.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCarpetas.insert(carpetas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCarpetas(Carpetas carpetas) {
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so a caller cannot tell whether a row
      // with this mId existed.
      __deletionAdapterOfCarpetas.handle(carpetas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCarpetas(Carpetas carpetas) {
    __db.beginTransaction();
    try {
      // As with delete, the updated-row count is dropped; a Carpetas whose mId is not in the table
      // is not inserted.
      __updateAdapterOfCarpetas.handle(carpetas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Carpetas> getCarpetas() {
    final String _sql = "SELECT * FROM carpetas";
    // acquire takes a query object from Room's shared pool sized for zero arguments; the release
    // in finally returns it, so every path must reach that block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved once by name before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is absent from the result.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("mId");
      final int _cursorIndexOfRuta = _cursor.getColumnIndexOrThrow("ruta");
      final int _cursorIndexOfNombre = _cursor.getColumnIndexOrThrow("nombre");
      final int _cursorIndexOfUltimoVideo = _cursor.getColumnIndexOrThrow("ultimoVideo");
      final int _cursorIndexOfFecha = _cursor.getColumnIndexOrThrow("fecha");
      // List is presized from the row count; an empty table yields an empty list, never null.
      final List<Carpetas> _result = new ArrayList<Carpetas>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Carpetas _item;
        final String _tmpRuta;
        _tmpRuta = _cursor.getString(_cursorIndexOfRuta);
        final String _tmpNombre;
        _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        final Integer _tmpUltimoVideo;
        // isNull check keeps a NULL ultimoVideo as null instead of letting getInt turn it into 0.
        if (_cursor.isNull(_cursorIndexOfUltimoVideo)) {
          _tmpUltimoVideo = null;
        } else {
          _tmpUltimoVideo = _cursor.getInt(_cursorIndexOfUltimoVideo);
        }
        final String _tmpFecha;
        _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
        // The constructor takes the four data columns; mId is assigned afterwards from its own
        // column, with the same null check.
        _item = new Carpetas(_tmpRuta,_tmpNombre,_tmpUltimoVideo,_tmpFecha);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.mId = null;
        } else {
          _item.mId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is closed before the query goes back to the
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Carpetas> getCarpetasNombre() {
    // Rows with the greatest fecha value come first; rows that share a fecha have no defined
    // relative order.
    final String _sql = "SELECT * FROM carpetas ORDER BY fecha DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("mId");
      final int _cursorIndexOfRuta = _cursor.getColumnIndexOrThrow("ruta");
      final int _cursorIndexOfNombre = _cursor.getColumnIndexOrThrow("nombre");
      final int _cursorIndexOfUltimoVideo = _cursor.getColumnIndexOrThrow("ultimoVideo");
      final int _cursorIndexOfFecha = _cursor.getColumnIndexOrThrow("fecha");
      final List<Carpetas> _result = new ArrayList<Carpetas>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Carpetas _item;
        final String _tmpRuta;
        _tmpRuta = _cursor.getString(_cursorIndexOfRuta);
        final String _tmpNombre;
        _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        final Integer _tmpUltimoVideo;
        if (_cursor.isNull(_cursorIndexOfUltimoVideo)) {
          _tmpUltimoVideo = null;
        } else {
          _tmpUltimoVideo = _cursor.getInt(_cursorIndexOfUltimoVideo);
        }
        final String _tmpFecha;
        _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
        _item = new Carpetas(_tmpRuta,_tmpNombre,_tmpUltimoVideo,_tmpFecha);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.mId = null;
        } else {
          _item.mId = _cursor.getInt(_cursorIndexOfId);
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
  public List<Carpetas> getBuscarCarpetasNombre(String buscar) {
    // buscar is bound unchanged, so the caller supplies any % or _ wildcards: "doc%" matches every
    // nombre starting with "doc", while "doc" alone matches only that exact name, ignoring ASCII
    // case as SQLite LIKE does by default. A null buscar makes LIKE yield NULL, giving an empty
    // list. Matches are sorted by nombre.
    final String _sql = "SELECT * FROM carpetas WHERE nombre LIKE ? ORDER BY nombre";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (buscar == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, buscar);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("mId");
      final int _cursorIndexOfRuta = _cursor.getColumnIndexOrThrow("ruta");
      final int _cursorIndexOfNombre = _cursor.getColumnIndexOrThrow("nombre");
      final int _cursorIndexOfUltimoVideo = _cursor.getColumnIndexOrThrow("ultimoVideo");
      final int _cursorIndexOfFecha = _cursor.getColumnIndexOrThrow("fecha");
      final List<Carpetas> _result = new ArrayList<Carpetas>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Carpetas _item;
        final String _tmpRuta;
        _tmpRuta = _cursor.getString(_cursorIndexOfRuta);
        final String _tmpNombre;
        _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        final Integer _tmpUltimoVideo;
        if (_cursor.isNull(_cursorIndexOfUltimoVideo)) {
          _tmpUltimoVideo = null;
        } else {
          _tmpUltimoVideo = _cursor.getInt(_cursorIndexOfUltimoVideo);
        }
        final String _tmpFecha;
        _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
        _item = new Carpetas(_tmpRuta,_tmpNombre,_tmpUltimoVideo,_tmpFecha);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.mId = null;
        } else {
          _item.mId = _cursor.getInt(_cursorIndexOfId);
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
  public Carpetas getCapetaId(Integer id) {
    // mId is compared with LIKE rather than =; a number holds no wildcards, so this acts as
    // equality on its text form, e.g. id 5 matches mId 5 but not 15. A null id matches nothing,
    // and the method returns null.
    final String _sql = "SELECT * FROM carpetas WHERE mId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("mId");
      final int _cursorIndexOfRuta = _cursor.getColumnIndexOrThrow("ruta");
      final int _cursorIndexOfNombre = _cursor.getColumnIndexOrThrow("nombre");
      final int _cursorIndexOfUltimoVideo = _cursor.getColumnIndexOrThrow("ultimoVideo");
      final int _cursorIndexOfFecha = _cursor.getColumnIndexOrThrow("fecha");
      final Carpetas _result;
      // moveToFirst is false on an empty result, which yields null; when several rows match, only
      // the first is mapped.
      if(_cursor.moveToFirst()) {
        final String _tmpRuta;
        _tmpRuta = _cursor.getString(_cursorIndexOfRuta);
        final String _tmpNombre;
        _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        final Integer _tmpUltimoVideo;
        if (_cursor.isNull(_cursorIndexOfUltimoVideo)) {
          _tmpUltimoVideo = null;
        } else {
          _tmpUltimoVideo = _cursor.getInt(_cursorIndexOfUltimoVideo);
        }
        final String _tmpFecha;
        _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
        _result = new Carpetas(_tmpRuta,_tmpNombre,_tmpUltimoVideo,_tmpFecha);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.mId = null;
        } else {
          _result.mId = _cursor.getInt(_cursorIndexOfId);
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

  @Override
  public Carpetas getCapetaRuta(String ruta) {
    // LIKE treats % and _ inside the bound path as wildcards and ignores ASCII case, so a ruta
    // such as "/a_b" also matches a stored "/axb" or "/A_B"; only the first match is returned.
    final String _sql = "SELECT * FROM carpetas WHERE ruta LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ruta == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ruta);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("mId");
      final int _cursorIndexOfRuta = _cursor.getColumnIndexOrThrow("ruta");
      final int _cursorIndexOfNombre = _cursor.getColumnIndexOrThrow("nombre");
      final int _cursorIndexOfUltimoVideo = _cursor.getColumnIndexOrThrow("ultimoVideo");
      final int _cursorIndexOfFecha = _cursor.getColumnIndexOrThrow("fecha");
      final Carpetas _result;
      if(_cursor.moveToFirst()) {
        final String _tmpRuta;
        _tmpRuta = _cursor.getString(_cursorIndexOfRuta);
        final String _tmpNombre;
        _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        final Integer _tmpUltimoVideo;
        if (_cursor.isNull(_cursorIndexOfUltimoVideo)) {
          _tmpUltimoVideo = null;
        } else {
          _tmpUltimoVideo = _cursor.getInt(_cursorIndexOfUltimoVideo);
        }
        final String _tmpFecha;
        _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
        _result = new Carpetas(_tmpRuta,_tmpNombre,_tmpUltimoVideo,_tmpFecha);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.mId = null;
        } else {
          _result.mId = _cursor.getInt(_cursorIndexOfId);
        }
      } else {
        _result = null;
      }
      // Null when no row matched, so callers must check before use.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Carpetas getUltimoVideo(int ultimoVideo) {
    // ultimoVideo is a primitive int, so there is no null branch, and a row whose ultimoVideo is
    // NULL never matches; if several rows share the value, the first one the cursor yields is
    // returned.
    final String _sql = "SELECT * FROM carpetas WHERE ultimoVideo LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ultimoVideo);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("mId");
      final int _cursorIndexOfRuta = _cursor.getColumnIndexOrThrow("ruta");
      final int _cursorIndexOfNombre = _cursor.getColumnIndexOrThrow("nombre");
      final int _cursorIndexOfUltimoVideo = _cursor.getColumnIndexOrThrow("ultimoVideo");
      final int _cursorIndexOfFecha = _cursor.getColumnIndexOrThrow("fecha");
      final Carpetas _result;
      if(_cursor.moveToFirst()) {
        final String _tmpRuta;
        _tmpRuta = _cursor.getString(_cursorIndexOfRuta);
        final String _tmpNombre;
        _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        final Integer _tmpUltimoVideo;
        if (_cursor.isNull(_cursorIndexOfUltimoVideo)) {
          _tmpUltimoVideo = null;
        } else {
          _tmpUltimoVideo = _cursor.getInt(_cursorIndexOfUltimoVideo);
        }
        final String _tmpFecha;
        _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
        _result = new Carpetas(_tmpRuta,_tmpNombre,_tmpUltimoVideo,_tmpFecha);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.mId = null;
        } else {
          _result.mId = _cursor.getInt(_cursorIndexOfId);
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
