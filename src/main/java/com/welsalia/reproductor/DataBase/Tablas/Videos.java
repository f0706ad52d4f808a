/*
 * Videos holds one video record: mMensaje is the video's location, which ListaFragment uses both
 * as a file path and as a Uri, plus a long ultimo, a name, the owning folder's id and an activo
 * flag. mId has no setter and the constructor leaves it null, so getmId returns null until mId is
 * assigned directly.
 */
package com.welsalia.reproductor.DataBase.Tablas;

public class Videos {

    //atributos
    public Integer mId;
    public String mMensaje;
    public long ultimo;
    public String nombre;
    public Integer idCarpeta;
    public boolean activo;

    //constructor
    public Videos(String mensaje,long ultimo, String nombre, Integer idCarpeta, boolean activo) {
        mMensaje = mensaje;
        this.ultimo = ultimo;
        this.nombre = nombre;
        this.idCarpeta = idCarpeta;
        this.activo = activo;
    }

    public Integer getmId() {
        return mId;
    }

    public String getmMensaje() {
        return mMensaje;
    }

    public void setmMensaje(String mMensaje) {
        this.mMensaje = mMensaje;
    }

    public long getUltimo() {
        return ultimo;
    }

    public void setUltimo(long ultimo) {
        this.ultimo = ultimo;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public Integer getIdCarpeta() {
        return idCarpeta;
    }

    public void setIdCarpeta(Integer idCarpeta) {
        this.idCarpeta = idCarpeta;
    }

    public boolean isActivo() {
        return activo;
    }

    public void setActivo(boolean activo) {
        this.activo = activo;
    }
}
