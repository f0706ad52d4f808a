package com.welsalia.reproductor.Utils;

import android.content.Context;
import android.net.Uri;

import com.arthenica.mobileffmpeg.FFmpeg;

/**
 * Makes a GIF from a stretch of a video with ffmpeg.
 */
public class GifMaker {

    /**
     * Writes to path a GIF of the video, duracion seconds from frameTime ms, resolucion pixels
     * wide. Returns true when ffmpeg finished with code 0.
     */
    public boolean makeGifFromVideo(Context context, Uri video, long frameTime, int duracion, String path, int idNotificacion, int resolucion) {
        String[] comand = {"-y", "-ss", "" + frameTime / 1000f, "-t", "" + duracion, "-i", video.getPath(), "-vf", "fps=12,scale=" + resolucion + ":-2:flags=lanczos", "-loop", "0", path};
        return FFmpeg.execute(comand) == 0;
    }
}
