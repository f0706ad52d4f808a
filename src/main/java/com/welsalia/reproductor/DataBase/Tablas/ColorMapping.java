package com.welsalia.reproductor.DataBase.Tablas;

/**
 * Row of the ColorMapping table: a dither type and the ffmpeg paletteuse code appended for it. The
 * constructor leaves id null; Room assigns it.
 */
public class ColorMapping {

    //atributos
    public Integer id;
    public String tipo;
    public String codigo;

    //constructor
    public ColorMapping(String tipo, String codigo) {
        this.tipo = tipo;
        this.codigo = codigo;
    }

    public Integer getId() {
        return id;
    }

    public String getTipo() {
        return tipo;
    }
}
