/*
 * Runs the main screen. onCreate builds the Room database, fills catalogs, calls
 * Basedatos.LeerBaseCodigo, starts MobileAds and creates one VideoFragment plus a ListaFragment
 * built around it. The launching intent picks the first content: a viewed file or a "ruta" extra
 * opens the video, and anything else shows the list. flags, inherited from BaseActivity along with
 * changeFragmentMain, records which screen is showing. Pause, stop, destroy and back touch the
 * player only when flags is 0, and resume refreshes the list only when it is 1. Permission and
 * file-picker results are handed to listaFragment.
 */
package com.welsalia.reproductor;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.room.Room;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.welsalia.reproductor.Base.BaseActivity;
import com.welsalia.reproductor.DataBase.LlenarCatalogos;
import com.welsalia.reproductor.DataBase.Migration;
import com.welsalia.reproductor.DataBase.baseDatos;
import com.welsalia.reproductor.Firebase.Basedatos;
import com.welsalia.reproductor.Fragment.ConfigFragment;
import com.welsalia.reproductor.Fragment.ListaFragment;
import com.welsalia.reproductor.Fragment.VideoFragment;
import com.welsalia.reproductor.Utils.PathUtil;
import com.welsalia.reproductor.Utils.PublicFunctions;
import com.welsalia.reproductor.databinding.ActivityMainBinding;
import com.welsalia.reproductor.menu.MenuNavigationFragment;

import java.net.URISyntaxException;
import java.util.HashMap;

/**
 * flags is 0 while the video fragment is the main content and 1 while the list or the settings are.
 * Lifecycle and back handling branch on it.
 */
public class MainActivity extends BaseActivity implements MenuNavigationFragment.OnClickListenerMenu{
    /**
     * Set by DataBindingUtil.setContentView in onCreate and used for the drawer and toolbar.
     */
    public ActivityMainBinding binding;
    /**
     * listaFragment and videoFragment are each created once per onCreate, and the list holds the
     * same videoFragment instance.
     */
    ListaFragment listaFragment;
    VideoFragment videoFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        // allowMainThreadQueries lets Room run queries on the UI thread. The three migrations are
        // registered so an older stored schema can be upgraded step by step.
        baseDatos basedatos = Room.databaseBuilder(this, baseDatos.class, baseDatos.DB_NAME)
                .allowMainThreadQueries()
                .addMigrations(Migration.MIGRATION_1_2)
                .addMigrations(Migration.MIGRATION_2_3)
                .addMigrations(Migration.MIGRATION_3_4)
                .build();

        // Runs on every creation of the activity, including after a rotation.
        new LlenarCatalogos().llenarMapping(getApplicationContext());
        new Basedatos().LeerBaseCodigo(this);
        // The completion callback is empty, so nothing waits for ads to be ready.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // The video fragment must exist first because ListaFragment's constructor takes it.
        videoFragment = new VideoFragment();
        listaFragment = new ListaFragment(videoFragment);
        // These two fields come from BaseActivity and store the fragments as the interfaces it
        // declares.
        interfaceLista = listaFragment;
        interfaceVideos = videoFragment;
        Intent intent = getIntent();
        String act = intent.getAction();
        String type = intent.getType();
        // Both conditions are needed: an ACTION_VIEW intent without a MIME type falls through to
        // the extras check. The file path comes from PathUtil.getPathExternal.
        if(Intent.ACTION_VIEW.equals(act) && type != null){
            Uri uri = intent.getData();
            String path = PathUtil.getPathExternal(uri);
            abrirVideoFuera(path);
        }else if(getIntent().getExtras() != null){
            String ruta = getIntent().getExtras().getString("ruta");
            if(ruta != null){
                abrirVideoFuera(ruta);
            }else{
                flags = 1;
                changeFragmentMain(listaFragment);
            }
        }else{
            flags = 1;
            changeFragmentMain(listaFragment);
        }
        // The navigation menu is installed whichever main content was chosen.
        changeFragmentMenu(new MenuNavigationFragment());
        PublicFunctions.checkAccessStoragePermission(this);
        // The toggle links the drawer to the toolbar's navigation button, and syncState makes its
        // icon match the drawer's current open or closed state.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, binding.drawer,binding.includeToolbar.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawer.addDrawerListener(drawerToggle);
        drawerToggle.syncState();

        // Every callback here is empty.
        binding.drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    /**
     * flags is set to 0 before the swap so the lifecycle callbacks treat the player as active. The
     * path reaches the fragment as its "ruta" argument.
     */
    public void abrirVideoFuera(String ruta){
        flags = 0;
        Bundle args = new Bundle();
        args.putString("ruta", ruta);
        videoFragment.setArguments(args);
        changeFragmentMain(videoFragment);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Despite its name, true means success: request code 1 with every result granted, or any
        // other request code. Example: {GRANTED, DENIED} passes the first check, but the loop
        // finds the denial, so the value becomes false. An empty array also gives false.
        boolean badGrant = true;

        switch (requestCode) {
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    for (int gr : grantResults) {
                        if (gr != PackageManager.PERMISSION_GRANTED) badGrant = false;
                    }
                } else {
                    badGrant = false;
                }
            }
        }

        // A video opened from another app answers before the list has been made: nothing to show.
        if (listaFragment.binding == null) {
            return;
        }
        // Show the folder list only when access was granted and the list is on screen
        if (badGrant && flags == 1) {
            // buscarB picks which ListaFragment loader refills the list before it is shown.
            if(listaFragment.buscarB){
                listaFragment.selectLocaleVideo();
            }else{
                listaFragment.llenarCarpeta();
            }
            listaFragment.binding.tvMain.setVisibility(View.GONE);
            listaFragment.binding.rcCarpetas.setVisibility(View.VISIBLE);
            listaFragment.binding.Ultimo.clRow.setVisibility(View.VISIBLE);
        }else{
            // Also taken while flags is 0, so a grant during video playback still leaves the
            // list's message visible and its rows hidden.
            listaFragment.binding.tvMain.setVisibility(View.VISIBLE);
            listaFragment.binding.rcCarpetas.setVisibility(View.GONE);
            listaFragment.binding.Ultimo.clRow.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Any exception from the refresh is ignored, so resume never fails because of the list.
        try{
            if(flags == 1){
                listaFragment.changeAdadter();
                listaFragment.ultimoVideo();
            }
        }catch (Exception e){

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        try {
            // Only while the video is showing. A null player binding raises an exception that the
            // catch absorbs.
            if(flags == 0) {
                videoFragment.binding.andExoPlayerView.pausePlayer();
            }
        } catch (Exception e) {

        }
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // In video mode, a full-screen player only leaves full screen. Otherwise both modes pop
        // when more than one back-stack entry exists and finish the activity with one or none.
        if(flags == 0){
            if(videoFragment.full){
                videoFragment.binding.andExoPlayerView.exitFullScreen();
            }else{
                if(getSupportFragmentManager().getBackStackEntryCount() > 1){
                    super.onBackPressed();
                }else{
                    finish();
                }
            }
        }else{
            if(getSupportFragmentManager().getBackStackEntryCount() > 1){
                super.onBackPressed();
            }else{
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        try {
            if(flags == 0) {
                // Stops the player, not just pauses it, and only in video mode. Failures are
                // ignored, so super.onDestroy still runs.
                videoFragment.binding.andExoPlayerView.stopPlayer();
            }
        } catch (Exception e) {

        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        try {
            if(flags == 0) {
                // A playing video moves to a floating window sized from the map's keys 1 and 2.
                // Without dimensions it uses a third of the screen, for example 360 by 640 on a
                // 1080 by 1920 screen. A missing key fails while unboxing and is caught below.
                if (videoFragment.binding.andExoPlayerView.simpleExoPlayer.getPlayWhenReady()) {
                    HashMap<Integer,Integer> dimenciones = PublicFunctions.medidasVideo(this,Uri.parse(videoFragment.URL_MP4));
                    if(dimenciones != null) {
                        videoFragment.ventanaFloat(dimenciones.get(1), dimenciones.get(2));
                    }else{
                        videoFragment.ventanaFloat(PublicFunctions.getScreenWidth() / 3, PublicFunctions.getScreenHeight() / 3);
                    }
                }
            }
        } catch (Exception e) {

        }
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for listaFragment's own request code that returned RESULT_OK are handled. A
        // URISyntaxException from PathUtil.getPath shows its message in a toast instead.
        if (requestCode == listaFragment.req_code && resultCode == RESULT_OK) {
            Uri fileUri = data.getData();
            try {
                String filePath = PathUtil.getPath(this, fileUri);
                listaFragment.result(filePath);
            } catch (URISyntaxException e) {
                e.printStackTrace();
                Toast.makeText(this, "Failed: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void OnClickCongiguracion() {
        // The drawer closes with animation, and a fresh ConfigFragment replaces the main content.
        // flags is left as it was.
        binding.drawer.closeDrawer(Gravity.LEFT,true);
        changeFragmentMain(new ConfigFragment());
    }

    @Override
    public void onClickSalir() {
        // Finishing leads to onDestroy, which stops the player if the video is showing.
        finish();
    }
}
