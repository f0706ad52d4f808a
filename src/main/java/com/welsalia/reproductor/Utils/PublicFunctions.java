/*
 * Static helpers for dp and pixel conversion, screen size, runtime permission requests and video
 * metadata. medidasVideo reads the frame size with a MediaMetadataRetriever and asks rotation for
 * the orientation. rotation judges orientation from a JPG thumbnail that imagenInterna locates
 * under the app's files directory. Every retriever is released through liberar in a finally block.
 * On a failure the video helpers return null or 0 instead of throwing.
 */
package com.welsalia.reproductor.Utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PublicFunctions
{

  /**
   * Retorna la conversión de dp a pixel
   */
  public static int convertDpToPixel(Context context, float dp)
  {
    // Scales by densityDpi/160, and the int cast truncates: 10 dp at 480 dpi gives 10 * 3 = 30 px.
    int densityDpi = context.getResources().getDisplayMetrics().densityDpi;
    return (int) (dp * (densityDpi / 160f));
  }

  /**
   * Retorna la conversión de pixeles a Dp
   */
  public static int convertPixelsToDp(Context context, float px)
  {
    // This is the inverse of convertDpToPixel: 30 px at 480 dpi gives 30 / 3 = 10 dp.
    int densityDpi = context.getResources().getDisplayMetrics().densityDpi;
    return (int) (px / (densityDpi / 160f));
  }

  /**
   * Verifica si la aplicación cuenta con los permisos de acceso a la memoria externa, internet.
   */
  public static boolean checkAccessStoragePermission(Activity activity)
  {
    // Below Android M, permissions are granted at install time, so the method returns true with no
    // request.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
    {
      List<String> permisos = new ArrayList<>();

      // Comprueba si acceso a la memoria externa de lectura y escritura
      if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
        permisos.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
      if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
        permisos.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

      if (ContextCompat.checkSelfPermission(activity, Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED)
        permisos.add(Manifest.permission.INTERNET);

      if (!permisos.isEmpty())
      {
        // Returns false at once; the grant arrives later in the activity's
        // onRequestPermissionsResult with request code 1.
        ActivityCompat.requestPermissions(activity, permisos.toArray(new String[permisos.size()]), 1);
        return false;
      }
    }
    return true;
  }

  /**
   * Obtiene el ancho de la pantalla
   */
  public static int getScreenWidth()
  {
    // System resources describe the whole display and need no Context.
    return Resources.getSystem().getDisplayMetrics().widthPixels;
  }

  /**
   * Obtiene la altura de la pantalla
   */
  public static int getScreenHeight()
  {
    return Resources.getSystem().getDisplayMetrics().heightPixels;
  }

  /**
   * Key 1 holds the width and key 2 the height, each a third of the frame and swapped at 90
   * degrees: a 1920x1080 video with a portrait thumbnail gives {1:360, 2:640}. Missing metadata
   * makes Integer.valueOf throw, so the method returns null.
   */
  public static HashMap<Integer, Integer> medidasVideo(Context context, Uri video)
  {
    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
    try
    {
      retriever.setDataSource(context, video);
      int width = Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
      int height = Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));

      int rotation = rotation(context, video);

      HashMap<Integer, Integer> medidas = new HashMap<>();
      if (rotation != 90)
      {
        medidas.put(1, width / 3);
        medidas.put(2, height / 3);
      }
      else
      {
        medidas.put(1, height / 3);
        medidas.put(2, width / 3);
      }
      return medidas;
    }
    catch (Exception ex)
    {
      return null;
    }
    finally
    {
      // Runs after the return value is computed, so the result stays intact.
      liberar(retriever);
    }
  }

  /**
   * Obtiene la rotación del video en grados
   */
  public static Integer rotation(Context context, Uri video)
  {
    int rotation = 0;
    try
    {
      // When the thumbnail file is missing, decodeFile returns null and rotation stays 0.
      File image = imagenInterna(context, video);
      Bitmap bitmap = BitmapFactory.decodeFile(image.getAbsolutePath());
      if (bitmap != null)
      {
        if (bitmap.getWidth() > bitmap.getHeight())
        {
          rotation = 0;
        }
        else
        {
          rotation = 90;
        }
        // Frees the pixel memory now, because only the bitmap's dimensions were needed.
        bitmap.recycle();
      }
    }
    catch (Exception ex)
    {
      rotation = 0;
    }
    return rotation;
  }

  /**
   * Obtiene el archivo de la imagen interna asociada a un video
   */
  public static File imagenInterna(Context context, Uri video)
  {
    File path = new File(context.getApplicationContext().getFilesDir() + "/images/");
    // The result of mkdir is ignored; an existing directory is fine.
    path.mkdir();

    // A URI ending in clip.mp4 maps to images/clip.jpg.
    return new File(path, video.getLastPathSegment().replace(".mp4", ".jpg"));
  }

  public static Integer countFragment(Context context, Uri video)
  {
    int framecount = 0;
    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
    try
    {
      retriever.setDataSource(context, video);
      // If the frame-count metadata is absent, parsing throws and the count falls back to 0.
      framecount = Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT));
    }
    catch (Exception ex)
    {
      framecount = 0;
    }
    finally
    {
      liberar(retriever);
    }

    return framecount;
  }

  /**
   * Releases the retriever whether or not its metadata could be read.
   */
  private static void liberar(MediaMetadataRetriever retriever)
  {
    try
    {
      retriever.release();
    }
    catch (Exception ex)
    {
    }
  }

  public static long getIndexFragmenSegundos(long currentPosition, long segundosDuracion, long fragmentos)
  {
    // Multiplies before dividing to keep precision: position 30 of 120 with 8 fragments gives 240
    // / 120 = 2. A zero duration throws ArithmeticException.
    return (currentPosition*fragmentos)/segundosDuracion;
  }
}
