/*
 * Concrete Room database behind baseDatos. createOpenHelper tells Room how to create, drop and
 * check the three tables at schema version 4, and Room calls back into that delegate when the file
 * is created, opened or migrated. clearAllTables empties every table in one transaction. The
 * getters each build one DAO lazily, bound to this database.
 */
package com.welsalia.reproductor.DataBase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.welsalia.reproductor.DataBase.Dao.CarpetasDao;
import com.welsalia.reproductor.DataBase.Dao.CarpetasDao_Impl;
import com.welsalia.reproductor.DataBase.Dao.ColorMappingDao;
import com.welsalia.reproductor.DataBase.Dao.ColorMappingDao_Impl;
import com.welsalia.reproductor.DataBase.Dao.VideoDAO;
import com.welsalia.reproductor.DataBase.Dao.VideoDAO_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("ALL")
public final class baseDatos_Impl extends baseDatos {
  /**
   * volatile, so a DAO assigned inside a getter's synchronized block is seen fully built by
   * threads that read the field without the lock.
   */
  private volatile VideoDAO _videoDAO;

  private volatile CarpetasDao _carpetasDao;

  private volatile ColorMappingDao _colorMappingDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 4 is the schema version: when the file on disk is older, Room runs the registered
    // migrations and then validateMigration. The two strings after the delegate are the identity
    // hash and a legacy hash, which are checked against room_master_table on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS leaves a table that is already present untouched. AUTOINCREMENT keys are
        // never reused after deletes. In videos, ultimo and activo are NOT NULL; the other non-key
        // columns accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `videos` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ruta` TEXT, `ultimo` INTEGER NOT NULL, `nombre` TEXT, `idCarpeta` INTEGER, `activo` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `carpetas` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ruta` TEXT, `nombre` TEXT, `ultimoVideo` INTEGER, `fecha` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ColorMapping` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tipo` TEXT, `codigo` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the single row holding the identity hash instead of adding
        // a second one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"1ea3264b016ab3b1c24806c6f001b273\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the three app tables. Room calls this when it rebuilds the file
        // destructively, then runs createAllTables again.
        _db.execSQL("DROP TABLE IF EXISTS `videos`");
        _db.execSQL("DROP TABLE IF EXISTS `carpetas`");
        _db.execSQL("DROP TABLE IF EXISTS `ColorMapping`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds callbacks added on the builder and may be null. Each callback gets
        // onCreate only when the file is newly created.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open database for the base class and starts change tracking on it before user
        // onOpen callbacks run, so those callbacks find tracking already in place.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Rebuilds each table's expected schema and compares it with what TableInfo.read finds.
        // Each Column gives name, type, NOT NULL flag and primary-key position: mId is INTEGER,
        // NOT NULL, position 1, while ruta is nullable TEXT with 0, meaning it is not part of the
        // key.
        final HashMap<String, TableInfo.Column> _columnsVideos = new HashMap<String, TableInfo.Column>(6);
        _columnsVideos.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1));
        _columnsVideos.put("ruta", new TableInfo.Column("ruta", "TEXT", false, 0));
        _columnsVideos.put("ultimo", new TableInfo.Column("ultimo", "INTEGER", true, 0));
        _columnsVideos.put("nombre", new TableInfo.Column("nombre", "TEXT", false, 0));
        _columnsVideos.put("idCarpeta", new TableInfo.Column("idCarpeta", "INTEGER", false, 0));
        _columnsVideos.put("activo", new TableInfo.Column("activo", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideos = new TableInfo("videos", _columnsVideos, _foreignKeysVideos, _indicesVideos);
        final TableInfo _existingVideos = TableInfo.read(_db, "videos");
        // Any difference in columns, types, nullability, keys or indices throws, so a migration
        // that left ultimo nullable would stop the app on open. The message prints both schemas.
        if (! _infoVideos.equals(_existingVideos)) {
          throw new IllegalStateException("Migration didn't properly handle videos(com.welsalia.reproductor.DataBase.Tablas.Videos).\n"
                  + " Expected:\n" + _infoVideos + "\n"
                  + " Found:\n" + _existingVideos);
        }
        final HashMap<String, TableInfo.Column> _columnsCarpetas = new HashMap<String, TableInfo.Column>(5);
        _columnsCarpetas.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1));
        _columnsCarpetas.put("ruta", new TableInfo.Column("ruta", "TEXT", false, 0));
        _columnsCarpetas.put("nombre", new TableInfo.Column("nombre", "TEXT", false, 0));
        _columnsCarpetas.put("ultimoVideo", new TableInfo.Column("ultimoVideo", "INTEGER", false, 0));
        _columnsCarpetas.put("fecha", new TableInfo.Column("fecha", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarpetas = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarpetas = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarpetas = new TableInfo("carpetas", _columnsCarpetas, _foreignKeysCarpetas, _indicesCarpetas);
        final TableInfo _existingCarpetas = TableInfo.read(_db, "carpetas");
        if (! _infoCarpetas.equals(_existingCarpetas)) {
          throw new IllegalStateException("Migration didn't properly handle carpetas(com.welsalia.reproductor.DataBase.Tablas.Carpetas).\n"
                  + " Expected:\n" + _infoCarpetas + "\n"
                  + " Found:\n" + _existingCarpetas);
        }
        final HashMap<String, TableInfo.Column> _columnsColorMapping = new HashMap<String, TableInfo.Column>(3);
        _columnsColorMapping.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsColorMapping.put("tipo", new TableInfo.Column("tipo", "TEXT", false, 0));
        _columnsColorMapping.put("codigo", new TableInfo.Column("codigo", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysColorMapping = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesColorMapping = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoColorMapping = new TableInfo("ColorMapping", _columnsColorMapping, _foreignKeysColorMapping, _indicesColorMapping);
        final TableInfo _existingColorMapping = TableInfo.read(_db, "ColorMapping");
        if (! _infoColorMapping.equals(_existingColorMapping)) {
          throw new IllegalStateException("Migration didn't properly handle ColorMapping(com.welsalia.reproductor.DataBase.Tablas.ColorMapping).\n"
                  + " Expected:\n" + _infoColorMapping + "\n"
                  + " Found:\n" + _existingColorMapping);
        }
      }
    }, "1ea3264b016ab3b1c24806c6f001b273", "92c3050fd093ca7d3658c9228a2c0ec7");
    // Combines the file name from the builder with the callback above. The configured factory then
    // creates the helper that opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Names the tables whose writes Room watches, so observers of queries on them learn when a
    // write changes them.
    return new InvalidationTracker(this, "videos","carpetas","ColorMapping");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, even though the builders allow main-thread DAO queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three DELETEs share one transaction, so either every table is emptied or, if one
      // fails, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `videos`");
      _db.execSQL("DELETE FROM `carpetas`");
      _db.execSQL("DELETE FROM `ColorMapping`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction commits or rolls back. The full WAL checkpoint then moves logged pages into
      // the main file before VACUUM compacts it.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public VideoDAO getVideoDAO() {
    // Double-checked: the unlocked read returns a built DAO quickly. The second null check inside
    // the lock stops two threads that both saw null from creating two instances. The other two
    // getters follow the same pattern.
    if (_videoDAO != null) {
      return _videoDAO;
    } else {
      synchronized(this) {
        if(_videoDAO == null) {
          _videoDAO = new VideoDAO_Impl(this);
        }
        return _videoDAO;
      }
    }
  }

  @Override
  public CarpetasDao getCarpetasDAO() {
    if (_carpetasDao != null) {
      return _carpetasDao;
    } else {
      synchronized(this) {
        if(_carpetasDao == null) {
          _carpetasDao = new CarpetasDao_Impl(this);
        }
        return _carpetasDao;
      }
    }
  }

  @Override
  public ColorMappingDao getColorMappingDao() {
    if (_colorMappingDao != null) {
      return _colorMappingDao;
    } else {
      synchronized(this) {
        if(_colorMappingDao == null) {
          _colorMappingDao = new ColorMappingDao_Impl(this);
        }
        return _colorMappingDao;
      }
    }
  }
}
