package com.welsalia.reproductor.Utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.net.URISyntaxException;

/**
 * Turns the Uris that reach the app into file paths.
 */
public class PathUtil
{
  /**
   * A file: Uri gives its path; a content: Uri is resolved through the MediaStore DATA column.
   * Anything else throws.
   */
  public static String getPath(Context context, Uri uri) throws URISyntaxException
  {
    if ("file".equalsIgnoreCase(uri.getScheme()))
    {
      return uri.getPath();
    }
    if ("content".equalsIgnoreCase(uri.getScheme()))
    {
      String[] projection = {MediaStore.Video.Media.DATA};
      try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null))
      {
        if (cursor != null && cursor.moveToFirst())
        {
          String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
          if (path != null)
            return path;
        }
      }
      catch (Exception e)
      {
        throw new URISyntaxException(uri.toString(), e.getMessage() == null ? "No se pudo leer" : e.getMessage());
      }
    }
    throw new URISyntaxException(uri.toString(), "No se pudo obtener la ruta del archivo");
  }

  /**
   * The file path that a VIEW intent's Uri names.
   */
  public static String getPathExternal(Uri uri)
  {
    return uri.getPath();
  }
}
