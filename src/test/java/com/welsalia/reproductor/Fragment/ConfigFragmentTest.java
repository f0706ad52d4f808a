/*
 * Drives the settings screen the way a user does: the app starts from the launcher, the drawer's
 * settings entry is clicked, and the rows, switch and buttons are tapped. It then reads the saved
 * preferences and the shown fragment. The helpers share one order: iniciar builds the device and
 * activity, abrir opens and lays out the ConfigFragment, and fila then reaches each mapping row's
 * binding. Each test covers one outcome: saving a mapping and resolution, saving with the type
 * switch on, and cancelling or saving with no resolution checked.
 */
package com.welsalia.reproductor.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.welsalia.reproductor.Dispositivo;
import com.welsalia.reproductor.MainActivity;
import com.welsalia.reproductor.R;
import com.welsalia.reproductor.databinding.RowRadioBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric resets the application between tests, so the preferences start empty in each test
 * unless a test writes them first.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigFragmentTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The tests read the keys idMapping, resolucion and TipoGit from this file to see what the
     * screen saved.
     */
    private final SharedPreferences preferencias = RuntimeEnvironment.getApplication()
            .getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);

    /**
     * Trace: row 3 is tapped and stored as 4, and resolution child 1 is stored as "640". The
     * switch stays off, so TipoGit is false, and the screen returns to the list.
     */
    @Test
    public void guardarEscribeMapeoYResolucionYVuelveALaLista() throws Exception {
        MainActivity activity = iniciar();
        ConfigFragment config = abrir(activity);
        assertFalse(config.binding.swtTipo.isChecked());
        assertEquals("Tipo de GIF", config.binding.swtTipo.getText().toString());
        assertEquals(View.VISIBLE, config.binding.clPregunta2.getVisibility());

        // Each mapping row shows its name and its own image; the saved (default 1) one is checked.
        String[] tipos = {"bayer1", "bayer2", "bayer3", "floyd_steinberg", "sierra2", "sierra2_4a", "none", "normal"};
        // Each row's expected image, in the same order as the names.
        int[] imagenes = {R.drawable.bayer1, R.drawable.bayer2, R.drawable.bayer3, R.drawable.floyd,
                R.drawable.sierra2, R.drawable.sierra2a, R.drawable.none, R.drawable.normal};
        // Exactly 8 mapping rows are listed.
        assertEquals(8, config.binding.rcTipoMapping.getAdapter().getItemCount());
        for (int i = 0; i < 8; i++) {
            RowRadioBinding fila = fila(config, i);
            assertEquals(tipos[i], fila.tvTipoMapping.getText().toString());
            assertEquals(imagenes[i], shadowOf(fila.ivTipoMapping.getDrawable()).getCreatedFromResId());
            // Only row 0 is checked; its saved value 1 corresponds to position 0.
            assertEquals(i == 0, fila.rbTipoVehivulo.isChecked());
        }
        // The resolution group holds 9 choices.
        assertEquals(9, config.binding.rgResolucion.getChildCount());
        // With nothing saved, the checked resolution shows "1024".
        assertEquals("1024", ((RadioButton) config.binding.rgResolucion.findViewById(
                config.binding.rgResolucion.getCheckedRadioButtonId())).getText().toString());

        // Tapping the row's container, not its radio button, selects it and clears row 0's check.
        fila(config, 3).clTipoMapping.performClick();
        assertFalse(fila(config, 0).rbTipoVehivulo.isChecked());
        config.binding.rgResolucion.getChildAt(1).performClick();
        config.binding.btnGuardar.performClick();
        // Lets the save and the fragment change run on the main looper before the assertions.
        Dispositivo.esperar();

        // Position 3 is saved as 4, so the id is the position plus one.
        assertEquals(4, preferencias.getInt("idMapping", 0));
        assertEquals("640", preferencias.getString("resolucion", null));
        // The switch was never touched, so false is saved.
        assertFalse(preferencias.getBoolean("TipoGit", true));
        assertEquals("Configuración guardada", ShadowToast.getTextOfLatestToast());
        assertTrue(principal(activity) instanceof ListaFragment);
    }

    /**
     * Preferences start at mapping 2 and resolution 1280. With the switch on, only the type is
     * saved: the tap on row 5 and the resolution question are left out, so both values stay as
     * they were.
     */
    @Test
    public void conElInterruptorSoloGuardaElTipoYAlVolverLoMuestra() throws Exception {
        preferencias.edit().putInt("idMapping", 2).putString("resolucion", "1280").commit();
        MainActivity activity = iniciar();
        ConfigFragment config = abrir(activity);
        config.binding.swtTipo.performClick();
        // Turning the switch on hides both the second and third questions.
        assertEquals(View.GONE, config.binding.clPregunta2.getVisibility());
        assertEquals(View.GONE, config.binding.clPregunta3.getVisibility());
        assertEquals("Desactivar", config.binding.swtTipo.getText().toString());
        fila(config, 5).clTipoMapping.performClick();
        config.binding.btnGuardar.performClick();
        Dispositivo.esperar();

        assertTrue(preferencias.getBoolean("TipoGit", false));
        // Still 2, not 6, because the switch was on when saving.
        assertEquals(2, preferencias.getInt("idMapping", 0));
        assertEquals("1280", preferencias.getString("resolucion", null));

        // Reopening reads TipoGit back as true, so the switch starts checked with question 3
        // hidden.
        config = abrir(activity);
        assertTrue(config.binding.swtTipo.isChecked());
        assertEquals(View.GONE, config.binding.clPregunta3.getVisibility());
        assertEquals("Desactivar", config.binding.swtTipo.getText().toString());
        config.binding.swtTipo.performClick();
        // Turning the switch off in place shows question 3 again and restores the label.
        assertEquals(View.VISIBLE, config.binding.clPregunta3.getVisibility());
        assertEquals("Tipo de GIF", config.binding.swtTipo.getText().toString());
    }

    /**
     * A saved resolution of "999" matches no radio button, so none is checked. Cancel writes
     * nothing, and a later save keeps "999" while still saving the mapping.
     */
    @Test
    public void cancelarNoGuardaYSinResolucionMarcadaSeConservaLaGuardada() throws Exception {
        preferencias.edit().putString("resolucion", "999").commit();
        MainActivity activity = iniciar();
        ConfigFragment config = abrir(activity);
        // -1 means no radio button in the group is checked.
        assertEquals(-1, config.binding.rgResolucion.getCheckedRadioButtonId());
        fila(config, 2).clTipoMapping.performClick();
        config.binding.btnCancelar.performClick();
        Dispositivo.esperar();
        assertTrue(principal(activity) instanceof ListaFragment);
        // Cancel left the tap on row 2 unsaved.
        assertFalse(preferencias.contains("idMapping"));

        config = abrir(activity);
        // This time the row's radio button itself is tapped, not the container.
        fila(config, 6).rbTipoVehivulo.performClick();
        config.binding.btnGuardar.performClick();
        Dispositivo.esperar();
        // With no resolution checked, saving shows the resolution label in red.
        assertEquals(Color.RED, config.binding.tvResolucion.getCurrentTextColor());
        assertEquals("999", preferencias.getString("resolucion", null));
        // Row 6 saved as 7, which is the position plus one.
        assertEquals(7, preferencias.getInt("idMapping", 0));
        // Even with the red label, the save returns to the list.
        assertTrue(principal(activity) instanceof ListaFragment);
    }

    /**
     * Each test gets its own storage folder from the rule, grants the permissions, and starts from
     * the launcher.
     */
    private MainActivity iniciar() throws Exception {
        Dispositivo d = new Dispositivo(tmp.getRoot());
        d.permitir();
        return d.iniciar().get();
    }

    /**
     * Opens the settings from the drawer menu, as the user does, and lays the screen out.
     */
    private static ConfigFragment abrir(MainActivity activity) {
        // Needs the drawer menu inflated in the activity; the wait lets the fragment transaction
        // finish.
        activity.findViewById(R.id.idConfig).performClick();
        Dispositivo.esperar();
        ConfigFragment config = (ConfigFragment) principal(activity);
        View raiz = config.getView();
        // The RecyclerView creates its rows only during layout; without this measure and layout,
        // findViewHolderForAdapterPosition returns null and fila fails.
        raiz.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        raiz.layout(0, 0, 720, 1280);
        return config;
    }

    private static RowRadioBinding fila(ConfigFragment config, int posicion) {
        // Returns the RowRadioBinding of an on-screen row; a position not laid out in 720 by 1280
        // would give a null holder.
        return DataBindingUtil.getBinding(config.binding.rcTipoMapping
                .findViewHolderForAdapterPosition(posicion).itemView);
    }

    private static Fragment principal(MainActivity activity) {
        // The container that holds the current main fragment, either the settings or the list.
        return activity.getSupportFragmentManager().findFragmentById(R.id.clPrincipal);
    }
}
