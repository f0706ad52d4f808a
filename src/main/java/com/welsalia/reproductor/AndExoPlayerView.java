package com.welsalia.reproductor;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.welsalia.reproductor.Base.BaseActivity;
import com.welsalia.reproductor.Fragment.VideoFragment;
import com.welsalia.reproductor.Interface.InterfaceVideos;
import com.welsalia.reproductor.Utils.PublicFunctions;
import com.welsalia.reproductor.databinding.VideoPlayerBinding;

import java.io.File;
import java.util.HashMap;

/**
 * Video player: an ExoPlayer PlayerView whose controller is the layout video_player. It hands
 * full screen, pause and picture-in-picture changes to the activity's interfaceVideos.
 */
public class AndExoPlayerView extends FrameLayout {

    /**
     * Milliseconds that adelantar and retroceder move.
     */
    private static final long SALTO = 10000;

    public SimpleExoPlayer simpleExoPlayer;
    public AppCompatImageButton git, screen, compartir, cut;
    private PlayerView playerView;
    private VideoPlayerBinding binding;
    private String ruta;
    private int orientacion = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    public AndExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.and_exo_player_view, this, true);
        playerView = findViewById(R.id.playerView);
        simpleExoPlayer = new SimpleExoPlayer.Builder(context).build();
        playerView.setPlayer(simpleExoPlayer);
        // PlayerControlView inflates video_player as its only child.
        ViewGroup controlador = playerView.findViewById(R.id.exo_controller);
        binding = VideoPlayerBinding.bind(controlador.getChildAt(0));
        git = binding.imgGit;
        screen = binding.imgCren;
        compartir = binding.imgCompartir;
        cut = binding.imgCortar;

        simpleExoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                if (!playWhenReady) {
                    interfaceVideos().guardarMomento();
                }
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // Told once the video really plays or stops, by when VideoFragment has made its
                // picture-in-picture builder (setSource runs before it does).
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (isPlaying) {
                        interfaceVideos().updatePictureInPictureActions(R.drawable.ic_pause, getContext().getString(R.string.pausar),
                                VideoFragment.CONTROL_TYPE_PAUSE, VideoFragment.REQUEST_PAUSE);
                    } else {
                        interfaceVideos().updatePictureInPictureActions(R.drawable.ic_play, getContext().getString(R.string.reproducir),
                                VideoFragment.CONTROL_TYPE_PLAY, VideoFragment.REQUEST_PLAY);
                    }
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                Toast.makeText(getContext(), R.string.error_reproduccion, Toast.LENGTH_SHORT).show();
            }
        });

        binding.exoEnterFullscreen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                enterFullScreen();
            }
        });
        binding.exoExitFullscreen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                exitFullScreen();
            }
        });
        binding.adelantar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                long posicion = simpleExoPlayer.getCurrentPosition() + SALTO;
                long duracion = simpleExoPlayer.getDuration();
                if (duracion > 0 && posicion > duracion) {
                    posicion = duracion;
                }
                simpleExoPlayer.seekTo(posicion);
            }
        });
        binding.retroceder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                simpleExoPlayer.seekTo(Math.max(0, simpleExoPlayer.getCurrentPosition() - SALTO));
            }
        });
        binding.minRepro.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same size as MainActivity.onPause: the video's, else a third of the screen.
                HashMap<Integer, Integer> dimenciones = PublicFunctions.medidasVideo(getContext(), Uri.parse(ruta));
                if (dimenciones != null) {
                    interfaceVideos().ventanaFloat(dimenciones.get(1), dimenciones.get(2));
                } else {
                    interfaceVideos().ventanaFloat(PublicFunctions.getScreenWidth() / 3, PublicFunctions.getScreenHeight() / 3);
                }
            }
        });
    }

    private InterfaceVideos interfaceVideos() {
        return ((BaseActivity) getContext()).interfaceVideos;
    }

    /**
     * Loads the video at this file path and plays it.
     */
    public void setSource(String path) {
        ruta = path;
        binding.tvTitulo.setText(new File(path).getName());
        simpleExoPlayer.setMediaItem(MediaItem.fromUri(Uri.fromFile(new File(path))));
        simpleExoPlayer.prepare();
        simpleExoPlayer.setPlayWhenReady(true);
    }

    /**
     * Moves to this position in ms.
     */
    public void retoma(long ms) {
        simpleExoPlayer.seekTo(ms);
    }

    /**
     * Current position in ms.
     */
    public long getMoment() {
        return simpleExoPlayer.getCurrentPosition();
    }

    /**
     * Length of the video in ms.
     */
    public long getDuration() {
        return simpleExoPlayer.getDuration();
    }

    /**
     * Pauses playback; the listener then saves the moment.
     */
    public void pausePlayer() {
        simpleExoPlayer.setPlayWhenReady(false);
    }

    /**
     * Resumes playback.
     */
    public void playPlayer() {
        simpleExoPlayer.setPlayWhenReady(true);
    }

    /**
     * Saves the moment and stops playback.
     */
    public void stopPlayer() {
        interfaceVideos().guardarMomento();
        simpleExoPlayer.stop();
    }

    /**
     * Turns the screen to landscape and tells the fragment to hide the rest.
     */
    private void enterFullScreen() {
        binding.exoEnterFullscreen.setVisibility(View.GONE);
        binding.exoExitFullscreen.setVisibility(View.VISIBLE);
        orientacion = ((Activity) getContext()).getRequestedOrientation();
        ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        interfaceVideos().onChangeFull(true);
    }

    /**
     * Turns the screen back to the orientation it had before full screen and shows the rest.
     */
    public void exitFullScreen() {
        binding.exoExitFullscreen.setVisibility(View.GONE);
        binding.exoEnterFullscreen.setVisibility(View.VISIBLE);
        ((Activity) getContext()).setRequestedOrientation(orientacion);
        interfaceVideos().onChangeFull(false);
    }

    /**
     * Lets the controller show (true) or keeps it hidden (false), as in picture-in-picture.
     */
    public void setShowController(boolean show) {
        playerView.setUseController(show);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Leaving the player (back to the list) stops it for good.
        stopPlayer();
        simpleExoPlayer.release();
        super.onDetachedFromWindow();
    }
}
