/*
 * Plays one local video file and lists the other videos stored under the same folder, reading the
 * video's path from the fragment arguments or from an ACTION_VIEW intent sent by another app. When
 * the path has no row in the local database yet, onCreateView adds a folder row (if needed) and a
 * video row, so that hiloR can find the row, load the source into the player and record its id in
 * shared preferences. URL_MP4 and videos are shared by every method and describe the video now
 * playing; hiloR is the one place that sets both together. The toolbar, list and ad hide in full
 * screen. In picture-in-picture, play and pause arrive as broadcasts built by
 * updatePictureInPictureActions and handled by a receiver that exists only while
 * picture-in-picture is on.
 */
package com.welsalia.reproductor.Fragment;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Rational;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welsalia.reproductor.Adapter.AdapterVideos;
import com.welsalia.reproductor.Base.BaseActivity;
import com.welsalia.reproductor.Base.BaseFragment;
import com.welsalia.reproductor.DataBase.CarpetaLap;
import com.welsalia.reproductor.DataBase.Tablas.Carpetas;
import com.welsalia.reproductor.DataBase.Tablas.Videos;
import com.welsalia.reproductor.DataBase.VideoLap;
import com.welsalia.reproductor.Firebase.Basedatos;
import com.welsalia.reproductor.Interface.InterfaceVideos;
import com.welsalia.reproductor.MainActivity;
import com.welsalia.reproductor.R;
import com.welsalia.reproductor.Servicio;
import com.welsalia.reproductor.Utils.AlertDialog;
import com.welsalia.reproductor.Utils.PathUtil;
import com.welsalia.reproductor.Utils.PublicFunctions;
import com.welsalia.reproductor.Utils.PublicValues;
import com.welsalia.reproductor.databinding.FragmentVideoBinding;
import com.welsalia.reproductor.databinding.ItemToolbarBinding;

import java.io.File;
import java.sql.Date;
import java.util.ArrayList;

public class VideoFragment extends BaseFragment implements InterfaceVideos {

    public FragmentVideoBinding binding;
    /**
     * Path of the video now playing; every button handler and the database lookups read it.
     */
    public String URL_MP4;
    private BroadcastReceiver mReceiver;
    private AdapterVideos adapterVideos;
    private RecyclerView.LayoutManager layoutManager;
    public VideoLap videoLap;
    private CarpetaLap carpetaLap;
    private ItemToolbarBinding toolbar;
    private AdSimpleFFragment adSimpleFFragment;
    private SharedPreferences sharedPref;
    public boolean full;
    private Servicio servicio;
    /**
     * Database row for URL_MP4, or null when none was found; isVideoValid and guardarMomento
     * depend on it.
     */
    public Videos videos;
    private AlertDialog alertDialog;
    /**
     * Folder row id used to fill the list; 0 means no folder was resolved and no list is built.
     */
    private int idCarpeta = 0;
    private Bundle costal;
    //Modo pantalla PIP
    private PictureInPictureParams.Builder mPictureInPictureParamsBuilder;

    /**
     * Request codes keep the play and pause PendingIntents distinct, and the control types travel
     * as the EXTRA_CONTROL_TYPE value of ACTION_MEDIA_CONTROL broadcasts.
     */
    public static final int REQUEST_PLAY = 1;
    public static final int REQUEST_PAUSE = 2;
    public static final String ACTION_MEDIA_CONTROL = "media_control";
    public static final String EXTRA_CONTROL_TYPE = "control_type";
    public static final int CONTROL_TYPE_PLAY = 1;
    public static final int CONTROL_TYPE_PAUSE = 2;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((BaseActivity) getActivity()).flags = 0;
        binding = FragmentVideoBinding.inflate(inflater, container, false);
        createNotificationChannel();
        // Verifica si se esta recibiendo una instancia del bundle
        costal = getArguments();
        videoLap = new VideoLap(getActivity());
        alertDialog = new AlertDialog(getActivity());
        toolbar = ((MainActivity) getActivity()).binding.includeToolbar;
        // The same preferences file is written in hiloR under the key idVideo.
        sharedPref = getActivity().getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
        servicio = new Servicio(getActivity());
        toolbar.btnToolbarSearch.setVisibility(View.GONE);
        toolbar.btnRefresh.setVisibility(View.GONE);
        // Verifica q en el bundle exista informacion
        if (costal != null) {
            // Si existe informacion en el bundle los guarda a las varibles
            URL_MP4 = costal.getString("ruta");
            idCarpeta = costal.getInt("idCarpeta");
        }
        //Toma la ruta del video cuando se abre desde otra aplicacion
        Intent intent = getActivity().getIntent();
        String action = intent.getAction();
        String type = intent.getType();
        // An ACTION_VIEW intent with a MIME type overrides any path that came in the arguments,
        // because it is checked afterwards.
        if (Intent.ACTION_VIEW.equals(action) && type != null) {
            URL_MP4 = PathUtil.getPathExternal(intent.getData());
        }
        // A null result means this path has not been stored yet, so the branch below registers it.
        videos = videoLap.getVideoUri(URL_MP4);

        if (!isVideoValid()) {
            carpetaLap = new CarpetaLap(getActivity());
            Uri uri = Uri.parse(URL_MP4);
            // Strips the file name to get the parent folder, e.g. /storage/emulated/0/Movies/a.mp4
            // has last segment a.mp4 and becomes /storage/emulated/0/Movies.
            String ruta = uri.getPath().replace("/" + uri.getLastPathSegment(), "");
            Carpetas carpeta = carpetaLap.getCarpetaRuta(ruta);
            // A missing folder is inserted with its last-modified date formatted by PublicValues
            // and then read back by absolute path, because the insert does not return the
            // generated mId.
            if (carpeta == null) {
                File folder = new File(ruta);
                carpetaLap.addCarpetas(new Carpetas(folder.getAbsolutePath(), folder.getName(), 0, PublicValues.formatFecha().format(new Date(folder.lastModified()))));
                carpeta = carpetaLap.getCarpetaRuta(folder.getAbsolutePath());
            }
            idCarpeta = carpeta.mId;
            // Registers the file under the folder id so that the later hiloR call finds a row for
            // URL_MP4 and loads it.
            videoLap.addNota(new Videos(URL_MP4, 0, new File(URL_MP4).getName(), idCarpeta, true));
        } else {
            idCarpeta = videos.idCarpeta;
        }
        // With a folder id of 0 no adapter is created, so adapterVideos stays null.
        if (idCarpeta != 0) {
            layoutManager = new LinearLayoutManager(getActivity());
            binding.rcVideos.setLayoutManager(layoutManager);
            adapterVideos = new AdapterVideos(getActivity(), this, idCarpeta);
            binding.rcVideos.setAdapter(adapterVideos);
        }
        // Verifica que la URL del video no este vacia
        if (!URL_MP4.equals("")) {
            //El proceso de reproducir un video
            hiloR(URL_MP4);
        } else {
            getActivity().finish();
        }

        // The picture-in-picture builder exists only on API 26 and above; below that it stays
        // null, which updatePictureInPictureActions checks and ventanaFloat avoids by testing the
        // version again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mPictureInPictureParamsBuilder = new PictureInPictureParams.Builder();
        }
        cargarPublicidad();
        // The player is paused before the dialog opens, so the position given to the dialog
        // matches the frame on screen.
        binding.andExoPlayerView.git.setOnClickListener(new View.OnClickListener() {
            @SuppressLint({"RestrictedApi", "ShowToast"})
            @Override
            public void onClick(View v) {
                binding.andExoPlayerView.pausePlayer();
                alertDialog.dialog(URL_MP4, binding.andExoPlayerView.getMoment(), servicio);
            }
        });

        binding.andExoPlayerView.screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the path and current position to the service without pausing, so playback
                // goes on in the fragment.
                servicio.iniciarScreen(URL_MP4, binding.andExoPlayerView.getMoment());
            }
        });
        binding.andExoPlayerView.compartir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.andExoPlayerView.pausePlayer();
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                // The authority must match a FileProvider declared as package name plus .provider,
                // or getUriForFile throws IllegalArgumentException.
                Uri uri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", new File(URL_MP4));
                // NEW_TASK lets the share target start in its own task. The stream is the file's
                // FileProvider uri, which the target is allowed to read.
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                shareIntent.setType("video/*");
                startActivity(shareIntent);
            }
        });
        // The cut dialog gets the current position, the total duration and the player view itself
        // along with the service.
        binding.andExoPlayerView.cut.setOnClickListener(new View.OnClickListener() {
            @SuppressLint({"RestrictedApi", "ShowToast"})
            @Override
            public void onClick(View v) {
                binding.andExoPlayerView.pausePlayer();
                alertDialog.dialogCut(URL_MP4, binding.andExoPlayerView.getMoment(), binding.andExoPlayerView.getDuration(), servicio, binding.andExoPlayerView);
            }
        });
        return binding.getRoot();
    }

    public void cargarPublicidad() {
        Basedatos basedatos = new Basedatos();
        basedatos.LeerBasePublicidad(getActivity(), binding.publicidad);
    }

    /**
     * Valid means a database row exists for the current path, not that the file is playable.
     */
    public boolean isVideoValid() {
        return (videos != null);
    }

    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.canal);
            String description = getString(R.string.descripcion);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // Notifications must use the id idCanal to land in this high-importance channel.
            NotificationChannel channel = new NotificationChannel("idCanal", name, importance);
            channel.setDescription(description);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = getActivity().getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Loads the ad again, makes uri the current path and re-reads its row; only when a row exists
     * is the source set, the stored position videos.ultimo passed to retoma and the id saved.
     * commit writes synchronously, so idVideo is stored before the method returns.
     */
    @Override
    public void hiloR(String uri) {
        cargarPublicidad();
        URL_MP4 = uri;
        videos = videoLap.getVideoUri(uri);
        if (isVideoValid()) {
            binding.andExoPlayerView.setSource(uri);
            binding.andExoPlayerView.retoma(videos.ultimo);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putInt("idVideo", videos.mId);
            editor.commit();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // setSystemUiVisibility replaces the whole flag set. Landscape turns on immersive full
        // screen, and portrait keeps only layout-stable and low-profile, which drops the
        // hide-navigation and full-screen flags set before.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.getRoot().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LOW_PROFILE);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.getRoot().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LOW_PROFILE);
        }
    }

    @Override
    public void OnClickVideo(int pos) {
        // Takes the row returned by getNota(pos) and plays its stored path; hiloR then looks that
        // path up again and replaces videos with the result.
        videos = videoLap.getNota(pos);
        URL_MP4 = videos.mMensaje;
        hiloR(URL_MP4);
    }

    @Override
    public void onChangeFull(boolean fullScreen) {
        // Called with the player's full-screen state; the full flag follows it.
        if (fullScreen) {
            ocultarControles();
        } else {
            mostrarControles();
        }
    }

    @Override
    public void OnLongClickVideo(int pos) {
        binding.andExoPlayerView.pausePlayer();
        // The file and the id passed to the delete dialog come from the video now playing (URL_MP4
        // and videos), while pos comes from the pressed list item.
        Uri uri = Uri.parse(URL_MP4);
        File originalImage = PublicFunctions.imagenInterna(getActivity().getApplicationContext(), uri);
        alertDialog.dialogAlert("Eliminar", "\u00bfDesea eliminar permanentemente el video seleccionado?", pos, videos.mId, originalImage);
    }

    @Override
    public void changeAdadter() {
        // Reloads the list, e.g. after a delete; it needs adapterVideos, which exists only when a
        // folder id was found.
        adapterVideos.updateReceiptsList();
    }

    @Override
    public void guardarMomento() {
        // A position of 0 is never written, so a stored resume point is not overwritten when the
        // player reports 0, for example before playback starts.
        if (videos != null) {
            long moment = binding.andExoPlayerView.getMoment();
            if (moment != 0) {
                videos.setUltimo(moment);
                videoLap.updateNota(videos);
                videoLap.getNota(videos.getmId());
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        // If we are becoming in PiP mode, register a receiver to listen to events from PiP
        // actions.
        if (isInPictureInPictureMode) {
            // Hide the player controls while in PiP mode
            ocultarControlesReproductor();
            // A new receiver is built each time picture-in-picture starts, and mReceiver is the
            // one unregistered when it ends. Any control type other than play or pause, including
            // the default 0, is ignored.
            mReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // This is where we are called back from Picture-in-Picture action items.
                    final int controlType = intent.getIntExtra(EXTRA_CONTROL_TYPE, 0);
                    switch (controlType) {
                        case CONTROL_TYPE_PAUSE:
                            binding.andExoPlayerView.pausePlayer();
                            break;
                        case CONTROL_TYPE_PLAY:
                            binding.andExoPlayerView.playPlayer();
                            break;
                    }
                }
            };
            // Build an IntentFilter for listening to the action events and register the
            // broadcast receiver.
            getActivity().registerReceiver(mReceiver, new IntentFilter(ACTION_MEDIA_CONTROL));
        } else {
            // When we are out of Picture-in-Picture mode, we no longer need to listen to any of the
            // Broadcasts.
            getActivity().unregisterReceiver(mReceiver);
            mReceiver.clearAbortBroadcast();
            mostrarControlesReproductor();
        }
        super.onPictureInPictureModeChanged(isInPictureInPictureMode);
    }

    @Override
    public void ventanaFloat(Integer width, Integer height) {
        // The aspect ratio is width over height, e.g. 1920 and 1080 give 1920/1080. The platform
        // rejects ratios outside roughly 1:2.39 to 2.39:1 with IllegalArgumentException. On API 24
        // and 25 picture-in-picture starts without parameters.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Rational rational = new Rational(width, height);
            mPictureInPictureParamsBuilder
                    .setAspectRatio(rational)
                    .build();
            getActivity().enterPictureInPictureMode(mPictureInPictureParamsBuilder.build());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            getActivity().enterPictureInPictureMode();
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    @Override
    public void updatePictureInPictureActions(int iconId, String title, int controlType, int requestCode) {
        // Each call replaces all actions with one action for the given control type, so a play
        // button and a pause button swap rather than stack.
        if (mPictureInPictureParamsBuilder != null) {
            final ArrayList<RemoteAction> actions = new ArrayList<>();
            // This is the PendingIntent that is invoked when a user clicks on the action item.
            // You need to use distinct request codes for play and pause, or the PendingIntent won\'t
            // be properly updated.
            final PendingIntent intent =
                    PendingIntent.getBroadcast(
                            getActivity(),
                            requestCode,
                            new Intent(ACTION_MEDIA_CONTROL).putExtra(EXTRA_CONTROL_TYPE, controlType),
                            0);
            final Icon icons = Icon.createWithResource(getActivity(), iconId);
            actions.add(new RemoteAction(icons, title, title, intent));
            mPictureInPictureParamsBuilder.setActions(actions);

            // This is how you can update action items (or aspect ratio) for Picture-in-Picture mode.
            // Note this call can happen even when the app is not in PiP mode. In that case, the
            // arguments will be used for at the next call of #enterPictureInPictureMode.
            getActivity().setPictureInPictureParams(mPictureInPictureParamsBuilder.build());
        }
    }

    /**
     * The ad view is not made visible here directly; cargarPublicidad reloads it into the
     * publicidad view.
     */
    public void mostrarControles() {
        full = false;
        binding.rcVideos.setVisibility(View.VISIBLE);
        toolbar.toolbar.setVisibility(View.VISIBLE);
        cargarPublicidad();
    }

    /**
     * full is set to true before the toolbar, list and ad are hidden, so it already reads full
     * screen while they hide.
     */
    public void ocultarControles() {
        full = true;
        binding.rcVideos.setVisibility(View.GONE);
        toolbar.toolbar.setVisibility(View.GONE);
        binding.publicidad.setVisibility(View.GONE);
    }

    /**
     * Brings back the player's own controller, which ocultarControlesReproductor hides while
     * picture-in-picture is on.
     */
    public void mostrarControlesReproductor() {
        binding.andExoPlayerView.setShowController(true);
    }

    public void ocultarControlesReproductor() {
        binding.andExoPlayerView.setShowController(false);
    }

    /**
     * Search does nothing here; onCreateView hides the toolbar search button on this screen.
     */
    @Override
    public void buscar(String s) {

    }

}
