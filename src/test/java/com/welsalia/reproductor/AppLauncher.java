package com.welsalia.reproductor;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start on this host (the README's start command; Surefire's default run skips it): the
 * device's storage is the folder given as -Dstorage, the storage permissions are granted as by a
 * user who allowed them, and MainActivity starts from the launcher, or with -Dvideo as another
 * app's VIEW intent. It prints the screen's texts and saves the window as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        File storage = new File(System.getProperty("storage", "target/storage")).getAbsoluteFile();
        storage.mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET);
        String video = System.getProperty("video", "");
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        if (!video.isEmpty()) {
            intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File(video).getAbsoluteFile()), "video/*");
        }
        // The native graphics runtime sets up its java.nio class references on first use. Used here
        // first, on the main thread, so the covers' worker threads and the finalizers do not reach
        // it first together, which aborted the JVM ("JniConstants: Class not found: java/nio/...").
        Bitmap primero = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        new Canvas(primero).drawColor(Color.WHITE);
        primero.copyPixelsToBuffer(ByteBuffer.allocate(primero.getByteCount()));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The folder scan and the covers run on worker threads and report back on the main looper.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("--- screen texts ---");
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("--- window saved as " + png + " ---");
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
