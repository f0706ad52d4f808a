/*
 * Declares the Room database type used by the three wrappers. Its three abstract getters hand out
 * the DAOs, and the concrete subclass supplies them.
 */
package com.welsalia.reproductor.DataBase;

import androidx.room.RoomDatabase;

import com.welsalia.reproductor.DataBase.Dao.CarpetasDao;
import com.welsalia.reproductor.DataBase.Dao.ColorMappingDao;
import com.welsalia.reproductor.DataBase.Dao.VideoDAO;

/**
 * Abstract so that Room.databaseBuilder can construct the concrete subclass, which holds the DAO
 * instances.
 */
public abstract class baseDatos extends RoomDatabase {

    public static final String DB_NAME = "database-name";
    public abstract VideoDAO getVideoDAO();
    public abstract CarpetasDao getCarpetasDAO();
    public abstract ColorMappingDao getColorMappingDao();
}
