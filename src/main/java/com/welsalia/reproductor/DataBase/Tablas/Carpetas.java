/*
 * Carpetas is a plain holder for one folder record: its path, display name, the id of its last
 * played video and a date string. The constructor leaves mId null, and setmId fills it in
 * separately. ListaFragment treats an ultimoVideo of 0 as no last video and otherwise looks it up
 * as a Videos id.
 */
package com.welsalia.reproductor.DataBase.Tablas;

public class Carpetas {

    //atributos

    public Integer mId;
    public String ruta;
    public String nombre;
    public Integer ultimoVideo;
    public String fecha;

    //constructor
    public Carpetas(String ruta, String nombre, Integer ultimoVideo, String fecha) {
        this.ruta = ruta;
        this.nombre = nombre;
        this.ultimoVideo = ultimoVideo;
        this.fecha = fecha;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public Integer getmId() {
        return mId;
    }

    public void setmId(Integer mId) {
        this.mId = mId;
    }

    public String getRuta() {
        return ruta;
    }

    public void setRuta(String ruta) {
        this.ruta = ruta;
    }

    public Integer getUltimoVideo() {
        return ultimoVideo;
    }

    public void setUltimoVideo(Integer ultimoVideo) {
        this.ultimoVideo = ultimoVideo;
    }
}
