/*
 * Callback contract with one method that signals an error without passing any details.
 */
package com.welsalia.reproductor.globalInterfaces;

public interface ExoPlayerCallBack {
    void onError();
}
