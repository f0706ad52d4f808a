/*
 * Robolectric tests of the folder grid (ListaFragment) inside MainActivity, run on real video
 * files created under a temporary folder. They cover refreshing, searching, tapping a folder to
 * play it, removing folders, the last-opened row and picking a file. Each test builds its storage
 * with Dispositivo, grants access with permitir, starts the activity and polls with
 * Dispositivo.esperar until the grid shows the folders it expects. The helpers read the grid back
 * through celdas as a name-sorted map of visible cells, so assertions compare plain name lists
 * rather than on-screen order.
 */
package com.welsalia.reproductor.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welsalia.reproductor.DataBase.CarpetaLap;
import com.welsalia.reproductor.DataBase.Tablas.Carpetas;
import com.welsalia.reproductor.DataBase.Tablas.Videos;
import com.welsalia.reproductor.DataBase.VideoLap;
import com.welsalia.reproductor.Dispositivo;
import com.welsalia.reproductor.MainActivity;
import com.welsalia.reproductor.R;
import com.welsalia.reproductor.Utils.PublicFunctions;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ListaFragmentTest {

    /**
     * Root of the storage each test fills with videos; JUnit creates a fresh one per test and
     * deletes it afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void refreshingListsTheFoldersHoldingVideosAndDropsEmptiedOnes() throws Exception {
        Dispositivo d = new Dispositivo(tmp.getRoot());
        File a = d.video("Movies/a.mp4", 2);
        File b = d.video("Camara/b.mp4", 2);
        // The grid lists the newest folder first: Nuevo, then Camara, then Movies.
        long ahora = System.currentTimeMillis();
        // Folder modification times set ten seconds apart give the grid a fixed newest-first
        // order; Nuevo, created later, carries the current time.
        a.getParentFile().setLastModified(ahora - 20000);
        b.getParentFile().setLastModified(ahora - 10000);
        d.permitir();
        MainActivity activity = d.iniciar().get();
        // nombres sorts by name, so the expected list reads Camara, Movies whatever order the grid
        // draws them in.
        Dispositivo.esperar(() -> nombres(activity).equals(Arrays.asList("Camara", "Movies")));

        d.video("Nuevo/c.mp4", 2);
        // Camara is emptied while it sits between two folders.
        assertTrue(b.delete());
        // A swipe calls the layout's listener.
        SwipeRefreshLayout swp = lista(activity).binding.swp;
        // Reads SwipeRefreshLayout's private mListener field and calls it directly, which runs the
        // same refresh path as a finger swipe without simulating touch events.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swp, "mListener").onRefresh();
        // After the rescan Camara, whose only video was deleted, is gone and the new Nuevo folder
        // is listed; the list is name-sorted, not grid order.
        Dispositivo.esperar(() -> nombres(activity).equals(Arrays.asList("Movies", "Nuevo")));
        // The spinner must be switched off once the refresh finishes, not left running.
        assertFalse(swp.isRefreshing());
    }

    @Test
    public void searchFiltersTheGridByFolderName() throws Exception {
        MainActivity activity = iniciarConVideos();
        activity.binding.includeToolbar.btnToolbarSearch.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etBuscar)).setText("mara");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Dispositivo.esperar(() -> nombres(activity).equals(Arrays.asList("Camara")));
    }

    @Test
    public void tappingAFolderPlaysItsLastVideoElseItsFirst() throws Exception {
        MainActivity activity = iniciarConVideos();
        String movies = new File(tmp.getRoot(), "Movies").getAbsolutePath();
        celdas(activity).get("Movies").performClick();
        Dispositivo.esperar();
        // No last video is stored for Movies yet, so tapping it plays its first video, a.mp4.
        assertEquals(movies + "/a.mp4", reproduciendo(activity));

        // The player's list records a tapped video as its folder's last one.
        CarpetaLap carpetaLap = new CarpetaLap(activity);
        // Records b.mp4's database id as the folder's last video, the same record the player
        // writes when a video is tapped in its own list.
        Carpetas carpeta = carpetaLap.getCarpetaRuta(movies);
        carpeta.setUltimoVideo(new VideoLap(activity).getVideoUri(movies + "/b.mp4").getmId());
        carpetaLap.updateCarpetas(carpeta);
        // Back returns from the player to the grid, whose cells must be laid out again before they
        // can be tapped.
        activity.onBackPressed();
        Dispositivo.esperar(() -> nombres(activity).contains("Movies"));
        celdas(activity).get("Movies").performClick();
        Dispositivo.esperar();
        // With ultimoVideo set, the same tap now plays b.mp4 rather than the first video.
        assertEquals(movies + "/b.mp4", reproduciendo(activity));
        assertEquals("b.mp4", ((TextView) activity.findViewById(R.id.tvTitulo)).getText().toString());
    }

    @Test
    public void aFolderWithoutVideosIsRemovedWhenTapped() throws Exception {
        MainActivity activity = iniciarConVideos();
        String ruta = new File(tmp.getRoot(), "Camara").getAbsolutePath();
        VideoLap videoLap = new VideoLap(activity);
        // Its videos were deleted from the player while the grid still shows it.
        videoLap.deleteNota(videoLap.getVideoUri(ruta + "/c.mp4"));
        celdas(activity).get("Camara").performClick();
        Dispositivo.esperar();
        // Tapping a folder that has no videos in the database shows this toast, deletes the
        // folder's row and drops its cell.
        assertEquals("La carpeta no tiene videos", ShadowToast.getTextOfLatestToast());
        assertNull(new CarpetaLap(activity).getCarpetaRuta(ruta));
        assertEquals(Arrays.asList("Movies"), nombres(activity));
    }

    @Test
    public void longPressThenConfirmDeletesTheFolderAndCancelKeepsIt() throws Exception {
        MainActivity activity = iniciarConVideos();
        File video = new File(tmp.getRoot(), "Camara/c.mp4");
        // imagenInterna gives the app-internal cover file for a video; creating it empty lets the
        // test check that the cover is removed along with the video.
        File portada = PublicFunctions.imagenInterna(activity, Uri.parse(video.getAbsolutePath()));
        portada.createNewFile();

        celdas(activity).get("Camara").performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Dispositivo.esperar();
        assertTrue(video.exists() && portada.exists());
        assertEquals(Arrays.asList("Camara", "Movies"), nombres(activity));

        celdas(activity).get("Camara").performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Dispositivo.esperar(() -> nombres(activity).equals(Arrays.asList("Movies")));
        assertFalse(video.exists() || portada.exists());
        assertNull(new VideoLap(activity).getVideoUri(video.getAbsolutePath()));
        assertNull(new CarpetaLap(activity).getCarpetaRuta(video.getParent()));
    }

    @Test
    public void theLastRowShowsTheLastOpenedVideoAndPlaysIt() throws Exception {
        MainActivity activity = iniciarConVideos();
        String a = new File(tmp.getRoot(), "Movies/a.mp4").getAbsolutePath();
        celdas(activity).get("Movies").performClick();
        Dispositivo.esperar();
        activity.onBackPressed();
        Dispositivo.esperar();
        // The last opened video's id is stored as an int under idVideo in MisPreferencias; it is
        // cast to long to compare with the database id.
        assertEquals((long) new VideoLap(activity).getVideoUri(a).getmId(),
                activity.getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE).getInt("idVideo", 0));

        ListaFragment lista = lista(activity);
        assertEquals(View.VISIBLE, lista.binding.Ultimo.clRowVideo.getVisibility());
        assertEquals("a.mp4", lista.binding.Ultimo.textView.getText().toString());
        // About 11 KB, shown in whole MB.
        assertEquals("0 MB", lista.binding.Ultimo.tvData.getText().toString());
        // Tapping the last-video row plays that video directly, without going through its folder.
        lista.binding.Ultimo.clRowVideo.performClick();
        Dispositivo.esperar();
        assertEquals(a, reproduciendo(activity));
    }

    @Test
    public void aPickedFileIsStoredAndPlayedAndAnUnknownUriIsRefused() throws Exception {
        MainActivity activity = iniciarConVideos();
        // Created after the grid has loaded, so this video reaches the database only through the
        // picker result below.
        File video = new Dispositivo(tmp.getRoot()).video("Descargas/p.mp4", 2);

        lista(activity).binding.btnBuscar.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent pedido = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pedido.getAction());
        assertEquals("video/*", pedido.getType());
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        Dispositivo.esperar();
        Videos videos = new VideoLap(activity).getVideoUri(video.getAbsolutePath());
        assertEquals("p.mp4", videos.getNombre());
        assertEquals(video.getAbsolutePath(), reproduciendo(activity));

        activity.onBackPressed();
        Dispositivo.esperar();
        lista(activity).binding.btnBuscar.performClick();
        chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        // No provider answers this content authority, so resolving the Uri fails and the error
        // message is shown in a toast beginning "Failed: ".
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://nadie/video/1")));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed: "));
    }

    /**
     * Movies with a.mp4 and b.mp4, Camara with c.mp4, listed.
     */
    private MainActivity iniciarConVideos() throws Exception {
        Dispositivo d = new Dispositivo(tmp.getRoot());
        d.video("Movies/a.mp4", 2);
        d.video("Movies/b.mp4", 2);
        d.video("Camara/c.mp4", 2);
        d.permitir();
        MainActivity activity = d.iniciar().get();
        // Waits until both folders, Movies and Camara, have cells in the grid.
        Dispositivo.esperar(() -> nombres(activity).size() == 2);
        return activity;
    }

    /**
     * Casts the fragment shown in clPrincipal; callers use it only while the grid is on screen,
     * since the cast fails while the player is shown.
     */
    private static ListaFragment lista(MainActivity activity) {
        return (ListaFragment) activity.getSupportFragmentManager().findFragmentById(R.id.clPrincipal);
    }

    private static String reproduciendo(MainActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.clPrincipal);
        // URL_MP4 is the path of the video the player was opened with.
        return ((VideoFragment) fragment).URL_MP4;
    }

    private static List<String> nombres(MainActivity activity) {
        // Key order is the TreeMap's alphabetical order, not the grid's order.
        return new ArrayList<>(celdas(activity).keySet());
    }

    /**
     * The grid's folder cells by name.
     */
    private static Map<String, View> celdas(MainActivity activity) {
        // A TreeMap sorts cells by name; two visible cells with the same name would collapse into
        // one entry.
        Map<String, View> celdas = new TreeMap<>();
        RecyclerView grid = lista(activity).binding.rcCarpetas;
        // Only rows the RecyclerView has attached are seen, so a folder off screen or not yet laid
        // out is missing from the map.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View view = grid.getChildAt(i);
            String nombre = ((TextView) view.findViewById(R.id.textView)).getText().toString();
            // Skips hidden rows and rows with an empty name, which leaves out cells the grid has
            // hidden and rows that are not bound yet.
            if (view.getVisibility() == View.VISIBLE && !nombre.isEmpty()) {
                celdas.put(nombre, view.findViewById(R.id.clRowVideo));
            }
        }
        return celdas;
    }
}
