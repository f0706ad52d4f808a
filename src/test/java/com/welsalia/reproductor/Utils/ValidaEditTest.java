package com.welsalia.reproductor.Utils;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.EditText;

import com.welsalia.reproductor.AndExoPlayerView;
import com.welsalia.reproductor.R;

import org.florescu.android.rangeseekbar.RangeSeekBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import static org.junit.Assert.assertEquals;

/**
 * The typing rules of the GIF length field, of the cut's start and end fields and of amounts.
 */
@RunWith(RobolectricTestRunner.class)
public class ValidaEditTest {

    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void maximo20AdmiteHasta20YQuitaElCeroInicial() {
        assertEquals("20", escribir("20"));
        assertEquals("19", escribir("19"));
        assertEquals("19", escribir("195"));
        assertEquals("2", escribir("25"));
        assertEquals("3", escribir("34"));
        assertEquals("7", escribir("07"));
    }

    @Test
    public void tiempoNoPasaLaDuracionDelVideoYMueveBarraYReproductor() {
        RangeSeekBar<Long> barra = new RangeSeekBar<>(context);
        barra.setRangeValues(0L, 90000L);
        AndExoPlayerView player = new AndExoPlayerView(context, null);
        EditText inicio = new EditText(context);
        inicio.setText("00:00:00");
        new ValidaEdit().validaTiempo(inicio, "00:01:30", barra, true, player);

        inicio.append("5");
        assertEquals("00:00:05", inicio.getText().toString());
        assertEquals(5000L, barra.getSelectedMinValue().longValue());
        assertEquals(5000L, player.getMoment());
        // Minutes past the video's are cut to its minutes, and the seconds start again.
        inicio.getText().insert(5, "7");
        assertEquals("00:01:00", inicio.getText().toString());
        // Seconds past the video's are cut to its seconds.
        inicio.append("3");
        inicio.append("9");
        assertEquals("00:01:30", inicio.getText().toString());
        assertEquals(90000L, player.getMoment());
        // Deleting a digit is undone, so the field stays HH:MM:SS.
        inicio.getText().delete(7, 8);
        assertEquals("00:01:30", inicio.getText().toString());

        barra.setSelectedMinValue(0L);
        EditText fin = new EditText(context);
        fin.setText("00:01:30");
        new ValidaEdit().validaTiempo(fin, "00:01:30", barra, false, player);
        fin.getText().insert(5, "0");
        assertEquals("00:00:30", fin.getText().toString());
        assertEquals(30000L, barra.getSelectedMaxValue().longValue());
    }

    @Test
    public void dineroAgrupaLosMilesConComaEnCualquierIdioma() {
        Locale antes = Locale.getDefault();
        try {
            // German groups with a point, French with a space.
            for (Locale idioma : new Locale[]{Locale.GERMANY, Locale.FRANCE}) {
                Locale.setDefault(idioma);
                EditText editText = new EditText(context);
                new ValidaEdit().validaDinero(editText);
                for (char digito : "12345".toCharArray()) {
                    editText.append(String.valueOf(digito));
                }
                assertEquals("12,345", editText.getText().toString());
            }
        } finally {
            Locale.setDefault(antes);
        }
    }

    /**
     * Types the digits one by one into a field limited by validaMaximo20.
     */
    private String escribir(String digitos) {
        EditText editText = new EditText(context);
        new ValidaEdit().validaMaximo20(editText);
        for (char digito : digitos.toCharArray()) {
            editText.append(String.valueOf(digito));
        }
        return editText.getText().toString();
    }
}
