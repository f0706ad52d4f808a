package com.welsalia.reproductor.Interface;

/**
 * Folder list actions; the ids are folder ids.
 */
public interface InterfaceLista {
    void OnClickVideo(int position);

    void OnLongClickVideo(int position);

    void changeAdadter();

    void buscar(String texto);
}
