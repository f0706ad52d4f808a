package com.welsalia.reproductor.Interface;

/**
 * Reports the id of the row chosen in a list.
 */
public interface InterfaceAdapter {
    void OnClick(int id);
}
