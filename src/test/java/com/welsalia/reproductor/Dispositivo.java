package com.welsalia.reproductor;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.core.content.FileProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part in the tests: the device's storage in a folder, videos made with ffmpeg, the
 * storage permissions, and MainActivity started as its users start it.
 */
public class Dispositivo {

    public final File storage;

    public Dispositivo(File storage) throws Exception {
        this.storage = storage;
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        // FileProvider keeps the storage root it read first for the rest of the JVM, while each
        // test has its own storage folder: the cache is emptied, as a new process would have it.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * A real video of the given length (320x240, 10 fps) made with ffmpeg as a camera makes one: a
     * key frame each second, no B-frames (the cut copies the streams from a key frame on).
     */
    public File video(String ruta, int segundos) throws Exception {
        File file = new File(storage, ruta);
        file.getParentFile().mkdirs();
        Process process = new ProcessBuilder("ffmpeg", "-nostdin", "-y", "-f", "lavfi", "-i",
                "testsrc=duration=" + segundos + ":size=320x240:rate=10", "-pix_fmt", "yuv420p", "-g", "10", "-bf", "0",
                file.getAbsolutePath()).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        assertEquals("ffmpeg", 0, process.waitFor());
        return file;
    }

    /**
     * Grants the permissions the app asks for, as a user who allowed them.
     */
    public void permitir() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET);
    }

    public ActivityController<MainActivity> iniciar() {
        return iniciar(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    /**
     * Starts MainActivity as another app opening this video (a VIEW intent of type video/*).
     */
    public ActivityController<MainActivity> abrir(File video) {
        return iniciar(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(video), "video/*"));
    }

    public ActivityController<MainActivity> iniciar(Intent intent) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        esperar();
        return controller;
    }

    /**
     * Runs the main looper while the worker threads (folder scan, ffmpeg, covers) finish.
     */
    public static void esperar() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            dormir(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds (at most 2 minutes on a busy machine).
     */
    public static void esperar(Callable<Boolean> condicion) throws Exception {
        long fin = System.currentTimeMillis() + 120000;
        while (!condicion.call()) {
            if (System.currentTimeMillis() > fin) {
                fail("condition not met in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            dormir(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void dormir(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
