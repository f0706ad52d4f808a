/*
 * Robolectric tests of the player screen, VideoFragment with AndExoPlayerView, as MainActivity
 * opens it on real video files. A test either opens a file directly with d.abrir, as when another
 * app hands one over, or taps its folder in the grid through abrirCarpeta. Before touching any
 * controls it waits in reproduciendo until ExoPlayer reports STATE_READY. The controls are reached
 * through the data binding of the player view's own layout (controles), list rows through fila,
 * which forces layout passes until the row exists, and picture-in-picture actions by reading the
 * fragment's params builder through reflection.
 */
package com.welsalia.reproductor.Fragment;

import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.gms.ads.AdView;
import com.welsalia.reproductor.DataBase.CarpetaLap;
import com.welsalia.reproductor.DataBase.Tablas.Carpetas;
import com.welsalia.reproductor.DataBase.Tablas.Videos;
import com.welsalia.reproductor.DataBase.VideoLap;
import com.welsalia.reproductor.Dispositivo;
import com.welsalia.reproductor.MainActivity;
import com.welsalia.reproductor.R;
import com.welsalia.reproductor.Utils.PublicFunctions;
import com.welsalia.reproductor.databinding.RowGridBinding;
import com.welsalia.reproductor.databinding.VideoPlayerBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The player screen (VideoFragment with AndExoPlayerView) as MainActivity opens it, on real videos.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoFragmentTest {

    /**
     * Root of the storage each test fills; JUnit creates it per test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aVideoFromAnotherAppOrTheCutNotificationPlaysAndItsFolderIsRegistered() throws Exception {
        Dispositivo d = new Dispositivo(tmp.getRoot());
        File video = d.video("Descargas/a.mp4", 5);
        File corte = d.video("Reproductor/Video/corte.mp4", 3);
        d.permitir();
        // abrir hands the file to MainActivity the way another app would; the player must still
        // register the file's folder and the video in the database.
        MainActivity activity = d.abrir(video).get();
        VideoFragment fragment = reproduciendo(activity);
        assertEquals(video.getAbsolutePath(), fragment.URL_MP4);
        assertEquals("a.mp4", controles(fragment).tvTitulo.getText().toString());
        Carpetas carpeta = new CarpetaLap(activity).getCarpetaRuta(video.getParent());
        assertNotNull(carpeta);
        // The video's idCarpeta must point at the folder row created for its parent directory.
        assertEquals(carpeta.mId, new VideoLap(activity).getVideoUri(video.getAbsolutePath()).idCarpeta);

        // The finished-cut notification's intent (Servicio.dismissProgress).
        activity = d.iniciar(new Intent(activity, MainActivity.class).putExtra("ruta", corte.getAbsolutePath()).putExtra("idCarpeta", 0)).get();
        // Extras ruta and idCarpeta 0 are the cut-finished notification's intent; idCarpeta 0
        // means no folder is known yet, so one has to be created for the cut's directory.
        fragment = reproduciendo(activity);
        assertEquals("corte.mp4", controles(fragment).tvTitulo.getText().toString());
        // The duration argument given to video matches the player's duration: 3 gives 3000 ms.
        assertEquals(3000, fragment.binding.andExoPlayerView.getDuration());
        assertNotNull(new CarpetaLap(activity).getCarpetaRuta(corte.getParent()));
    }

    @Test
    public void aViewIntentWithoutTypeShowsTheListAndAMissingFileReportsItsError() throws Exception {
        Dispositivo d = new Dispositivo(tmp.getRoot());
        d.permitir();
        File falta = new File(tmp.getRoot(), "Descargas/falta.mp4");
        // An ACTION_VIEW intent with no MIME type is not treated as a video to play, so the grid
        // is shown instead.
        MainActivity activity = d.iniciar(new Intent(Intent.ACTION_VIEW, Uri.fromFile(falta))).get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.clPrincipal) instanceof ListaFragment);

        activity = d.abrir(falta).get();
        // ExoPlayer retries the source a few times (seconds on the looper's clock) before it reports.
        Dispositivo.esperar(() -> {
            // Advances the main looper's clock by one second on each check, so ExoPlayer's retry
            // delays run out and it finally reports the error.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return ShadowToast.getLatestToast() != null;
        });
        assertEquals("No se pudo reproducir el video", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void playPauseSeekResumeSwitchAndBack() throws Exception {
        Dispositivo d = new Dispositivo(tmp.getRoot());
        File a = d.video("Movies/a.mp4", 30);
        File b = d.video("Movies/b.mp4", 5);
        d.permitir();
        // A saved position of 3000 ms makes the player resume a.mp4 at three seconds instead of
        // from the start.
        MainActivity activity = abrirCarpeta(d.iniciar().get(), a, 3000);
        VideoFragment fragment = reproduciendo(activity);
        SimpleExoPlayer player = fragment.binding.andExoPlayerView.simpleExoPlayer;
        VideoPlayerBinding controles = controles(fragment);
        assertEquals("a.mp4", controles.tvTitulo.getText().toString());
        // Seek positions are checked within 500 ms, since playback can move a little between
        // steps.
        assertTrue(String.valueOf(player.getCurrentPosition()), Math.abs(player.getCurrentPosition() - 3000) < 500);

        // adelantar jumps 10 s ahead and retroceder 10 s back: 3000 goes to 13000 and returns to
        // 3000.
        controles.adelantar.performClick();
        assertTrue(Math.abs(player.getCurrentPosition() - 13000) < 500);
        controles.retroceder.performClick();
        assertTrue(Math.abs(player.getCurrentPosition() - 3000) < 500);
        controles.adelantar.performClick();
        controles.exoPause.performClick();
        Dispositivo.esperar();
        assertFalse(player.getPlayWhenReady());
        // Pausing stores the current position in the video's ultimo column, here about 13000 ms
        // after the second forward jump.
        long ultimo = new VideoLap(activity).getVideoUri(a.getAbsolutePath()).ultimo;
        assertTrue(String.valueOf(ultimo), Math.abs(ultimo - 13000) < 500);
        controles.exoPlay.performClick();
        assertTrue(player.getPlayWhenReady());

        RowGridBinding fila = fila(fragment.binding.rcVideos, "b.mp4");
        // Tapping another row switches the same player to b.mp4, so the test waits for READY
        // again.
        fila.clRowVideo.performClick();
        Dispositivo.esperar(() -> player.getPlaybackState() == Player.STATE_READY);
        assertEquals("b.mp4", controles.tvTitulo.getText().toString());
        Videos videoB = new VideoLap(activity).getVideoUri(b.getAbsolutePath());
        // Switching records b.mp4 as its folder's last video, which is what the grid uses the next
        // time the folder is tapped.
        assertEquals(videoB.mId, new CarpetaLap(activity).getCarpeta(videoB.idCarpeta).ultimoVideo);

        // Back from the player returns to the grid and must stop playback.
        activity.onBackPressed();
        Dispositivo.esperar();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.clPrincipal) instanceof ListaFragment);
        assertFalse(player.isPlaying());
    }

    @Test
    public void fullScreenHidesTheListToolbarAndAdUntilBackOrExit() throws Exception {
        Dispositivo d = new Dispositivo(tmp.getRoot());
        File video = d.video("Movies/a.mp4", 5);
        d.permitir();
        MainActivity activity = d.abrir(video).get();
        VideoFragment fragment = reproduciendo(activity);
        // The three views full screen hides: the video list, the activity toolbar and the ad
        // frame.
        View[] otros = {fragment.binding.rcVideos, activity.binding.includeToolbar.toolbar, fragment.binding.publicidad};

        controles(fragment).exoEnterFullscreen.performClick();
        for (View v : otros) {
            assertEquals(View.GONE, v.getVisibility());
        }
        // In full screen, back leaves full screen and keeps the activity open instead of finishing
        // it.
        activity.onBackPressed();
        Dispositivo.esperar();
        assertFalse(activity.isFinishing());
        for (View v : otros) {
            assertEquals(View.VISIBLE, v.getVisibility());
        }
        // After leaving full screen the ad frame again holds the banner as its first child.
        assertTrue(fragment.binding.publicidad.getChildAt(0) instanceof AdView);

        controles(fragment).exoEnterFullscreen.performClick();
        assertEquals(View.GONE, fragment.binding.rcVideos.getVisibility());
        // The exit-fullscreen control restores the same three views as back does.
        controles(fragment).exoExitFullscreen.performClick();
        Dispositivo.esperar();
        for (View v : otros) {
            assertEquals(View.VISIBLE, v.getVisibility());
        }
    }

    @Test
    public void deletingVideosFromTheListRemovesFileCoverAndRowAndAnEmptyFolderCloses() throws Exception {
        Dispositivo d = new Dispositivo(tmp.getRoot());
        File a = d.video("Movies/a.mp4", 5);
        File b = d.video("Movies/b.mp4", 5);
        // A photo keeps Movies on the disk once its videos are gone, and an older folder follows it in the grid.
        assertTrue(new File(a.getParentFile(), "foto.jpg").createNewFile());
        File c = d.video("Camara/c.mp4", 2);
        // Setting Camara ten seconds back gives it an older time than Movies, so it is laid out
        // after Movies in the newest-first grid.
        c.getParentFile().setLastModified(System.currentTimeMillis() - 20000);
        d.permitir();
        // A saved position of 0 starts a.mp4 from the beginning.
        MainActivity activity = abrirCarpeta(d.iniciar().get(), a, 0);
        VideoFragment fragment = reproduciendo(activity);
        File portadaB = PublicFunctions.imagenInterna(activity, Uri.parse(b.getAbsolutePath()));
        // Covers are made asynchronously, so the test waits for b.mp4's cover before checking that
        // deletion removes it.
        Dispositivo.esperar(portadaB::exists);

        // Cancelling keeps the video.
        fila(fragment.binding.rcVideos, "b.mp4").clRowVideo.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(b.exists());

        // Confirming deletes the file, its cover and its database row, and the adapter drops the
        // row: two videos leave one.
        fila(fragment.binding.rcVideos, "b.mp4").clRowVideo.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Dispositivo.esperar();
        assertFalse(b.exists());
        assertFalse(portadaB.exists());
        assertNull(new VideoLap(activity).getVideoUri(b.getAbsolutePath()));
        assertEquals(1, fragment.binding.rcVideos.getAdapter().getItemCount());

        // Deleting the folder's last video closes the player and returns to the grid.
        fila(fragment.binding.rcVideos, "a.mp4").clRowVideo.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Dispositivo.esperar();
        assertFalse(a.exists());
        ListaFragment lista = (ListaFragment) activity.getSupportFragmentManager().findFragmentById(R.id.clPrincipal);
        // The grid drops the emptied Movies as it binds it, and still lays out the folder after it.
        fila(lista.binding.rcCarpetas, "Camara");
        assertNull(buscarFila(lista.binding.rcCarpetas, "Movies"));
    }

    @Test
    public void shareSendsTheVideo() throws Exception {
        Dispositivo d = new Dispositivo(tmp.getRoot());
        File video = d.video("Movies/a.mp4", 5);
        d.permitir();
        MainActivity activity = d.abrir(video).get();
        VideoFragment fragment = reproduciendo(activity);

        controles(fragment).imgCompartir.performClick();
        Intent enviado = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, enviado.getAction());
        assertEquals("video/*", enviado.getType());
        // Through the app's FileProvider, readable by the app that receives it.
        assertEquals(Uri.parse("content://com.welsalia.reproductor.provider/external_files/Movies/a.mp4"),
                enviado.getParcelableExtra(Intent.EXTRA_STREAM));
        // The read grant flag lets the receiving app open the content Uri.
        assertTrue((enviado.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertFalse(fragment.binding.andExoPlayerView.simpleExoPlayer.getPlayWhenReady());
    }

    @Test
    public void leavingWhilePlayingFloatsTheVideoAndItsActionsPauseAndPlay() throws Exception {
        Dispositivo d = new Dispositivo(tmp.getRoot());
        File video = d.video("Movies/a.mp4", 5);
        d.permitir();
        ActivityController<MainActivity> controller = d.abrir(video);
        MainActivity activity = controller.get();
        VideoFragment fragment = reproduciendo(activity);
        SimpleExoPlayer player = fragment.binding.andExoPlayerView.simpleExoPlayer;

        // Pausing the activity while the video plays must switch it into picture-in-picture.
        controller.pause();
        assertTrue(activity.isInPictureInPictureMode());
        // The mode change is delivered here by hand, so the fragment sets up its
        // picture-in-picture actions, which accion then reads.
        activity.onPictureInPictureModeChanged(true, new Configuration(activity.getResources().getConfiguration()));
        // While playing, the single action is Pausar; sending it pauses the player, after which
        // the single action becomes Reproducir.
        accion(fragment, "Pausar").getActionIntent().send();
        Dispositivo.esperar();
        assertFalse(player.getPlayWhenReady());
        accion(fragment, "Reproducir").getActionIntent().send();
        Dispositivo.esperar();
        assertTrue(player.getPlayWhenReady());
    }

    @Test
    public void backOnTheListLeavingNeitherFloatsNorSkipsTheListsRefresh() throws Exception {
        Dispositivo d = new Dispositivo(tmp.getRoot());
        File video = d.video("Movies/a.mp4", 5);
        d.permitir();
        ActivityController<MainActivity> controller = d.iniciar();
        MainActivity activity = abrirCarpeta(controller.get(), video, 0);
        reproduciendo(activity);
        // Back from the player to the grid; having opened a video, the grid shows the last-video
        // row.
        activity.onBackPressed();
        Dispositivo.esperar();
        ListaFragment lista = (ListaFragment) activity.getSupportFragmentManager().findFragmentById(R.id.clPrincipal);
        assertEquals(View.VISIBLE, lista.binding.Ultimo.clRowVideo.getVisibility());

        // Leaving while the grid, not the player, is on screen must not switch into
        // picture-in-picture.
        controller.pause();
        assertFalse(activity.isInPictureInPictureMode());
        // Deleted by another app while this one is away: the last-video row goes on return.
        assertTrue(video.delete());
        // Resuming reloads the last-video row; its file is gone, so the row is hidden.
        controller.resume();
        assertEquals(View.GONE, lista.binding.Ultimo.clRowVideo.getVisibility());
    }

    /**
     * Scans the storage, sets the moment saved for the video, and taps the video's folder in the grid.
     */
    private static MainActivity abrirCarpeta(MainActivity activity, File video, long ultimo) throws Exception {
        VideoLap videoLap = new VideoLap(activity);
        // The storage scan runs asynchronously, so this waits until the video's database row
        // exists before changing it.
        Dispositivo.esperar(() -> videoLap.getVideoUri(video.getAbsolutePath()) != null);
        Videos videos = videoLap.getVideoUri(video.getAbsolutePath());
        videos.setUltimo(ultimo);
        // The saved position is written before the folder is tapped, so the player reads it when
        // it opens the video.
        videoLap.updateNota(videos);
        ListaFragment lista = (ListaFragment) activity.interfaceLista;
        // Rebinds the grid so it reflects the scan before the test looks for the folder's row.
        lista.changeAdadter();
        fila(lista.binding.rcCarpetas, video.getParentFile().getName()).clRowVideo.performClick();
        Dispositivo.esperar();
        return activity;
    }

    private static VideoFragment reproduciendo(MainActivity activity) throws Exception {
        // interfaceVideos holds the player fragment; binding is null until its view is created,
        // hence the null check before reading the player.
        VideoFragment fragment = (VideoFragment) activity.interfaceVideos;
        Dispositivo.esperar(() -> fragment.binding != null
                && fragment.binding.andExoPlayerView.simpleExoPlayer.getPlaybackState() == Player.STATE_READY);
        return fragment;
    }

    private static VideoPlayerBinding controles(VideoFragment fragment) {
        // tvTitulo lies inside the player view's control layout, so findBinding from it returns
        // that layout's binding, VideoPlayerBinding, rather than the fragment's.
        return DataBindingUtil.findBinding(fragment.binding.andExoPlayerView.findViewById(R.id.tvTitulo));
    }

    private static RowGridBinding fila(RecyclerView lista, String nombre) throws Exception {
        Dispositivo.esperar(() -> {
            // Each check measures and lays out the list at 1080 by 4000, because RecyclerView
            // creates rows only during layout and the data can arrive after the first pass.
            lista.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            lista.layout(0, 0, 1080, 4000);
            return buscarFila(lista, nombre) != null;
        });
        return buscarFila(lista, nombre);
    }

    /**
     * Scans only attached children and returns null when no row shows that exact text; rows
     * without a RowGridBinding are skipped.
     */
    private static RowGridBinding buscarFila(ViewGroup lista, String nombre) {
        for (int i = 0; i < lista.getChildCount(); i++) {
            RowGridBinding fila = DataBindingUtil.getBinding(lista.getChildAt(i));
            if (fila != null && nombre.contentEquals(fila.textView.getText())) {
                return fila;
            }
        }
        return null;
    }

    /**
     * The single action of the fragment's picture-in-picture params (Robolectric keeps no record of
     * Activity.setPictureInPictureParams), with its title checked.
     */
    private static RemoteAction accion(VideoFragment fragment, String titulo) {
        // Builds params from the fragment's private mPictureInPictureParamsBuilder field, so the
        // actions are read as the fragment last set them.
        PictureInPictureParams params = ((PictureInPictureParams.Builder) ReflectionHelpers.getField(fragment, "mPictureInPictureParamsBuilder")).build();
        assertEquals(1, params.getActions().size());
        RemoteAction accion = params.getActions().get(0);
        assertEquals(titulo, accion.getTitle().toString());
        return accion;
    }
}
