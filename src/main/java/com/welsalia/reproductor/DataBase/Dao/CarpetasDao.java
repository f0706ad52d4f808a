/*
 * Declares the Carpetas data operations: insert, delete and update of one entity, two list
 * queries, a search by nombre, and single-row lookups by id, ruta or ultimoVideo.
 */
package com.welsalia.reproductor.DataBase.Dao;

import com.welsalia.reproductor.DataBase.Tablas.Carpetas;

import java.util.List;

public interface CarpetasDao {

    void addCarpetas(Carpetas carpetas);

    void deleteCarpetas(Carpetas carpetas);

    void updateCarpetas(Carpetas carpetas);

    List<Carpetas> getCarpetas();

    List<Carpetas> getCarpetasNombre();

    List<Carpetas> getBuscarCarpetasNombre(String buscar);

    Carpetas getCapetaId(Integer id);

    Carpetas getCapetaRuta(String ruta);

    Carpetas getUltimoVideo(int ultimoVideo);

}
