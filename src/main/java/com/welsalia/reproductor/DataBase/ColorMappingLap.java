/*
 * Works like the folder wrapper, but for colour-mapping rows. The first get opens the Room
 * database file "ColorMapping" with the shared baseDatos schema and keeps its ColorMappingDao, and
 * each method passes one call straight through. Because each wrapper passes its own file name,
 * these rows are stored in a different database file from folders and videos.
 */
package com.welsalia.reproductor.DataBase;

import android.content.Context;

import androidx.room.Room;

import com.welsalia.reproductor.DataBase.Dao.ColorMappingDao;
import com.welsalia.reproductor.DataBase.Tablas.ColorMapping;

import java.util.List;

public class ColorMappingLap {

    /**
     * Shared instance that get fills on first use; later contexts are ignored.
     */
    private static ColorMappingLap colorMappingLap;
    private ColorMappingDao colorMappingDao;

    /**
     * The constructor is public, so code can build extra instances outside get. Each one builds
     * its own database object on the same file.
     */
    public ColorMappingLap (Context context) {
        baseDatos baseDatos = Room.databaseBuilder(context.getApplicationContext(),
                baseDatos.class, "ColorMapping")
                .allowMainThreadQueries()
                .addMigrations(Migration.MIGRATION_1_2)
                .addMigrations(Migration.MIGRATION_2_3)
                .addMigrations(Migration.MIGRATION_3_4)
                .build();

        colorMappingDao = baseDatos.getColorMappingDao();

    }

    public static ColorMappingLap get(Context context) {
        if (colorMappingLap == null) {
            colorMappingLap = new ColorMappingLap (context);
        }
        return colorMappingLap;
    }

    public List<ColorMapping> getColorMapping() {
        return colorMappingDao.getColorMapping();
    }

    /**
     * Overload of the list method that looks up a single row by its id.
     */
    public ColorMapping getColorMapping(int idColorMapping) {
        return colorMappingDao.getColorMapping(idColorMapping);
    }

    public void addColorMapping(ColorMapping colorMapping) {
        colorMappingDao.addColorMapping(colorMapping);
    }

    public void updateColorMapping(ColorMapping colorMapping) {
        colorMappingDao.updateColorMapping(colorMapping);
    }

    public void deleteColorMapping(ColorMapping colorMapping) {
        colorMappingDao.deleteColorMapping(colorMapping);
    }
}
