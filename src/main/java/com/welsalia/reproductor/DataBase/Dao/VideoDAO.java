/*
 * Declares Videos data operations: insert, delete, update, a change applied by id_carpeta with an
 * activo flag, two list queries, a list by id_carpeta and activo, and single lookups by id or
 * ruta.
 */
package com.welsalia.reproductor.DataBase.Dao;

import com.welsalia.reproductor.DataBase.Tablas.Videos;

import java.util.List;

public interface VideoDAO {

    void addVideo(Videos videos);

    void deleteVideo(Videos videos);

    void updateVideo(Videos videos);

    void invalidarVideosCarpeta(Integer id_carpeta, boolean activo);

    List<Videos> getVideos();

    List<Videos> getVideosNombre();

    List<Videos> getVideoIdCarpeta(Integer id_carpeta, boolean activo);

    Videos getVideo(Integer id, boolean activo);

    Videos getVideoPath(String ruta);

}
