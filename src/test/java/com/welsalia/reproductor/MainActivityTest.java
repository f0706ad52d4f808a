/*
 * Robolectric tests of MainActivity's startup and lifecycle. They cover showing the grid with its
 * menu, search, refresh and banner, seeding color mappings once and copying the remote codigo into
 * preferences, and the storage permission request with its denied and granted answers. They also
 * cover keeping a video handed over by another app across the permission answer, opening settings
 * and exiting from the drawer, choosing the banner's ad unit, and switching to immersive UI on
 * rotation. The system property firebase.database points the remote read at a local JSON file;
 * restaurar clears it after every test so later tests read the default source.
 */
package com.welsalia.reproductor;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.google.android.gms.ads.AdView;
import com.welsalia.reproductor.DataBase.ColorMappingLap;
import com.welsalia.reproductor.Fragment.ConfigFragment;
import com.welsalia.reproductor.Fragment.VideoFragment;
import com.welsalia.reproductor.menu.MenuNavigationFragment;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Ad unit expected while the remote nodes are present.
     */
    private static final String UNIDAD_REMOTA = "ca-app-pub-3940256099942544/6300978111";
    /**
     * Handed back to onRequestPermissionsResult together with result arrays of the same length and
     * order.
     */
    private static final String[] PERMISOS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET};

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void restaurar() {
        System.clearProperty("firebase.database");
    }

    @Test
    public void elArranqueMuestraLaListaSiembraLosMapeosYCopiaElCodigo() throws Exception {
        Dispositivo d = new Dispositivo(tmp.getRoot());
        d.video("Movies/a.mp4", 2);
        d.permitir();
        MainActivity activity = d.iniciar().get();
        // Waits until the scan has produced exactly one folder, Movies.
        Dispositivo.esperar(() -> activity.listaFragment.binding.rcCarpetas.getAdapter().getItemCount() == 1);

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.navMenu) instanceof MenuNavigationFragment);
        assertEquals(View.VISIBLE, activity.binding.includeToolbar.btnToolbarSearch.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.includeToolbar.btnRefresh.getVisibility());
        assertEquals(View.VISIBLE, activity.listaFragment.binding.Ultimo.clRow.getVisibility());
        assertTrue(textos(distribuir(activity.listaFragment.binding.rcCarpetas)).contains("Movies"));
        assertEquals(UNIDAD_REMOTA, anuncio(activity.listaFragment.binding.publicidad).getAdUnitId());

        Context app = RuntimeEnvironment.getApplication();
        // The first start seeds 8 color mappings; the second iniciar below must not add them
        // again, so the count stays at 8.
        assertEquals(8, new ColorMappingLap(app).getColorMapping().size());
        // The codigo value read from the remote nodes is copied into MisPreferencias on start.
        assertEquals("fps=10,scale=480:-1:flags=lanczos",
                app.getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE).getString("codigo", null));

        d.iniciar();
        assertEquals(8, new ColorMappingLap(app).getColorMapping().size());
    }

    @Test
    public void sinPermisoLoPideYAlNegarloMuestraElMensajeQuePideOtraVez() throws Exception {
        Dispositivo d = new Dispositivo(tmp.getRoot());
        d.video("Movies/a.mp4", 2);
        // Without permitir the activity asks for storage access with request code 1 instead of
        // scanning.
        MainActivity activity = d.iniciar().get();
        ShadowActivity sombra = shadowOf(activity);
        ShadowActivity.PermissionsRequest pedido = sombra.getLastRequestedPermission();
        assertEquals(1, pedido.requestCode);
        assertTrue(Arrays.asList(pedido.requestedPermissions).contains(Manifest.permission.READ_EXTERNAL_STORAGE));

        int[] negados = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        // With every permission denied, the grid and the last-video row are hidden and the tvMain
        // message is shown in their place.
        activity.onRequestPermissionsResult(1, PERMISOS, negados);
        assertEquals(View.VISIBLE, activity.listaFragment.binding.tvMain.getVisibility());
        assertEquals(View.GONE, activity.listaFragment.binding.rcCarpetas.getVisibility());
        assertEquals(View.GONE, activity.listaFragment.binding.Ultimo.clRow.getVisibility());

        // Tapping the message makes a new request with the same code, which is why the request
        // object differs from the first one.
        activity.listaFragment.binding.tvMain.performClick();
        assertNotSame(pedido, sombra.getLastRequestedPermission());
        assertEquals(1, sombra.getLastRequestedPermission().requestCode);

        d.permitir();
        int[] concedidos = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        // Once granted, the message is hidden, the grid comes back and the scan fills it.
        activity.onRequestPermissionsResult(1, PERMISOS, concedidos);
        assertEquals(View.GONE, activity.listaFragment.binding.tvMain.getVisibility());
        assertEquals(View.VISIBLE, activity.listaFragment.binding.rcCarpetas.getVisibility());
        Dispositivo.esperar(() -> activity.listaFragment.binding.rcCarpetas.getAdapter().getItemCount() == 1);
    }

    @Test
    public void unVideoDeOtraAppSigueAlResponderElPermiso() throws Exception {
        Dispositivo d = new Dispositivo(tmp.getRoot());
        File video = d.video("Movies/a.mp4", 2);
        // The file is handed over before permission exists; the activity keeps it until the answer
        // arrives.
        MainActivity activity = d.abrir(video).get();
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);

        // A denial followed by a grant must still open and play the pending video, not fall back
        // to the grid.
        activity.onRequestPermissionsResult(1, PERMISOS, new int[]{PackageManager.PERMISSION_DENIED,
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        d.permitir();
        activity.onRequestPermissionsResult(1, PERMISOS, new int[]{PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.clPrincipal) instanceof VideoFragment);
        assertTrue(activity.videoFragment.binding.andExoPlayerView.simpleExoPlayer.getPlayWhenReady());
    }

    @Test
    public void elMenuAbreLaConfiguracionQueNoFlotaYSalirCierraLaApp() throws Exception {
        Dispositivo d = new Dispositivo(tmp.getRoot());
        File video = d.video("Movies/a.mp4", 2);
        d.permitir();
        // Opened from the player: the settings are not the player, so leaving them floats nothing.
        ActivityController<MainActivity> controller = d.abrir(video);
        MainActivity activity = controller.get();
        // Opens the drawer without animation so its menu views can be clicked straight away.
        activity.binding.drawer.openDrawer(GravityCompat.START, false);
        Dispositivo.esperar();

        // The settings entry replaces the player in clPrincipal with ConfigFragment.
        activity.findViewById(R.id.idConfig).performClick();
        Dispositivo.esperar();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.clPrincipal) instanceof ConfigFragment);
        // Pausing while settings are shown must not enter picture-in-picture, even though the
        // player was open before.
        controller.pause();
        assertFalse(activity.isInPictureInPictureMode());

        // The exit entry finishes the activity.
        activity.findViewById(R.id.navSalir).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void elBannerUsaLaUnidadRemotaYSinLosNodosLaFijaYElCodigoPorDefecto() throws Exception {
        Dispositivo d = new Dispositivo(tmp.getRoot());
        File video = d.video("Movies/a.mp4", 2);
        d.permitir();
        MainActivity activity = d.abrir(video).get();
        assertEquals(UNIDAD_REMOTA, anuncio(activity.videoFragment.binding.publicidad).getAdUnitId());

        File json = tmp.newFile("sin-nodos.json");
        // An empty JSON object gives a remote database with no nodes at all.
        Files.write(json.toPath(), "{}".getBytes("UTF-8"));
        System.setProperty("firebase.database", json.getAbsolutePath());
        // A new activity reads the remote database again with the property now set.
        MainActivity lista = d.iniciar().get();
        // Without the remote node, the banner falls back to the fixed ad unit.
        assertEquals("ca-app-pub-0000000000000000/0000000000", anuncio(lista.listaFragment.binding.publicidad).getAdUnitId());
        // The copied codigo goes with its node, so the GIFs use Servicio's own filter.
        assertNull(lista.getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE).getString("codigo", null));
    }

    @Test
    public void alGirarElReproductorPasaAInmersivoYVuelve() throws Exception {
        Dispositivo d = new Dispositivo(tmp.getRoot());
        File video = d.video("Movies/a.mp4", 2);
        d.permitir();
        ActivityController<MainActivity> controller = d.abrir(video);
        View raiz = controller.get().videoFragment.binding.getRoot();

        // Switching to landscape and applying the configuration change puts the player's root view
        // into full-screen immersive flags.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LOW_PROFILE, raiz.getSystemUiVisibility());

        RuntimeEnvironment.setQualifiers("+port");
        controller.configurationChange();
        // Back in portrait only LAYOUT_STABLE and LOW_PROFILE stay set.
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LOW_PROFILE, raiz.getSystemUiVisibility());
    }

    /**
     * The banner the frame holds, after the remote read has answered.
     */
    private static AdView anuncio(FrameLayout frame) throws Exception {
        // The banner is added only once the remote read has answered, so this waits for the frame
        // to hold exactly one child.
        Dispositivo.esperar(() -> frame.getChildCount() == 1);
        return (AdView) frame.getChildAt(0);
    }

    /**
     * Lays the view out, so a list creates its rows.
     */
    private static View distribuir(View view) {
        // Measures and lays out at 720 by 1280, since RecyclerView creates no rows until it has a
        // size.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
        return view;
    }

    /**
     * Walks the view tree depth-first and joins the text of every TextView, one per line, so a
     * test can look for a name anywhere in a laid-out list.
     */
    private static String textos(View view) {
        StringBuilder texto = new StringBuilder();
        if (view instanceof TextView) {
            texto.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texto.append(textos(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texto.toString();
    }
}
