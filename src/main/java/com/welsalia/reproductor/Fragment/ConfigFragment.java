/*
 * Settings screen that reads and writes the "MisPreferencias" preferences: a switch for "TipoGit",
 * a two-column grid of mapping options whose taps arrive through OnClick, and a radio group of
 * resolutions built from a fixed list. Nothing is stored while the user edits. Guardar writes
 * everything with one commit and goes back, while Cancelar only goes back. When the switch is on,
 * only TipoGit is written, and the mapping and resolution keep their earlier values while their
 * two sections are hidden.
 */
package com.welsalia.reproductor.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.welsalia.reproductor.Adapter.AdapterMapping;
import com.welsalia.reproductor.Base.BaseActivity;
import com.welsalia.reproductor.Base.BaseFragment;
import com.welsalia.reproductor.Interface.InterfaceAdapter;
import com.welsalia.reproductor.R;
import com.welsalia.reproductor.databinding.FragmentConfigBinding;

import java.util.ArrayList;
import java.util.List;

public class ConfigFragment extends BaseFragment implements InterfaceAdapter {

    FragmentConfigBinding binding;
    SharedPreferences sharedPref;
    /**
     * Current mapping choice: loaded from preferences (default 1), replaced by OnClick when the
     * grid reports a tap, and written only on save.
     */
    int idMapping;
    /**
     * Resolution labels; each radio button's id equals its index here, which is how the checked id
     * is turned back into a value.
     */
    List<String> list = new ArrayList<>();
    String resolucion;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((BaseActivity) getActivity()).flags = 1;
        binding = FragmentConfigBinding.inflate(inflater, container, false);
        sharedPref= getActivity().getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
        setupAdapterMapping();
        setupRadioResolucion();

        // The initial layout repeats the listener's logic, because setChecked here runs before the
        // listener is attached and so does not fire it.
        boolean tipoGit = sharedPref.getBoolean("TipoGit",false);
        binding.swtTipo.setChecked(tipoGit);
        if(tipoGit) {
            binding.clPregunta2.setVisibility(View.GONE);
            binding.clPregunta3.setVisibility(View.GONE);
            binding.swtTipo.setText(getContext().getResources().getText(R.string.desactivar));
        }else {
            binding.clPregunta2.setVisibility(View.VISIBLE);
            binding.clPregunta3.setVisibility(View.VISIBLE);
            binding.swtTipo.setText(getContext().getResources().getText(R.string.tipo_de_gif));
        }

        binding.swtTipo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    binding.clPregunta2.setVisibility(View.GONE);
                    binding.clPregunta3.setVisibility(View.GONE);
                    binding.swtTipo.setText(getContext().getResources().getText(R.string.desactivar));
                }
                else{
                    binding.clPregunta2.setVisibility(View.VISIBLE);
                    binding.clPregunta3.setVisibility(View.VISIBLE);
                    binding.swtTipo.setText(getContext().getResources().getText(R.string.tipo_de_gif));
                }
            }
        });

        binding.btnCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        binding.btnGuardar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences.Editor editor = sharedPref.edit();
                if(binding.swtTipo.isChecked()){
                    editor.putBoolean("TipoGit",true);
                }else {
                    editor.putInt("idMapping",idMapping);
                    editor.putBoolean("TipoGit",false);

                    // valida returns true when no resolution is checked; in that case the
                    // resolution is left unsaved but idMapping and TipoGit are still written.
                    if (!valida()) {
                        // Example: checking "1280" gives checked id 4, so list.get(4) stores
                        // "1280".
                        editor.putString("resolucion",list.get(binding.rgResolucion.getCheckedRadioButtonId()));
                    }
                }
                editor.commit();
                Toast.makeText(getContext(),"Configuración guardada",Toast.LENGTH_SHORT).show();
                getActivity().onBackPressed();
            }
        });

        return binding.getRoot();
    }

    /**
     * Returns true, and turns the resolution label red, when the radio group has no checked
     * button.
     */
    public boolean valida(){
        boolean flag = false;


        if (binding.rgResolucion.getCheckedRadioButtonId()==View.NO_ID) {
            binding.tvResolucion.setTextColor(Color.RED);
            flag = true;
        }

        return flag;
    }

    private void setupAdapterMapping() {
        idMapping = sharedPref.getInt("idMapping",1);

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);

        // Passing this lets the adapter report a chosen mapping through OnClick; it also receives
        // the stored idMapping as its starting value.
        AdapterMapping adapter = new AdapterMapping(getActivity(),this,idMapping);
        binding.rcTipoMapping.setLayoutManager(layoutManager);
        binding.rcTipoMapping.setAdapter(adapter);
    }

    private void setupRadioResolucion() {
        list.add("320");
        list.add("640");
        list.add("960");
        list.add("1024");
        list.add("1280");
        list.add("1360");
        list.add("1440");
        list.add("1600");
        list.add("1920");

        // The default is "1024". A stored value missing from list leaves no button checked, so
        // saving with the switch off skips the resolution until one is picked.
        resolucion = sharedPref.getString("resolucion","1024");

        for(int i= 0;i<list.size();i++){
            RadioButton radioButton = new RadioButton(getContext());
            // Ids run 0..8 and match list indexes; for example, id 3 is "1024".
            radioButton.setId(i);
            radioButton.setText(list.get(i));
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            binding.rgResolucion.addView(radioButton,layoutParams);

            if(resolucion.equals(list.get(i))){
                binding.rgResolucion.check(i);
            }
        }

    }

    @Override
    public void OnClick(int id) {
        // Only updates the field; the choice is persisted when Guardar is pressed.
        idMapping = id;
    }
}
