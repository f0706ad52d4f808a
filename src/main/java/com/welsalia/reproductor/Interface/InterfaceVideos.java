/*
 * AndExoPlayerView and AlertDialog call these through BaseActivity.interfaceVideos, so that field
 * must be set before the player or dialogs act.
 */
package com.welsalia.reproductor.Interface;

/**
 * Player screen actions; the ids are video ids.
 */
public interface InterfaceVideos {
    void hiloR(String uri);

    void OnClickVideo(int pos);

    void onChangeFull(boolean fullScreen);

    void OnLongClickVideo(int pos);

    void changeAdadter();

    void guardarMomento();

    /**
     * Receives the video's pixel size, or a third of the screen's size when that cannot be read.
     */
    void ventanaFloat(Integer width, Integer height);

    void updatePictureInPictureActions(int iconId, String title, int controlType, int requestCode);

    void buscar(String s);
}
