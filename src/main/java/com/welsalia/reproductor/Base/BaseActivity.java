package com.welsalia.reproductor.Base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.welsalia.reproductor.Interface.InterfaceLista;
import com.welsalia.reproductor.Interface.InterfaceVideos;
import com.welsalia.reproductor.R;

/**
 * Activity base. flags is 0 while the player is the main content and 1 while the list or the settings are.
 * The dialogs and the player view reach the fragments through interfaceLista and interfaceVideos.
 */
public class BaseActivity extends AppCompatActivity {

    public int flags;
    public InterfaceLista interfaceLista;
    public InterfaceVideos interfaceVideos;

    /**
     * Shows the fragment in the main container and adds the change to the back stack.
     */
    public void changeFragmentMain(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.clPrincipal, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Puts the menu fragment into the drawer's panel.
     */
    public void changeFragmentMenu(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.navMenu, fragment)
                .commit();
    }
}
