/*
 * Gives the app one shared access point to folder rows. The first call to get builds a Room
 * database in the file "carpetas" and keeps its CarpetasDao. Every other method forwards one call
 * to that DAO and returns its result unchanged, on whatever thread calls it, the main thread
 * included.
 */
package com.welsalia.reproductor.DataBase;

import android.content.Context;

import androidx.room.Room;

import com.welsalia.reproductor.DataBase.Dao.CarpetasDao;
import com.welsalia.reproductor.DataBase.Tablas.Carpetas;

import java.util.List;

public class CarpetaLap {
    /**
     * Instance shared by every caller of get; it stays null until the first call.
     */
    private static CarpetaLap carpetaLap;
    private CarpetasDao carpetasDao;


    public CarpetaLap(Context context) {
        // Uses the application context, so the stored database is tied to the app rather than to
        // the caller's context. allowMainThreadQueries lets the DAO calls below run on the UI
        // thread. The three registered migrations let Room upgrade an older file instead of
        // failing on open.
        baseDatos baseDatos = Room.databaseBuilder(context.getApplicationContext(),
                baseDatos.class, "carpetas")
                .allowMainThreadQueries()
                .addMigrations(Migration.MIGRATION_1_2)
                .addMigrations(Migration.MIGRATION_2_3)
                .addMigrations(Migration.MIGRATION_3_4)
                .build();

        carpetasDao = baseDatos.getCarpetasDAO();

    }

    /**
     * Not synchronized. The context only matters on the first call; later calls return the same
     * instance whatever context they pass.
     */
    public static CarpetaLap get(Context context) {
        if (carpetaLap == null) {
            carpetaLap = new CarpetaLap(context);
        }
        return carpetaLap;
    }

    public List<Carpetas> getCarpetas() {
        return carpetasDao.getCarpetas();
    }

    public List<Carpetas> getCarpetasNombre() {
        return carpetasDao.getCarpetasNombre();
    }

    /**
     * Surrounds the text with %, the SQL LIKE wildcard, so "viaje" becomes "%viaje%". An empty
     * string gives "%%", and null gives "%null%" through Java string concatenation.
     */
    public List<Carpetas> getBuscarNombre(String nombre) {
        return carpetasDao.getBuscarCarpetasNombre("%"+nombre+"%");
    }

    public Carpetas getCarpeta(int id) {
        return carpetasDao.getCapetaId(id);
    }

    public Carpetas getUltimoVideo(int id){
        return carpetasDao.getUltimoVideo(id);

    }

    public Carpetas getCarpetaRuta(String ruta) {
        return carpetasDao.getCapetaRuta(ruta);
    }

    public void addCarpetas(Carpetas carpetas) {
        carpetasDao.addCarpetas(carpetas);
    }

    public void updateCarpetas(Carpetas carpetas) {
        carpetasDao.updateCarpetas(carpetas);
    }

    public void deleteCarpetas(Carpetas carpetas) {
        carpetasDao.deleteCarpetas(carpetas);
    }
}
