/*
 * abrir shows an image file as it is, while portada decodes the video file to a bitmap, shows it
 * and writes it out as the cover that AlertDialog later deletes along with the video.
 */
package com.welsalia.reproductor.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Loads covers with Glide. A video's cover is cached as the JPG at PublicFunctions.imagenInterna.
 */
public class ImagenGlide
{

  private Context context;

  public ImagenGlide(Context context)
  {
    this.context = context;
  }

  /**
   * Glide loads asynchronously, so the view fills only after this returns.
   */
  public void abrir(String imagePath, ImageView imageView)
  {
    Glide.with(context).load(new File(imagePath)).into(imageView);
  }

  /**
   * Shows a frame of the video and saves it as the video's cached cover.
   */
  public void portada(final Uri video, final ImageView imageView)
  {
    // A CustomTarget, rather than loading straight into the view, hands the same bitmap to both
    // the view and the cover file.
    Glide.with(context).asBitmap().load(new File(video.getPath())).into(new CustomTarget<Bitmap>()
    {
      @Override
      public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition)
      {
        imageView.setImageBitmap(resource);
        File imagen = PublicFunctions.imagenInterna(context.getApplicationContext(), video);
        // try-with-resources closes the stream even when compress throws.
        try (FileOutputStream out = new FileOutputStream(imagen))
        {
          resource.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        catch (Exception e)
        {
          // A failed write removes the partial file, so no broken cover is left behind.
          imagen.delete();
        }
      }

      @Override
      public void onLoadCleared(@Nullable Drawable placeholder)
      {
      }
    });
  }
}
