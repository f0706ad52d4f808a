/*
 * Cuts clips, makes gifs and grabs single frames from a video path by running FFmpeg on a
 * background thread, and refreshes the folder list through ActualizarCarpetas. Output goes under a
 * folder named after the app on external storage. iniciarCut, iniciarGit and iniciarScreen each
 * build a timestamped destination file and pass it to executeCutVideoCommand. That method picks
 * FFmpeg arguments by a numeric type, runs them on a new thread, and hands the Boolean result back
 * on the main thread to the success or error handlers. All notifications share one builder that
 * each step reconfigures before notify, while each job keeps its own notification id.
 */
package com.welsalia.reproductor;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.FileProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.arthenica.mobileffmpeg.FFmpeg;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.welsalia.reproductor.Adapter.AdapterCarpetas;
import com.welsalia.reproductor.DataBase.ColorMappingLap;
import com.welsalia.reproductor.Utils.ActualizarCarpetas;
import com.welsalia.reproductor.Utils.GifMaker;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Servicio
{
    /**
     * Used for toasts, notifications, string resources, the FileProvider and the app's private
     * files directory.
     */
    private Context context;
    /**
     * The "MisPreferencias" store, read only in the gif paths for the resolution, the gif mode,
     * the custom filter string and the colour-mapping id.
     */
    private SharedPreferences sharedPref;
    private NotificationManagerCompat notificationManager;
    /**
     * Shared by every notification this object posts; each method resets the title, text, progress
     * and content intent before notify, so any field it leaves unset keeps the previous job's
     * value.
     */
    private NotificationCompat.Builder builder;
    /**
     * Root output folder; the Screenshot, Gif and Video subfolders are created beneath it on
     * demand.
     */
    private File folder;
    /**
     * Written on the background thread in llenarCarpetasServ and read on the main thread when
     * building the error toast.
     */
    private String mensajeError;
    /**
     * Only assigned false in the constructor here, so llenarCarpetas forwards to the refresh on
     * every call.
     */
    private boolean llenarCarpetas;
    /**
     * Replaced by a new instance on each folder refresh.
     */
    ActualizarCarpetas actualizarCarpetas;

    public Servicio(Context context)
    {
        mensajeError = "";
        llenarCarpetas = false;
        this.context = context;
        // The builder must exist before any notify call, which is why it is created first.
        createProgressDialog();
        sharedPref = context.getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
        notificationManager = NotificationManagerCompat.from(this.context);
        folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator+this.context.getString(R.string.app_name));
        // The return value of mkdir is ignored; it creates only the last path element.
        folder.mkdir();
    }

    private void mostrarProgressDialog(int idNotificacion, String contentTittle)
    {
        // A max and progress of 0 with indeterminate false shows no progress bar, so only the
        // title and text appear; clearing the content intent stops a tap from opening the previous
        // job's result.
        builder
                .setProgress(0, 0, false)
                .setContentTitle(contentTittle)
                .setContentText("Espere a que el proceso termine ...")
                .setContentIntent(null)
                .setPriority(NotificationCompat.PRIORITY_MAX);
        notificationManager.notify(idNotificacion, builder.build());
    }

    private void createProgressDialog()
    {
        // Posts on channel id "idCanal", which must be registered for these notifications to
        // appear on Android 8 and later.
        builder = new NotificationCompat.Builder(context, "idCanal")
                .setContentIntent(null)
                .setSmallIcon(R.drawable.ic_icono_app)
                .setPriority(NotificationCompat.PRIORITY_MAX);
    }

    /**
     * Replaces the in-progress notification with the same id by a final one; on error it has no
     * tap action, and on success it shows the elapsed seconds and opens the result. On success
     * calendarInicio must be non-null, and it is changed to the current time.
     */
    private void dismissProgress(int idNotificacion, Calendar calendarInicio, String path, boolean isGif, boolean error)
    {
        PendingIntent pendingIntent;
        Intent intent;
        String mensage;
        if (error)
        {
            mensage = isGif ? "Error al crear gif" : "Error al crear video ";
            builder
                    .setContentText(":(")
                    .setProgress(0, 0, false)
                    .setContentTitle(mensage)
                    .setContentIntent(null);
        }
        else
        {
            // Elapsed seconds between the start time and now
            int segundoInicio = calendarInicio.get(Calendar.SECOND);
            int minutoInicio = calendarInicio.get(Calendar.MINUTE);
            int horaInicio = calendarInicio.get(Calendar.HOUR_OF_DAY);
            int segundoFinal;
            // Overwrites the caller's start calendar with now, so the comparisons below read end
            // values from it. Example across an hour: start 10:59:50, end 11:00:05 gives
            // ((0-59)+60)*60 + (5-50) = 15. Within one hour: 10:15:50 to 10:17:05 gives 2*60 +
            // (5-50) = 75.
            calendarInicio.setTime(new Date());
            if (horaInicio == calendarInicio.get(Calendar.HOUR_OF_DAY))
            {
                if (minutoInicio == calendarInicio.get(Calendar.MINUTE))
                    segundoFinal = (calendarInicio.get(Calendar.SECOND) - segundoInicio);
                else
                    segundoFinal = (((calendarInicio.get(Calendar.MINUTE) - minutoInicio) * 60) + (calendarInicio.get(Calendar.SECOND) - segundoInicio));
            }
            else
                segundoFinal = ((((calendarInicio.get(Calendar.MINUTE) - minutoInicio) + 60) * 60) + (calendarInicio.get(Calendar.SECOND) - segundoInicio));

            if (isGif)
            {
                File fichero = new File(path);
                // The authority is the package name plus ".provider" and must match a provider
                // declared for the app; the read grant lets the viewing app open the gif.
                Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", fichero);
                intent = new Intent(Intent.ACTION_VIEW);
                mensage = "Gif " + uri.getLastPathSegment();
                intent.setDataAndType(uri, "image/gif");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            else
            {
                Uri uri = Uri.parse(path);
                // A cut video opens in MainActivity with the file path in "ruta" and idCarpeta 0,
                // instead of going to an external viewer.
                intent = new Intent(context, MainActivity.class);
                mensage = "Video " + uri.getLastPathSegment();
                intent.putExtra("ruta", path);
                intent.putExtra("idCarpeta", 0);
            }
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            // Adds the parent activities of the target, so Back from the opened screen goes up in
            // the app.
            stackBuilder.addNextIntentWithParentStack(intent);
            // The notification id is the request code, so each finished job keeps its own
            // PendingIntent and a later notification does not replace an earlier one's file.
            pendingIntent = stackBuilder.getPendingIntent(idNotificacion, PendingIntent.FLAG_UPDATE_CURRENT);
            builder
                    .setContentText("Segundos tardados " + segundoFinal)
                    .setProgress(0, 0, false)
                    .setContentTitle(mensage)
                    .setContentIntent(pendingIntent);
        }
        notificationManager.notify(idNotificacion, builder.build());
    }

    public void llenarCarpetas(AdapterCarpetas adapterCarpetas, SwipeRefreshLayout swipeRefreshLayout)
    {
        if (!llenarCarpetas)
            llenarCarpetasServ(adapterCarpetas, swipeRefreshLayout);
    }

    /**
     * Runs ActualizarCarpetas.llenarVideos on a new thread and catches any exception as a false
     * result. The source only emits onNext, so the subscriber's own onNext calls onCompleted or
     * onError directly: true refreshes the adapter, false shows a toast and stops the refresh
     * spinner.
     */
    private void llenarCarpetasServ(AdapterCarpetas adapterExpandible, SwipeRefreshLayout swp)
    {

        Observable.create(new Observable.OnSubscribe<Boolean>()
        {
            @Override
            public void call(Subscriber<? super Boolean> subscriber)
            {
                Boolean resultado;
                try
                {
                    actualizarCarpetas = new ActualizarCarpetas(context);
                    actualizarCarpetas.llenarVideos();
                    resultado = true;
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    mensajeError = e.getMessage();
                    resultado = false;
                }
                subscriber.onNext(resultado);
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>()
                {
                    @Override
                    public void onCompleted()
                    {
                        adapterExpandible.updateReceiptsList(swp);
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        // The Throwable is always null because onNext calls this method; the text
                        // comes from mensajeError, which reads "null" when the exception had no
                        // message.
                        Toast.makeText(context, "Error " + mensajeError, Toast.LENGTH_SHORT).show();
                        swp.setRefreshing(false);
                    }

                    @Override
                    public void onNext(Boolean aBoolean)
                    {
                        if (aBoolean)
                            onCompleted();
                        else
                            onError(null);
                    }
                });
    }

    /**
     * Grabs one frame at frameTime milliseconds with no notification. The id 0 and null calendar
     * are passed because type 3 never reaches dismissProgress. Example: "/x/clip.mp4" becomes
     * "<yyMMddHHmmss>_clip.jpg" in Screenshot.
     */
    public void iniciarScreen(String ruta, long frameTime)
    {
        File folderImages = new File(folder, "Screenshot");
        folderImages.mkdir();
        executeCutVideoCommand(frameTime, 0, ruta, new File(folderImages, getCurrentDate() + "_" + Uri.parse(ruta).getLastPathSegment().replace(".mp4", "") + ".jpg"), 0, null, 3);
    }

    public void iniciarGit(String ruta, long frameTime, int duracion)
    {
        // The HHmmss time parsed as an int, for example "093015" becomes 93015. Two jobs started
        // in the same second share an id and therefore a notification.
        int idNotificacion = Integer.parseInt(getCurrentId());
        mostrarProgressDialog(idNotificacion, "Creando gif");
        Toast.makeText(context, "Creando gif", Toast.LENGTH_LONG).show();
        Calendar calendarInicio = Calendar.getInstance();
        calendarInicio.setTime(new Date());
        File folderGif = new File(folder, "Gif");
        folderGif.mkdir();
        // Strips ".mp4" and ".mkv" from the source name before adding ".gif". Here duracion is a
        // length, not an end position.
        executeCutVideoCommand(frameTime, duracion, ruta, new File(folderGif, getCurrentDate() + "_" + Uri.parse(ruta).getLastPathSegment().replace(".mp4", "").replace(".mkv", "") + ".gif"), idNotificacion, calendarInicio, 2);

    }

    public void iniciarCut(String ruta, long frameTime, long duracion)
    {
        // The id also keys the final notification's PendingIntent, so it has to stay the same from
        // start to dismissal.
        int idNotificacion = Integer.parseInt(getCurrentId());
        mostrarProgressDialog(idNotificacion, "Creando video");
        Toast.makeText(context, "Creando video", Toast.LENGTH_LONG).show();
        Calendar calendarInicio = Calendar.getInstance();
        calendarInicio.setTime(new Date());

        File folderVideo = new File(folder, "Video");
        folderVideo.mkdir();
        // Keeps the source file name, extension included, so the stream copy writes the same
        // container type.
        executeCutVideoCommand(frameTime, duracion, ruta, new File(folderVideo, getCurrentDate() + "_" + Uri.parse(ruta).getLastPathSegment()), idNotificacion, calendarInicio, 1);
    }


    /**
     * The long arguments are widened to float, so dividing by 1000 gives fractional seconds, for
     * example 5000 becomes "5.0". endMs means an end position for type 1, a length in seconds for
     * type 2, and is unused for type 3. Any other tipo leaves resultado false and matches no
     * handler case, so nothing is reported.
     */
    private void executeCutVideoCommand(final float startMs, final float endMs, final String yourRealPath, final File dest, final int idNotificacion, final Calendar calendarInicio, final int tipo)
    {
        Observable.create(new Observable.OnSubscribe<Boolean>()
        {
            @Override
            public void call(Subscriber<? super Boolean> subscriber)
            {
                Boolean resultado = false;
                String[] comand;
                switch (tipo)
                {
                    case 1:
                    {
                        // -ss after -i seeks in the output, and the length is the end minus the
                        // start: start 5000 and end 12000 give -ss 5.0 -t 7.0 with the streams
                        // copied rather than re-encoded.
                        comand = new String[]{"-y", "-i", yourRealPath, "-ss", "" + startMs / 1000, "-t", "" + (endMs - startMs) / 1000, "-c", "copy", dest.getAbsolutePath()};
                        resultado = execFFmpegBinary(comand);
                        break;
                    }
                    case 2:
                    {
                        // The palette image is written to the app's private files directory, not
                        // to the public output folder.
                        File folderPalletes = new File(context.getApplicationContext().getFilesDir(), "paletes");
                        folderPalletes.mkdir();
                        File filePalete = new File(folderPalletes, getCurrentDate() + ".png");
                        String resolucion = sharedPref.getString("resolucion", "1024");
                        if (sharedPref.getBoolean("TipoGit", false))
                        {
                            String codigo = sharedPref.getString("codigo", "fps=12,scale=1024:-1:flags=lanczos");
                            // Custom mode runs one pass with the user's filter string, by default
                            // 12 fps at 1024 px wide; the resolucion preference is not used in
                            // this branch.
                            comand = new String[]{"-ss", "" + startMs / 1000, "-t", "" + endMs, "-i", yourRealPath, "-vf", codigo, "-loop", "0", dest.getAbsolutePath()};
                            resultado = execFFmpegBinary(comand);
                        }
                        else
                        {
                            // Two passes: generate a palette first, then build the gif with it
                            int idMapping = sharedPref.getInt("idMapping", 1);
                            // The second input (index 1) is the palette, hence [1:v]. Scaling to
                            // the chosen width with height -2 keeps the height even, and the
                            // colour-mapping options for idMapping (default 1) are appended after
                            // paletteuse.
                            String codigo = "fps=12,scale=" + resolucion + ":-2:flags=lanczos[x];[x][1:v]paletteuse" + new ColorMappingLap(context).getColorMapping(idMapping).codigo;
                            // The palette is built from a 320 px wide version of the clip using
                            // full-clip statistics; -y overwrites any palette with the same
                            // timestamp.
                            String[] comand1 = {"-ss", "" + startMs / 1000, "-t", "" + endMs, "-i", yourRealPath, "-vf", "fps=12,scale=320:-2:flags=lanczos,palettegen=stats_mode=full", "-y", filePalete.getAbsolutePath()};
                            String[] comand2 = {"-ss", "" + startMs / 1000, "-t", "" + endMs, "-i", yourRealPath, "-i", filePalete.getAbsolutePath(), "-filter_complex", codigo, "-loop", "0", "-y", dest.getAbsolutePath()};
                            resultado = execFFmpegBinary(comand1, comand2);
                        }
                        break;
                    }
                    case 3:
                    {
                        // Seeks on the input and writes a single frame at quality 2, the
                        // second-best value on FFmpeg's JPEG scale.
                        comand = new String[]{"-ss", startMs / 1000 + "", "-i", yourRealPath, "-vframes", "1", "-q:v", "2", dest.getAbsolutePath()};
                        resultado = execFFmpegBinary(comand);
                        break;
                    }
                }
                // Only onNext is emitted; completion and error are driven by the subscriber below.
                subscriber.onNext(resultado);
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>()
                {
                    @Override
                    public void onCompleted()
                    {
                        // Types 1 and 2 finish their notification; type 3 never posted one, so it
                        // shows only a toast.
                        switch (tipo)
                        {
                            case 1:
                            {
                                Toast.makeText(context, "Archivo guardado en " + dest.getPath(), Toast.LENGTH_SHORT).show();
                                dismissProgress(idNotificacion, calendarInicio, dest.getAbsolutePath(), false, false);
                                break;
                            }
                            case 2:
                            {
                                Toast.makeText(context, "Archivo guardado en " + dest.getPath(), Toast.LENGTH_SHORT).show();
                                dismissProgress(idNotificacion, calendarInicio, dest.getAbsolutePath(), true, false);
                                break;
                            }
                            case 3:
                            {
                                Toast.makeText(context, "Archivo guardado en " + dest.getPath(), Toast.LENGTH_SHORT).show();
                                break;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        // A failed job deletes the output file; types 1 and 2 also turn their
                        // notification into an error one.
                        switch (tipo)
                        {
                            case 1:
                            {
                                errorVideo(idNotificacion, calendarInicio, dest, false);
                                break;
                            }
                            case 2:
                            {
                                errorVideo(idNotificacion, calendarInicio, dest, true);
                                break;
                            }
                            case 3:
                            {
                                errorImagen(dest);
                                break;
                            }
                        }
                    }

                    @Override
                    public void onNext(Boolean aBoolean)
                    {
                        if (aBoolean)
                            onCompleted();
                        else
                            onError(null);
                    }
                });
    }

    /**
     * Builds a gif with GifMaker instead of FFmpeg. The resolution preference is parsed as an int,
     * and a non-numeric value is caught like any other exception and reported as a failure.
     */
    private void crearGit(final String ruta, final long frameTime, final int duracion, final File file, final int idNotificacion, final Calendar calendarInicio)
    {
        Observable.create(new Observable.OnSubscribe<Boolean>()
        {
            @Override
            public void call(Subscriber<? super Boolean> subscriber)
            {
                Boolean resultado;
                try
                {
                    int resolucion = Integer.parseInt(sharedPref.getString("resolucion", "1024"));
                    resultado = tryMake(ruta, frameTime, duracion, file, idNotificacion, resolucion);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    resultado = false;
                }
                subscriber.onNext(resultado);
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>()
                {
                    @Override
                    public void onCompleted()
                    {
                        Toast.makeText(context, "Git guardado en " + file.getPath(), Toast.LENGTH_SHORT).show();
                        dismissProgress(idNotificacion, calendarInicio, file.getAbsolutePath(), true, false);
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        Toast.makeText(context, "Error al crear git", Toast.LENGTH_SHORT).show();
                        dismissProgress(idNotificacion, calendarInicio, file.getAbsolutePath(), true, true);
                    }

                    @Override
                    public void onNext(Boolean aBoolean)
                    {
                        if (aBoolean)
                            onCompleted();
                        else
                            onError(null);
                    }
                });
    }

    private boolean tryMake(String ruta, long frameTime, int duracion, File file, int idNotificacion, int resolucion)
    {
        GifMaker gifMaker = new GifMaker();
        return gifMaker.makeGifFromVideo(context, Uri.parse(ruta), frameTime, duracion, file.getAbsolutePath(), idNotificacion, resolucion);
    }

    /**
     * FFmpeg.execute returns the process return code, and only 0 counts as success; a thrown
     * exception is recorded in Crashlytics and treated as a failure.
     */
    private boolean execFFmpegBinary(final String[] command)
    {
        int rc;
        try
        {
            rc = FFmpeg.execute(command);
        }
        catch (Exception e)
        {
            FirebaseCrashlytics.getInstance().recordException(e);
            return false;
        }
        return rc == 0;
    }

    /**
     * The second command runs only if the first returned 0, so a failed palette pass returns false
     * without building the gif.
     */
    private boolean execFFmpegBinary(final String[] comand1, final String[] comand2)
    {
        int rc;
        try
        {
            rc = FFmpeg.execute(comand1);
            if (rc == 0)
            {
                return FFmpeg.execute(comand2) == 0;
            }

        }
        catch (Exception e)
        {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return false;
    }

    public void errorImagen(File dest)
    {
        dest.delete();
        Toast.makeText(context, "Error al crear el archivo", Toast.LENGTH_SHORT).show();
    }

    public void errorVideo(int idNotificacion, Calendar calendarInicio, File dest, boolean isGif)
    {
        // The file is deleted before dismissProgress, which ignores the path on the error branch.
        dest.delete();
        Toast.makeText(context, "Error al crear el archivo", Toast.LENGTH_SHORT).show();
        dismissProgress(idNotificacion, calendarInicio, dest.getAbsolutePath(), isGif, true);
    }

    private static String getCurrentDate()
    {
        // Has one-second resolution, so two outputs from the same source name within one second
        // get the same file name.
        return new SimpleDateFormat("yyMMddHHmmss").format(new Date());
    }

    private static String getCurrentId()
    {
        // At most 235959, which fits an int; leading zeros are dropped when it is parsed.
        return new SimpleDateFormat("HHmmss").format(new Date());
    }
}
