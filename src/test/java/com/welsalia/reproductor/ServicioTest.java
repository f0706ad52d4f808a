/*
 * Drives the video player's screenshot, GIF and cut buttons in Robolectric against a 6 s video
 * made for each test, then checks the saved files, toasts and notifications. Each test opens the
 * player through abrir, clicks a button, fills and accepts its dialog through aceptar, and waits
 * for the toast or notification title that marks the end of the work. The output files are
 * measured by running the ffprobe program, so it must be on the PATH. The firebase.database system
 * property is JVM-wide state: one test points it at its own JSON file, and restaurar puts it back
 * after every test.
 */
package com.welsalia.reproductor;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.welsalia.reproductor.Fragment.VideoFragment;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Screenshot, GIF and cut through the player's buttons, with the media made by ffmpeg.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicioTest {

    /**
     * A fresh root for each test, so each Reproductor output folder starts empty and
     * listFiles()[0] is the one file that test made.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Read when the test instance is built, so it holds the value from before this test's own
     * setProperty call.
     */
    private final String datosAntes = System.getProperty("firebase.database");

    @After
    public void restaurar() {
        // System properties outlive the test, so the earlier state is put back; a null has to be
        // cleared because System.setProperty rejects a null value.
        if (datosAntes == null) {
            System.clearProperty("firebase.database");
        } else {
            System.setProperty("firebase.database", datosAntes);
        }
    }

    @Test
    public void capturaGuardaJpgDelFotogramaActual() throws Exception {
        AndExoPlayerView player = abrir().binding.andExoPlayerView;
        player.screen.performClick();
        File carpeta = new File(tmp.getRoot(), "Reproductor/Screenshot");
        // The toast text marks that the JPEG has been written, so the folder is listed only after
        // it appears.
        Dispositivo.esperar(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Archivo guardado en "));
        File jpg = carpeta.listFiles()[0];
        // The name ends with the opened video's base name, a.
        assertTrue(jpg.getName().endsWith("_a.jpg"));
        assertEquals("Archivo guardado en " + jpg.getPath(), ShadowToast.getTextOfLatestToast());
        // The JPEG's first video stream must be mjpeg, 320 by 240 pixels.
        assertEquals("mjpeg,320,240", ffprobe(jpg, "stream=codec_name,width,height"));
    }

    @Test
    public void gifConLaDuracionEscritaYAjustesPorDefecto() throws Exception {
        VideoFragment fragment = abrir();
        fragment.binding.andExoPlayerView.git.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText segundos = dialog.findViewById(R.id.etSegundos);
        // 25 is over the limit: the 5 is refused.
        segundos.append("2");
        segundos.append("5");
        // The field keeps only the 2, so a 2 s GIF is requested.
        assertEquals("2", segundos.getText().toString());
        aceptar(dialog);
        // The Creando gif notification is posted as soon as the dialog is accepted, before the GIF
        // exists.
        assertEquals("Creando gif", titulo(ultima()));

        // The title changes to Gif plus the file name when the GIF is done; only then is the
        // folder listed.
        Dispositivo.esperar(() -> titulo(ultima()).startsWith("Gif "));
        File gif = new File(tmp.getRoot(), "Reproductor/Gif").listFiles()[0];
        assertEquals("Gif " + gif.getName(), titulo(ultima()));
        assertTrue(ultima().extras.getString(Notification.EXTRA_TEXT).startsWith("Segundos tardados "));
        // ffprobe reports the container duration in seconds; 2.0 within 0.2 matches the 2 typed
        // above.
        assertEquals(2.0, Double.parseDouble(ffprobe(gif, "format=duration")), 0.2);
        // With no TipoGit preference set, the GIF is 1024 pixels wide.
        assertEquals("gif,1024", ffprobe(gif, "stream=codec_name,width"));
        // The notification's tap target is read as the last intent its PendingIntent saved.
        Intent[] intents = shadowOf(ultima().contentIntent).getSavedIntents();
        Intent abrirGif = intents[intents.length - 1];
        assertEquals(Intent.ACTION_VIEW, abrirGif.getAction());
        assertEquals("image/gif", abrirGif.getType());
        // The GIF is handed to viewers as a content Uri under the app's provider authority, ending
        // in the file name.
        assertEquals("com.welsalia.reproductor.provider", abrirGif.getData().getAuthority());
        assertEquals(gif.getName(), abrirGif.getData().getLastPathSegment());
    }

    @Test
    public void gifVacioSeRechazaYTipoGitUsaElCodigoRemoto() throws Exception {
        // The Firebase database classes read their JSON from the file that firebase.database
        // names, so the property is set before abrir starts the app; the codigo filter is the one
        // that TipoGit selects later.
        File datos = tmp.newFile("firebase.json");
        Files.write(datos.toPath(), ("{\"ad\": \"ca-app-pub-3940256099942544/6300978111\","
                + " \"codigo\": \"fps=10,scale=160:-1:flags=lanczos\"}").getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.database", datos.getAbsolutePath());
        VideoFragment fragment = abrir();
        File carpeta = new File(tmp.getRoot(), "Reproductor/Gif");

        fragment.binding.andExoPlayerView.git.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Accepting with an empty length field is refused with a toast, and neither a notification
        // nor the Gif folder is made.
        aceptar(dialog);
        assertEquals("Escriba la duración del gif", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(notificaciones()).getAllNotifications().isEmpty());
        assertFalse(carpeta.exists());

        // commit writes synchronously, so the next click already sees TipoGit as true; apply could
        // still be pending.
        RuntimeEnvironment.getApplication().getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE)
                .edit().putBoolean("TipoGit", true).commit();
        fragment.binding.andExoPlayerView.git.performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etSegundos)).append("3");
        aceptar(dialog);
        Dispositivo.esperar(() -> titulo(ultima()).startsWith("Gif "));
        File gif = carpeta.listFiles()[0];
        assertEquals(3.0, Double.parseDouble(ffprobe(gif, "format=duration")), 0.2);
        // A width of 160, against 1024 by default, shows that the codigo filter from the JSON was
        // used.
        assertEquals("gif,160", ffprobe(gif, "stream=codec_name,width"));
    }

    @Test
    public void corteEntreInicioYFinAbreElClipEnLaApp() throws Exception {
        VideoFragment fragment = abrir();
        AndExoPlayerView player = fragment.binding.andExoPlayerView;
        player.cut.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText inicio = dialog.findViewById(R.id.etInicio);
        EditText fin = dialog.findViewById(R.id.etFin);
        // The end field starts at the video's 6 s length, written as HH:MM:SS.
        assertEquals("00:00:06", fin.getText().toString());
        // Each typed digit enters from the right of HH:MM:SS, so 1 and 4 give 00:00:01 and
        // 00:00:04.
        inicio.append("1");
        fin.append("4");
        assertEquals("00:00:01", inicio.getText().toString());
        assertEquals("00:00:04", fin.getText().toString());
        // The player seeks to the field edited last, the 4 s end, in milliseconds.
        assertEquals(4000, player.getMoment());
        aceptar(dialog);
        assertEquals("Creando video", titulo(ultima()));

        Dispositivo.esperar(() -> titulo(ultima()).startsWith("Video "));
        File clip = new File(tmp.getRoot(), "Reproductor/Video").listFiles()[0];
        assertTrue(clip.getName().endsWith("_a.mp4"));
        assertEquals("Video " + clip.getName(), titulo(ultima()));
        // The clip spans 4 s minus 1 s, that is 3 s.
        assertEquals(3.0, Double.parseDouble(ffprobe(clip, "format=duration")), 0.2);
        Intent[] intents = shadowOf(ultima().contentIntent).getSavedIntents();
        Intent abrirClip = intents[intents.length - 1];
        // Unlike the GIF, the clip's notification reopens this app's MainActivity with the clip's
        // absolute path in the ruta extra.
        assertEquals(MainActivity.class.getName(), abrirClip.getComponent().getClassName());
        assertEquals(clip.getAbsolutePath(), abrirClip.getStringExtra("ruta"));

        // A cut started in a later second has its own notification, and the first still opens its clip.
        Thread.sleep(1000);
        player.cut.performClick();
        // Accepted unchanged, so the second cut keeps the dialog's default fields.
        aceptar((AlertDialog) ShadowDialog.getLatestDialog());
        // Passes the condition for a Video notification whose title is not the first clip's, which
        // is the second clip's.
        Dispositivo.esperar(() -> shadowOf(notificaciones()).getAllNotifications().stream()
                .anyMatch(n -> titulo(n).startsWith("Video ") && !titulo(n).endsWith(clip.getName())));
        // The first clip's notification must still be listed, and its intent must still name the
        // first clip, so the second cut did not replace it.
        Notification primera = shadowOf(notificaciones()).getAllNotifications().stream()
                .filter(n -> titulo(n).equals("Video " + clip.getName())).findFirst().get();
        intents = shadowOf(primera.contentIntent).getSavedIntents();
        assertEquals(clip.getAbsolutePath(), intents[intents.length - 1].getStringExtra("ruta"));
    }

    /**
     * Opens a 6 s video in the player as another app would, and returns the player's fragment.
     */
    private VideoFragment abrir() throws Exception {
        // Dispositivo is given the temporary root, and the test video is written under its Movies
        // folder.
        Dispositivo d = new Dispositivo(tmp.getRoot());
        File video = d.video("Movies/a.mp4", 6);
        d.permitir();
        MainActivity activity = d.abrir(video).get();
        // interfaceVideos is cast to the VideoFragment whose binding holds the player.
        return (VideoFragment) activity.interfaceVideos;
    }

    /**
     * Taps the dialog's accept button; the dialog hands the click on through the main looper.
     */
    private static void aceptar(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Without idling, the click's work has not run yet, and the toast and notification checks
        // would see the old state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static NotificationManager notificaciones() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static Notification ultima() {
        List<Notification> todas = shadowOf(notificaciones()).getAllNotifications();
        // Takes the last entry of the shadow's list; with no notifications the index is -1 and get
        // throws.
        return todas.get(todas.size() - 1);
    }

    private static String titulo(Notification notification) {
        return notification.extras.getString(Notification.EXTRA_TITLE);
    }

    /**
     * One entry of the file as ffprobe reports it, values joined by commas.
     */
    private static String ffprobe(File file, String entrada) throws Exception {
        // -select_streams v:0 limits stream entries to the first video stream, and csv=p=0 drops
        // the section name, so the output is bare values such as gif,160.
        Process process = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0",
                "-show_entries", entrada, "-of", "csv=p=0", file.getAbsolutePath()).start();
        // Standard output is read to the end before waitFor, so a full pipe cannot stall ffprobe.
        String salida = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
        process.waitFor();
        return salida;
    }
}
