package com.welsalia.reproductor.Utils;

import android.content.Context;
import android.os.Environment;

import com.welsalia.reproductor.DataBase.CarpetaLap;
import com.welsalia.reproductor.DataBase.Tablas.Carpetas;
import com.welsalia.reproductor.DataBase.Tablas.Videos;
import com.welsalia.reproductor.DataBase.VideoLap;

import java.io.File;
import java.sql.Date;

/**
 * Brings the folders and videos tables in line with the video files on the device's storage.
 */
public class ActualizarCarpetas
{

  private CarpetaLap carpetaLap;
  private VideoLap videoLap;

  public ActualizarCarpetas(Context context)
  {
    carpetaLap = new CarpetaLap(context);
    videoLap = new VideoLap(context);
  }

  /**
   * Walks the external storage; every folder holding videos gets its row, registered the way
   * VideoFragment registers an unknown folder, and its videos are brought up to date. A known
   * folder without videos is deleted.
   */
  public void llenarVideos()
  {
    // Opens the videos database before a folder row is added, so that a new folder's videos
    // follow its row at once: AdapterCarpetas deletes a folder it binds without videos.
    videoLap.getNota(0);
    buscarCarpetas(Environment.getExternalStorageDirectory());
    // A known folder left without videos, or gone, is deleted. Its rows stay active: the grid may
    // bind it once more before it reloads, and AdapterCarpetas drops a folder it binds empty in
    // the middle of the layout.
    for (Carpetas carpeta : carpetaLap.getCarpetas())
    {
      if (!tieneVideos(new File(carpeta.ruta)))
      {
        carpetaLap.deleteCarpetas(carpeta);
      }
    }
  }

  /**
   * Whether the folder holds a video file; false when it is gone.
   */
  private boolean tieneVideos(File folder)
  {
    File[] files = folder.listFiles();
    if (files != null)
    {
      for (File file : files)
      {
        if (file.isFile() && esVideo(file))
        {
          return true;
        }
      }
    }
    return false;
  }

  private void buscarCarpetas(File folder)
  {
    File[] files = folder.listFiles();
    if (files == null)
    {
      return;
    }
    for (File file : files)
    {
      if (file.isDirectory())
      {
        buscarCarpetas(file);
      }
    }
    if (tieneVideos(folder))
    {
      if (carpetaLap.getCarpetaRuta(folder.getAbsolutePath()) == null)
      {
        carpetaLap.addCarpetas(new Carpetas(folder.getAbsolutePath(), folder.getName(), 0, PublicValues.formatFecha().format(new Date(folder.lastModified()))));
      }
      BuscarVideoCarpeta(folder);
    }
  }

  /**
   * Makes the folder's rows match its files: every row is invalidated, then the rows of the files
   * found are activated again and a new file gets a row.
   */
  public void BuscarVideoCarpeta(File folder)
  {
    Carpetas carpeta = carpetaLap.getCarpetaRuta(folder.getAbsolutePath());
    if (carpeta == null)
    {
      return;
    }
    videoLap.invalidarVideosCarpeta(carpeta.mId);
    File[] files = folder.listFiles();
    if (files == null)
    {
      return;
    }
    for (File file : files)
    {
      if (file.isFile() && esVideo(file))
      {
        Videos videos = videoLap.getVideoUri(file.getAbsolutePath());
        if (videos == null)
        {
          videoLap.addNota(new Videos(file.getAbsolutePath(), 0, file.getName(), carpeta.mId, true));
        }
        else
        {
          videos.setIdCarpeta(carpeta.mId);
          videos.setActivo(true);
          videoLap.updateNota(videos);
        }
      }
    }
  }

  /**
   * The two containers Servicio handles.
   */
  private boolean esVideo(File file)
  {
    String nombre = file.getName().toLowerCase();
    return nombre.endsWith(".mp4") || nombre.endsWith(".mkv");
  }
}
