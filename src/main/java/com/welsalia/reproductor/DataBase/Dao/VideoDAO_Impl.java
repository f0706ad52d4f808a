/*
 * Stores and reads video rows in the `videos` table of a Room database. The constructor prepares
 * reusable insert, delete, update and folder-flag statements tied to one shared database handle.
 * Each write method runs its statement inside its own transaction, which commits only when no
 * exception is thrown. Each read method binds its arguments into a pooled query, walks the cursor
 * and rebuilds Videos objects column by column, setting mId after construction. The field mMensaje
 * is written to and read from the `ruta` column.
 */
package com.welsalia.reproductor.DataBase.Dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welsalia.reproductor.DataBase.Tablas.Videos;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements VideoDAO by pairing each interface method with one SQL statement or query on the
 * database passed to the constructor.
 */
@SuppressWarnings("unchecked")
public final class VideoDAO_Impl implements VideoDAO {
    /**
     * Handle that every statement, query and transaction in this class runs on; the adapters below
     * are built against it.
     */
    private final RoomDatabase __db;
    /**
     * Uses INSERT OR ABORT, so any constraint conflict aborts the statement and makes the insert
     * throw instead of silently replacing a row.
     */
    private final EntityInsertionAdapter<Videos> __insertionAdapterOfVideos;
    /**
     * Matches the row to delete by mId alone; every other field of the passed object is ignored.
     */
    private final EntityDeletionOrUpdateAdapter<Videos> __deletionAdapterOfVideos;
    /**
     * Rewrites all six columns of the row whose mId equals the object's mId.
     */
    private final EntityDeletionOrUpdateAdapter<Videos> __updateAdapterOfVideos;

    /**
     * Single compiled statement shared across calls; every acquire must be paired with a release
     * so later calls can reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfInvalidarVideosCarpeta;

    public VideoDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfVideos = new EntityInsertionAdapter<Videos>(__db) {
            @Override
            public String createQuery() {
                // Placeholder order fixes the bind indexes used below: 1 mId, 2 ruta (filled from
                // mMensaje), 3 ultimo, 4 nombre, 5 idCarpeta, 6 activo.
                return "INSERT OR ABORT INTO `videos`(`mId`,`ruta`,`ultimo`,`nombre`,`idCarpeta`,`activo`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Videos value) {
                // Nullable fields are checked first because bindLong takes a primitive, and
                // unboxing a null Integer would throw a NullPointerException; null is stored as
                // SQL NULL instead.
                if (value.mId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.mId);
                }
                if (value.mMensaje == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.mMensaje);
                }
                // ultimo is a primitive long, so it is bound directly and can never be NULL in the
                // row.
                stmt.bindLong(3, value.ultimo);
                if (value.nombre == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.nombre);
                }
                if (value.idCarpeta == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.idCarpeta);
                }
                final int _tmp;
                // The boolean is stored as an integer, true as 1 and false as 0; the read methods
                // treat any nonzero value as true.
                _tmp = value.activo ? 1 : 0;
                stmt.bindLong(6, _tmp);
            }
        };
        this.__deletionAdapterOfVideos = new EntityDeletionOrUpdateAdapter<Videos>(__db) {
            @Override
            public String createQuery() {
                // If mId is null, NULL is bound, and `mId = NULL` is never true in SQL, so no row
                // is deleted and no error is raised.
                return "DELETE FROM `videos` WHERE `mId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Videos value) {
                if (value.mId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.mId);
                }
            }
        };
        this.__updateAdapterOfVideos = new EntityDeletionOrUpdateAdapter<Videos>(__db) {
            @Override
            public String createQuery() {
                // Seven placeholders: six for the SET list and a seventh for the WHERE key; the
                // same mId fills both, so the key itself is written back unchanged.
                return "UPDATE OR ABORT `videos` SET `mId` = ?,`ruta` = ?,`ultimo` = ?,`nombre` = ?,`idCarpeta` = ?,`activo` = ? WHERE `mId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Videos value) {
                if (value.mId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.mId);
                }
                if (value.mMensaje == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.mMensaje);
                }
                stmt.bindLong(3, value.ultimo);
                if (value.nombre == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.nombre);
                }
                if (value.idCarpeta == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.idCarpeta);
                }
                final int _tmp;
                _tmp = value.activo ? 1 : 0;
                stmt.bindLong(6, _tmp);
                // Placeholder 7 selects the row; with a null mId the WHERE clause matches nothing
                // and the update changes no rows.
                if (value.mId == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.mId);
                }
            }
        };
        this.__preparedStmtOfInvalidarVideosCarpeta = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Sets the activo flag on every video of one folder. SQLite compares LIKE as text,
                // and digits carry no wildcards, so folder 5 matches idCarpeta 5 but not 15 or 50.
                // A NULL argument makes LIKE yield NULL, so nothing is updated. The lowercase and
                // capitalised table names refer to the same table because SQLite ignores case in
                // identifiers.
                final String _query = "UPDATE Videos SET activo = ? WHERE idCarpeta LIKE ?";
                return _query;
            }
        };
    }

    @Override
    public void addVideo(final Videos videos) {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // transaction back, so a failed insert leaves no partial change.
        __db.beginTransaction();
        try {
            __insertionAdapterOfVideos.insert(videos);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteVideo(final Videos videos) {
        __db.beginTransaction();
        try {
            // handle returns the number of deleted rows, but that count is dropped, so callers
            // cannot tell whether a row matched.
            __deletionAdapterOfVideos.handle(videos);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateVideo(final Videos videos) {
        __db.beginTransaction();
        try {
            // As with delete, the count of updated rows is dropped; an mId with no matching row
            // passes without error.
            __updateAdapterOfVideos.handle(videos);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void invalidarVideosCarpeta(final Integer idCarpeta, final boolean activo) {
        // The statement is acquired before the transaction opens and released in the finally block
        // after it ends, so it goes back for reuse even when the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfInvalidarVideosCarpeta.acquire();
        __db.beginTransaction();
        try {
            // Bind order follows the SQL text: the activo value goes to placeholder 1 and the
            // folder id to placeholder 2.
            int _argIndex = 1;
            final int _tmp;
            _tmp = activo ? 1 : 0;
            _stmt.bindLong(_argIndex, _tmp);
            _argIndex = 2;
            if (idCarpeta == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, idCarpeta);
            }
            // The affected-row count returned here is dropped; folders with no videos simply
            // change nothing.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfInvalidarVideosCarpeta.release(_stmt);
        }
    }

    @Override
    public List<Videos> getVideos() {
        // Returns every row regardless of activo; with no ORDER BY, SQLite does not promise any
        // particular row order.
        final String _sql = "SELECT * FROM Videos";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are looked up once by name before the loop; getColumnIndexOrThrow
            // throws IllegalArgumentException if the table lacks a column, so a schema change
            // fails here instead of yielding wrong values.
            final int _cursorIndexOfMId = _cursor.getColumnIndexOrThrow("mId");
            final int _cursorIndexOfMMensaje = _cursor.getColumnIndexOrThrow("ruta");
            final int _cursorIndexOfUltimo = _cursor.getColumnIndexOrThrow("ultimo");
            final int _cursorIndexOfNombre = _cursor.getColumnIndexOrThrow("nombre");
            final int _cursorIndexOfIdCarpeta = _cursor.getColumnIndexOrThrow("idCarpeta");
            final int _cursorIndexOfActivo = _cursor.getColumnIndexOrThrow("activo");
            // Capacity is presized from the cursor's row count; an empty table yields an empty
            // list, never null.
            final List<Videos> _result = new ArrayList<Videos>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final String _tmpRuta;
                // The `ruta` column fills the constructor's first argument, the one the insert and
                // update adapters take from mMensaje.
                _tmpRuta = _cursor.getString(_cursorIndexOfMMensaje);
                final long _tmpUltimo;
                _tmpUltimo = _cursor.getLong(_cursorIndexOfUltimo);
                final String _tmpNombre;
                _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
                final Integer _tmpIdCarpeta;
                // The NULL check matters because getInt returns 0 for a NULL column, which would
                // be indistinguishable from a real folder id of 0.
                if (_cursor.isNull(_cursorIndexOfIdCarpeta)) {
                    _tmpIdCarpeta = null;
                } else {
                    _tmpIdCarpeta = _cursor.getInt(_cursorIndexOfIdCarpeta);
                }
                final boolean _tmpActivo;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfActivo);
                _tmpActivo = _tmp != 0;
                // The constructor does not take mId, so the key is assigned to the new object
                // right after it is built.
                final Videos _item = new Videos(_tmpRuta,_tmpUltimo,_tmpNombre,_tmpIdCarpeta,_tmpActivo);
                if (_cursor.isNull(_cursorIndexOfMId)) {
                    _item.mId = null;
                } else {
                    _item.mId = _cursor.getInt(_cursorIndexOfMId);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cursor close and statement release run in finally so both are freed even if reading
            // a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Videos> getVideosNombre() {
        // Same mapping as getVideos but sorted by nombre under SQLite's default BINARY collation,
        // which compares bytes: "Zeta" sorts before "alfa" because 'Z' is 90 and 'a' is 97.
        final String _sql = "SELECT * FROM Videos ORDER BY nombre";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfMId = _cursor.getColumnIndexOrThrow("mId");
            final int _cursorIndexOfMMensaje = _cursor.getColumnIndexOrThrow("ruta");
            final int _cursorIndexOfUltimo = _cursor.getColumnIndexOrThrow("ultimo");
            final int _cursorIndexOfNombre = _cursor.getColumnIndexOrThrow("nombre");
            final int _cursorIndexOfIdCarpeta = _cursor.getColumnIndexOrThrow("idCarpeta");
            final int _cursorIndexOfActivo = _cursor.getColumnIndexOrThrow("activo");
            final List<Videos> _result = new ArrayList<Videos>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final String _tmpRuta;
                _tmpRuta = _cursor.getString(_cursorIndexOfMMensaje);
                final long _tmpUltimo;
                _tmpUltimo = _cursor.getLong(_cursorIndexOfUltimo);
                final String _tmpNombre;
                _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
                final Integer _tmpIdCarpeta;
                if (_cursor.isNull(_cursorIndexOfIdCarpeta)) {
                    _tmpIdCarpeta = null;
                } else {
                    _tmpIdCarpeta = _cursor.getInt(_cursorIndexOfIdCarpeta);
                }
                final boolean _tmpActivo;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfActivo);
                _tmpActivo = _tmp != 0;
                final Videos _item = new Videos(_tmpRuta,_tmpUltimo,_tmpNombre,_tmpIdCarpeta,_tmpActivo);
                if (_cursor.isNull(_cursorIndexOfMId)) {
                    _item.mId = null;
                } else {
                    _item.mId = _cursor.getInt(_cursorIndexOfMId);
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
    public Videos getVideo(final Integer mId, final boolean activo) {
        // Looks up one video by id and flag; because both must match, a video with id 3 and activo
        // 0 yields null when called with (3, true). LIKE on the integer compares text, so id 3
        // matches only 3, never 13.
        final String _sql = "SELECT * FROM Videos WHERE mId LIKE ? AND activo =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (mId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, mId);
        }
        _argIndex = 2;
        final int _tmp;
        _tmp = activo ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        // Arguments are bound before the query runs; the cursor must only be opened after every
        // placeholder has a value.
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfMId = _cursor.getColumnIndexOrThrow("mId");
            final int _cursorIndexOfMMensaje = _cursor.getColumnIndexOrThrow("ruta");
            final int _cursorIndexOfUltimo = _cursor.getColumnIndexOrThrow("ultimo");
            final int _cursorIndexOfNombre = _cursor.getColumnIndexOrThrow("nombre");
            final int _cursorIndexOfIdCarpeta = _cursor.getColumnIndexOrThrow("idCarpeta");
            final int _cursorIndexOfActivo = _cursor.getColumnIndexOrThrow("activo");
            final Videos _result;
            // moveToFirst returns false on an empty result, in which case null is returned; if
            // several rows match, only the first is used.
            if(_cursor.moveToFirst()) {
                final String _tmpRuta;
                _tmpRuta = _cursor.getString(_cursorIndexOfMMensaje);
                final long _tmpUltimo;
                _tmpUltimo = _cursor.getLong(_cursorIndexOfUltimo);
                final String _tmpNombre;
                _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
                final Integer _tmpIdCarpeta;
                if (_cursor.isNull(_cursorIndexOfIdCarpeta)) {
                    _tmpIdCarpeta = null;
                } else {
                    _tmpIdCarpeta = _cursor.getInt(_cursorIndexOfIdCarpeta);
                }
                final boolean _tmpActivo;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfActivo);
                _tmpActivo = _tmp_1 != 0;
                _result = new Videos(_tmpRuta,_tmpUltimo,_tmpNombre,_tmpIdCarpeta,_tmpActivo);
                if (_cursor.isNull(_cursorIndexOfMId)) {
                    _result.mId = null;
                } else {
                    _result.mId = _cursor.getInt(_cursorIndexOfMId);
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
    public List<Videos> getVideoIdCarpeta(final Integer idCarpeta, final boolean activo) {
        // Lists one folder's videos with the given flag, sorted by nombre; a folder with no
        // matching rows yields an empty list, and a null folder id matches nothing because LIKE
        // NULL is never true.
        final String _sql = "SELECT * FROM Videos WHERE idCarpeta LIKE ? AND activo =? ORDER BY nombre ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (idCarpeta == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, idCarpeta);
        }
        _argIndex = 2;
        final int _tmp;
        _tmp = activo ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        // Reading starts only once both placeholders are bound; folder id goes to 1 and the flag
        // to 2 in the order they appear in the SQL.
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfMId = _cursor.getColumnIndexOrThrow("mId");
            final int _cursorIndexOfMMensaje = _cursor.getColumnIndexOrThrow("ruta");
            final int _cursorIndexOfUltimo = _cursor.getColumnIndexOrThrow("ultimo");
            final int _cursorIndexOfNombre = _cursor.getColumnIndexOrThrow("nombre");
            final int _cursorIndexOfIdCarpeta = _cursor.getColumnIndexOrThrow("idCarpeta");
            final int _cursorIndexOfActivo = _cursor.getColumnIndexOrThrow("activo");
            final List<Videos> _result = new ArrayList<Videos>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final String _tmpRuta;
                _tmpRuta = _cursor.getString(_cursorIndexOfMMensaje);
                final long _tmpUltimo;
                _tmpUltimo = _cursor.getLong(_cursorIndexOfUltimo);
                final String _tmpNombre;
                _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
                final Integer _tmpIdCarpeta;
                if (_cursor.isNull(_cursorIndexOfIdCarpeta)) {
                    _tmpIdCarpeta = null;
                } else {
                    _tmpIdCarpeta = _cursor.getInt(_cursorIndexOfIdCarpeta);
                }
                final boolean _tmpActivo;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfActivo);
                _tmpActivo = _tmp_1 != 0;
                final Videos _item = new Videos(_tmpRuta,_tmpUltimo,_tmpNombre,_tmpIdCarpeta,_tmpActivo);
                if (_cursor.isNull(_cursorIndexOfMId)) {
                    _item.mId = null;
                } else {
                    _item.mId = _cursor.getInt(_cursorIndexOfMId);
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
    public Videos getVideoPath(final String datosPath) {
        // Finds a video by path with no activo filter. The path is used as a LIKE pattern, so '%'
        // and '_' in it act as wildcards and ASCII letters compare without case: "/v/a_b.mp4" also
        // matches "/v/AXB.mp4".
        final String _sql = "SELECT * FROM Videos WHERE ruta LIKE ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (datosPath == null) {
            _statement.bindNull(_argIndex);
        } else {
            // A null path binds NULL, and LIKE NULL never matches, so the method then returns
            // null.
            _statement.bindString(_argIndex, datosPath);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfMId = _cursor.getColumnIndexOrThrow("mId");
            final int _cursorIndexOfMMensaje = _cursor.getColumnIndexOrThrow("ruta");
            final int _cursorIndexOfUltimo = _cursor.getColumnIndexOrThrow("ultimo");
            final int _cursorIndexOfNombre = _cursor.getColumnIndexOrThrow("nombre");
            final int _cursorIndexOfIdCarpeta = _cursor.getColumnIndexOrThrow("idCarpeta");
            final int _cursorIndexOfActivo = _cursor.getColumnIndexOrThrow("activo");
            final Videos _result;
            // Returns the first matching row, or null when none matches; when a pattern matches
            // several paths the rest are ignored.
            if(_cursor.moveToFirst()) {
                final String _tmpRuta;
                _tmpRuta = _cursor.getString(_cursorIndexOfMMensaje);
                final long _tmpUltimo;
                _tmpUltimo = _cursor.getLong(_cursorIndexOfUltimo);
                final String _tmpNombre;
                _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
                final Integer _tmpIdCarpeta;
                if (_cursor.isNull(_cursorIndexOfIdCarpeta)) {
                    _tmpIdCarpeta = null;
                } else {
                    _tmpIdCarpeta = _cursor.getInt(_cursorIndexOfIdCarpeta);
                }
                final boolean _tmpActivo;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfActivo);
                _tmpActivo = _tmp != 0;
                _result = new Videos(_tmpRuta,_tmpUltimo,_tmpNombre,_tmpIdCarpeta,_tmpActivo);
                if (_cursor.isNull(_cursorIndexOfMId)) {
                    _result.mId = null;
                } else {
                    _result.mId = _cursor.getInt(_cursorIndexOfMId);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Freed in finally as in the other reads, so an exception while mapping the row still
            // closes the cursor and returns the query to the pool.
            _cursor.close();
            _statement.release();
        }
    }
}
