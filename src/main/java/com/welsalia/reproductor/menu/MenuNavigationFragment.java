/*
 * Shows the navigation menu and forwards its two clicks to the hosting context. That context is
 * cast to the listener interface in onAttach. Fragment lifecycle order means this happens before
 * onCreateView wires the click handlers, so the listener is set by the time a view can be clicked.
 */
package com.welsalia.reproductor.menu;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.welsalia.reproductor.Base.BaseFragment;
import com.welsalia.reproductor.R;
import com.welsalia.reproductor.databinding.FragmentMenuNavigationBinding;

public class MenuNavigationFragment extends BaseFragment {

    private MenuNavigationFragment.OnClickListenerMenu listenerMenu;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnClickListenerMenu, otherwise this cast throws
        // ClassCastException when the fragment is attached.
        listenerMenu = (OnClickListenerMenu) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        FragmentMenuNavigationBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_menu_navigation, container, false);

        binding.idConfig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listenerMenu.OnClickCongiguracion();
            }
        });
        binding.navSalir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listenerMenu.onClickSalir();
            }
        });
        return binding.getRoot();
    }

    /**
     * Implemented by the host: one method handles the settings entry (idConfig), the other the
     * exit entry (navSalir).
     */
    public interface OnClickListenerMenu {
        void OnClickCongiguracion();
        void onClickSalir();
    }
}
