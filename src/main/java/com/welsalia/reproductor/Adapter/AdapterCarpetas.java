/*
 * Shows each stored folder as a grid row with a thumbnail and its name, reading folders from
 * CarpetaLap and each folder's videos from VideoLap. Binding a row also prunes it: a folder with
 * no path or no videos is deleted from CarpetaLap and a reload is posted. The reload and search
 * methods replace carpetasList and then post notifyDataSetChanged on the RecyclerView given to the
 * constructor. The folder id travels as the row's view type, which the holder's click listeners
 * hand to InterfaceLista.
 */
package com.welsalia.reproductor.Adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welsalia.reproductor.DataBase.CarpetaLap;
import com.welsalia.reproductor.DataBase.Tablas.Carpetas;
import com.welsalia.reproductor.DataBase.Tablas.Videos;
import com.welsalia.reproductor.DataBase.VideoLap;
import com.welsalia.reproductor.Interface.InterfaceLista;
import com.welsalia.reproductor.R;
import com.welsalia.reproductor.Utils.ImagenGlide;
import com.welsalia.reproductor.Utils.PublicFunctions;
import com.welsalia.reproductor.databinding.RowGridBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AdapterCarpetas extends RecyclerView.Adapter<AdapterCarpetas.ViewHolder> {
    LayoutInflater   inflater;
    List<Carpetas> carpetasList = new ArrayList<>();
    Context contexto;
    InterfaceLista interfaceLista;
    public CarpetaLap carpetaLap;
    public VideoLap videoLap;
    ImagenGlide imagenGlide;
    RecyclerView recyclerView;

    /**
     * The full folder list is loaded here, so the first layout has data without a reload; rev is
     * used only to post notifications.
     */
    public AdapterCarpetas(Context context, InterfaceLista il, RecyclerView rev) {
        this.contexto = context;
        this.interfaceLista = il;
        carpetaLap = new CarpetaLap(context);
        carpetasList = carpetaLap.getCarpetasNombre();
        videoLap = new VideoLap(context);
        imagenGlide = new ImagenGlide(context);
        recyclerView = rev;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        RowGridBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_grid, parent, false);
        return new AdapterCarpetas.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        // A folder with a path and at least one video shows its first video's thumbnail and its
        // name; any other folder is removed from storage. For example, a folder whose ruta is null
        // is deleted without querying its videos.
        Carpetas cp = carpetasList.get(i);
        if (cp.getRuta() != null) {
            List<Videos> video = videoLap.getVideosIdCarpeta(cp.getmId());
            if (video.size() != 0) {
                // The first video's mMensaje is the thumbnail source: imagenInterna maps that Uri
                // to a File, and when the file exists Glide loads it by path; otherwise portada
                // works from the Uri itself.
                Uri uri = Uri.parse(video.get(0).mMensaje);
                File imageFile = PublicFunctions.imagenInterna(contexto, uri);
                if (imageFile.exists()) {
                    imagenGlide.abrir(imageFile.getAbsolutePath(), holder.iBinding.imageView);
                } else {
                    imagenGlide.portada(uri, holder.iBinding.imageView);
                }
                holder.iBinding.textView.setText(cp.getNombre());
            } else {
                // This row's views are left unset; the posted reload drops the deleted folder from
                // the list.
                carpetaLap.deleteCarpetas(cp);
                updateReceiptsList();
            }
        } else {
            carpetaLap.deleteCarpetas(cp);
            updateReceiptsList();
        }
    }

    public void updateReceiptsList() {
        // The reload and its notification are posted so they run after the current layout pass.
        // This method is called from onBindViewHolder, and RecyclerView throws
        // IllegalStateException if notified while computing a layout; the positions still to be
        // laid out in this pass keep indexing the list they were counted from.
        recyclerView.post(
                new Runnable() {
                    @Override
                    public void run() {
                        carpetasList = carpetaLap.getCarpetasNombre();
                        notifyDataSetChanged();
                    }
                });
    }

    /**
     * Used with pull to refresh: the list is swapped at once, while the notification and the
     * clearing of the refresh indicator run together in the posted runnable.
     */
    public void updateReceiptsList(final SwipeRefreshLayout swp) {
        carpetasList = carpetaLap.getCarpetasNombre();
        recyclerView.post(
                new Runnable() {
                    @Override
                    public void run() {
                        notifyDataSetChanged();
                        swp.setRefreshing(false);
                    }
                });
    }

    /**
     * Shows the CarpetaLap search result for text; calling updateReceiptsList afterwards restores
     * the full list.
     */
    public void buscar(String text) {
        carpetasList = carpetaLap.getBuscarNombre(text);
        recyclerView.post(
                new Runnable() {
                    @Override
                    public void run() {
                        notifyDataSetChanged();
                    }
                });
    }

    /**
     * Listeners are set once per holder; because each view type is one folder id,
     * getItemViewType() here yields the id of the folder the holder was created for.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private RowGridBinding iBinding;

        ViewHolder(RowGridBinding binding) {
            super(binding.getRoot());
            this.iBinding = binding;
            iBinding.clRowVideo.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    interfaceLista.OnClickVideo(getItemViewType());
                }
            });
            this.iBinding.clRowVideo.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    interfaceLista.OnLongClickVideo(getItemViewType());
                    return false;
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return carpetasList.size();
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0; row identity for clicks comes from the view type instead.
        return 0;
    }

    // The view type carries the folder id, which the click listeners pass on
    @Override
    public int getItemViewType(int position) {
        // Each folder id is its own view type, so RecyclerView pools holders per folder.
        return carpetasList.get(position).getmId();
    }
}
