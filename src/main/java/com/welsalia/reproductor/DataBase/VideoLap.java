/*
 * Gives shared access to video rows. The first get opens the Room database file "videos" with the
 * baseDatos schema and keeps its VideoDAO, and each method forwards one call to it, returning the
 * DAO's result. Several methods fix a boolean second argument, so callers never choose it.
 */
package com.welsalia.reproductor.DataBase;

import android.content.Context;

import androidx.room.Room;

import com.welsalia.reproductor.DataBase.Dao.VideoDAO;
import com.welsalia.reproductor.DataBase.Tablas.Videos;

import java.util.List;

public class VideoLap {

    /**
     * Single shared instance returned by get; it stays null until the first call.
     */
    private static VideoLap sNotaLab;
    private VideoDAO mNotaDao;

    /**
     * Public constructor: each direct call builds another database object on the same "videos"
     * file.
     */
    public VideoLap(Context context) {
        baseDatos mBaseDatos = Room.databaseBuilder(context.getApplicationContext(),
                baseDatos.class, "videos")
                .allowMainThreadQueries()
                .addMigrations(Migration.MIGRATION_1_2)
                .addMigrations(Migration.MIGRATION_2_3)
                .addMigrations(Migration.MIGRATION_3_4)
                .build();

        mNotaDao = mBaseDatos.getVideoDAO();

    }

    public static VideoLap get(Context context) {
        if (sNotaLab == null) {
            sNotaLab = new VideoLap(context);
        }
        return sNotaLab;
    }


    public List<Videos> getNotas() {
        return mNotaDao.getVideos();
    }


    public List<Videos> getVideosNombre() {
        return mNotaDao.getVideosNombre();
    }

    public List<Videos> getVideosIdCarpeta(int idCar) {
        // Always passes true as the second DAO argument. The meaning of that flag lies in the DAO
        // query.
        return mNotaDao.getVideoIdCarpeta(idCar,true);
    }

    public void invalidarVideosCarpeta(int idCarpeta ){

        // Hands the DAO the folder id together with false, the opposite flag value from the one
        // getVideosIdCarpeta and getNota pass.
        mNotaDao.invalidarVideosCarpeta(idCarpeta,false);

    }

    public Videos getNota(int notaId) {
        return mNotaDao.getVideo(notaId,true);
    }

    /**
     * Looks up one video by its path string, which is passed through unchanged.
     */
    public Videos getVideoUri(String uri) {
        return mNotaDao.getVideoPath(uri);
    }

    public void addNota(Videos nota) {
        mNotaDao.addVideo(nota);
    }

    public void updateNota(Videos nota) {
        mNotaDao.updateVideo(nota);
    }

    public void deleteNota(Videos nota) {
        mNotaDao.deleteVideo(nota);
    }
}
