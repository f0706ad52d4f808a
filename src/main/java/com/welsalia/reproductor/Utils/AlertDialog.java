package com.welsalia.reproductor.Utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.welsalia.reproductor.AndExoPlayerView;
import com.welsalia.reproductor.Base.BaseActivity;
import com.welsalia.reproductor.DataBase.CarpetaLap;
import com.welsalia.reproductor.DataBase.Tablas.Videos;
import com.welsalia.reproductor.DataBase.VideoLap;
import com.welsalia.reproductor.R;
import com.welsalia.reproductor.Servicio;
import com.welsalia.reproductor.databinding.ConfigBuscarBinding;
import com.welsalia.reproductor.databinding.ConfigCutVideoBinding;
import com.welsalia.reproductor.databinding.ConfigGifBinding;

import org.florescu.android.rangeseekbar.RangeSeekBar;

import java.io.File;
import java.util.Locale;

/**
 * The app's dialogs: search, delete a folder, GIF, cut and delete a video. The activity must be a
 * BaseActivity; the fragments are reached through its interfaceLista and interfaceVideos.
 */
public class AlertDialog {

    private Activity activity;

    public AlertDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * Asks for a text and filters the folder grid by it.
     */
    public void dialogBuscar() {
        final ConfigBuscarBinding binding = ConfigBuscarBinding.inflate(activity.getLayoutInflater());
        new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setTitle(R.string.buscar)
                .setView(binding.getRoot())
                .setPositiveButton(R.string.buscar, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        ((BaseActivity) activity).interfaceLista.buscar(binding.etBuscar.getText().toString());
                    }
                })
                .setNegativeButton(R.string.cancelar, null)
                .show();
    }

    /**
     * On confirming, deletes for good the folder idCarpeta: its videos' files, their cached covers
     * and rows, and the folder's row; then the folder grid is reloaded.
     */
    public void dialogAlertCarpeta(String titulo, String mensaje, final int idCarpeta) {
        confirmar(titulo, mensaje, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                VideoLap videoLap = new VideoLap(activity);
                for (Videos videos : videoLap.getVideosIdCarpeta(idCarpeta)) {
                    new File(videos.getmMensaje()).delete();
                    PublicFunctions.imagenInterna(activity, Uri.parse(videos.getmMensaje())).delete();
                    videoLap.deleteNota(videos);
                }
                CarpetaLap carpetaLap = new CarpetaLap(activity);
                carpetaLap.deleteCarpetas(carpetaLap.getCarpeta(idCarpeta));
                ((BaseActivity) activity).interfaceLista.changeAdadter();
            }
        });
    }

    /**
     * Asks the GIF's length in seconds (at most 20) and makes the GIF of the video ruta from
     * moment ms.
     */
    public void dialog(final String ruta, final long moment, final Servicio servicio) {
        final ConfigGifBinding binding = ConfigGifBinding.inflate(activity.getLayoutInflater());
        new ValidaEdit().validaMaximo20(binding.etSegundos);
        new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setTitle(R.string.dialogo_gif)
                .setView(binding.getRoot())
                .setPositiveButton(R.string.dialogo_aceptar, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        String segundos = binding.etSegundos.getText().toString();
                        if (segundos.isEmpty()) {
                            Toast.makeText(activity, R.string.dialogo_duracion_vacia, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        servicio.iniciarGit(ruta, moment, Integer.parseInt(segundos));
                    }
                })
                .setNegativeButton(R.string.cancelar, null)
                .show();
    }

    /**
     * Chooses a stretch of the video ruta with a range bar over 0..duration ms, starting at moment,
     * or with the start and end fields (HH:MM:SS), and cuts it. Moving the bar moves the player
     * to the moved end.
     */
    @SuppressWarnings("unchecked")
    public void dialogCut(final String ruta, long moment, long duration, final Servicio servicio, final AndExoPlayerView player) {
        final ConfigCutVideoBinding binding = ConfigCutVideoBinding.inflate(activity.getLayoutInflater());
        final RangeSeekBar<Long> rangeSeekBar = binding.rangeSeekBar;
        rangeSeekBar.setRangeValues(0L, duration);
        rangeSeekBar.setSelectedMinValue(moment);
        rangeSeekBar.setSelectedMaxValue(duration);
        // The texts are set before the fields are bound, so they do not move the bar or the player.
        binding.etInicio.setText(tiempo(moment));
        binding.etFin.setText(tiempo(duration));
        ValidaEdit validaEdit = new ValidaEdit();
        validaEdit.validaTiempo(binding.etInicio, tiempo(duration), rangeSeekBar, true, player);
        validaEdit.validaTiempo(binding.etFin, tiempo(duration), rangeSeekBar, false, player);
        // The start when a touch begins, to tell which thumb the touch moved.
        final long[] inicio = {moment};
        rangeSeekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    inicio[0] = rangeSeekBar.getSelectedMinValue();
                }
                return false;
            }
        });
        rangeSeekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Long>() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, Long minValue, Long maxValue) {
                binding.etInicio.setText(tiempo(minValue));
                binding.etFin.setText(tiempo(maxValue));
                if (minValue != inicio[0]) {
                    player.retoma(minValue);
                } else {
                    player.retoma(maxValue);
                }
            }
        });
        new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setTitle(R.string.dialogo_cortar)
                .setView(binding.getRoot())
                .setPositiveButton(R.string.dialogo_aceptar, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The third argument is the end position, not the length.
                        servicio.iniciarCut(ruta, rangeSeekBar.getSelectedMinValue(), rangeSeekBar.getSelectedMaxValue());
                    }
                })
                .setNegativeButton(R.string.cancelar, null)
                .show();
    }

    /**
     * On confirming, deletes for good the video idVideo: its file, its cached cover and its row;
     * then the player's list is reloaded. imagenActual is the cover of the video idVideoActual,
     * the one playing.
     */
    public void dialogAlert(String titulo, String mensaje, final int idVideo, final int idVideoActual, final File imagenActual) {
        confirmar(titulo, mensaje, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                VideoLap videoLap = new VideoLap(activity);
                Videos videos = videoLap.getNota(idVideo);
                new File(videos.getmMensaje()).delete();
                if (idVideo == idVideoActual) {
                    imagenActual.delete();
                } else {
                    PublicFunctions.imagenInterna(activity, Uri.parse(videos.getmMensaje())).delete();
                }
                videoLap.deleteNota(videos);
                ((BaseActivity) activity).interfaceVideos.changeAdadter();
            }
        });
    }

    /**
     * Asks to confirm a deletion; eliminar runs on confirming, cancelling changes nothing.
     */
    private void confirmar(String titulo, String mensaje, DialogInterface.OnClickListener eliminar) {
        new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setTitle(titulo)
                .setMessage(mensaje)
                .setPositiveButton(R.string.dialogo_eliminar, eliminar)
                .setNegativeButton(R.string.cancelar, null)
                .show();
    }

    /**
     * ms as "HH:MM:SS", the form ValidaEdit.validaTiempo reads.
     */
    private static String tiempo(long ms) {
        long segundos = ms / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", segundos / 3600, (segundos / 60) % 60, segundos % 60);
    }
}
