/*
 * Fills a RecyclerView of radio rows from ColorMappingLap, each showing its tipo text and a
 * matching drawable, and reports the chosen mapping id to InterfaceAdapter. Selection state lives
 * in two fields shared by every row: idSelecionado restores the check whenever a row is bound, and
 * radioButton is the button last checked, so a click can uncheck it before checking its own.
 */
package com.welsalia.reproductor.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welsalia.reproductor.DataBase.ColorMappingLap;
import com.welsalia.reproductor.DataBase.Tablas.ColorMapping;
import com.welsalia.reproductor.Interface.InterfaceAdapter;
import com.welsalia.reproductor.R;
import com.welsalia.reproductor.databinding.RowRadioBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-choice list of color mappings. idSelecionado is the checked mapping id, so a row that is
 * bound again keeps the check.
 */
public class AdapterMapping extends RecyclerView.Adapter<AdapterMapping.ViewHolder> {
    LayoutInflater inflater;
    List<ColorMapping> colorMappingList = new ArrayList<>();
    RadioButton radioButton;
    Context contexto;
    private InterfaceAdapter listener;
    int idSelecionado;

    /**
     * i is the id of the mapping checked at first; the list is read once here and never reloaded
     * by this adapter.
     */
    public AdapterMapping(Context context, InterfaceAdapter ad, int i) {
        this.contexto = context;
        this.listener = ad;
        colorMappingList = new ColorMappingLap(context).getColorMapping();
        idSelecionado = i;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        RowRadioBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_radio, parent, false);
        return new AdapterMapping.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final AdapterMapping.ViewHolder holder, int i) {
        final ColorMapping colorMapping = colorMappingList.get(i);

        holder.iBinding.tvTipoMapping.setText(colorMapping.tipo);
        // The check is cleared first because a reused holder can still show a check from an
        // earlier bind; only the row whose id equals idSelecionado turns it back on. For example,
        // with idSelecionado 3 only the row for mapping 3 ends up checked, and its button is
        // remembered in radioButton.
        holder.iBinding.rbTipoVehivulo.setChecked(false);

        if (colorMapping.id == idSelecionado) {
            radioButton = holder.iBinding.rbTipoVehivulo;
            radioButton.setChecked(true);
        }

        // The tipo string picks the drawable. For example, "floyd_steinberg" gives
        // R.drawable.floyd. An unlisted tipo sets no image, so the view keeps what it showed before.
        // A null tipo throws NullPointerException at the string switch.
        switch (colorMapping.getTipo()) {
            case "bayer1":
                holder.iBinding.ivTipoMapping.setImageResource(R.drawable.bayer1);
                break;
            case "bayer2":
                holder.iBinding.ivTipoMapping.setImageResource(R.drawable.bayer2);
                break;
            case "bayer3":
                holder.iBinding.ivTipoMapping.setImageResource(R.drawable.bayer3);
                break;
            case "floyd_steinberg":
                holder.iBinding.ivTipoMapping.setImageResource(R.drawable.floyd);
                break;
            case "sierra2":
                holder.iBinding.ivTipoMapping.setImageResource(R.drawable.sierra2);
                break;
            case "sierra2_4a":
                holder.iBinding.ivTipoMapping.setImageResource(R.drawable.sierra2a);
                break;
            case "none":
                holder.iBinding.ivTipoMapping.setImageResource(R.drawable.none);
                break;
            case "normal":
                holder.iBinding.ivTipoMapping.setImageResource(R.drawable.normal);
                break;
        }

        // One listener serves both the row and its radio button, so tapping either selects this
        // mapping: it unchecks the previously checked button, checks this one, records the id for
        // later binds, then passes the id to the listener.
        View.OnClickListener seleccionar = new View.OnClickListener() {
            public void onClick(View v) {
                if (radioButton != null) {
                    radioButton.setChecked(false);
                }
                radioButton = holder.iBinding.rbTipoVehivulo;
                radioButton.setChecked(true);
                idSelecionado = colorMapping.getId();
                listener.OnClick(colorMapping.getId());
            }
        };
        holder.iBinding.clTipoMapping.setOnClickListener(seleccionar);
        holder.iBinding.rbTipoVehivulo.setOnClickListener(seleccionar);
    }


    @Override
    public int getItemCount() {
        return colorMappingList.size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for the same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RowRadioBinding iBinding;

        ViewHolder(RowRadioBinding binding) {
            super(binding.getRoot());
            this.iBinding = binding;
        }
    }
}
