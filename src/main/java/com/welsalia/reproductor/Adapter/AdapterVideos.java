/*
 * Lists the videos of one folder, given by its id, with a thumbnail, file name and size in MB. At
 * construction the folder's directory goes to ActualizarCarpetas.BuscarVideoCarpeta, then the
 * folder's videos are read from VideoLap; with id 0 neither happens and the list stays empty.
 * Binding drops records whose file is gone, updateReceiptsList reloads and leaves the screen once
 * the folder is empty, and a click stores the tapped video id as the folder's last video before
 * telling InterfaceVideos.
 */
package com.welsalia.reproductor.Adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welsalia.reproductor.Base.BaseActivity;
import com.welsalia.reproductor.DataBase.CarpetaLap;
import com.welsalia.reproductor.DataBase.Tablas.Carpetas;
import com.welsalia.reproductor.DataBase.Tablas.Videos;
import com.welsalia.reproductor.DataBase.VideoLap;
import com.welsalia.reproductor.Interface.InterfaceVideos;
import com.welsalia.reproductor.R;
import com.welsalia.reproductor.Utils.ActualizarCarpetas;
import com.welsalia.reproductor.Utils.ImagenGlide;
import com.welsalia.reproductor.Utils.PublicFunctions;
import com.welsalia.reproductor.databinding.RowGridBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AdapterVideos extends RecyclerView.Adapter<AdapterVideos.ViewHolder> {
    LayoutInflater inflater;
    InterfaceVideos interfaceVideos;
    Context contexto;
    List<Videos> minImgList = new ArrayList<>();
    ImagenGlide imagenGlide;
    public CarpetaLap carpetaLap;
    public VideoLap videoLap;
    private int carpeta;
    private ActualizarCarpetas actualizarCarpetas;

    public AdapterVideos(Context contexto, InterfaceVideos interfaceVideos, int carpeta) {
        this.contexto = contexto;
        this.interfaceVideos = interfaceVideos;
        this.carpeta = carpeta;
        this.carpetaLap = new CarpetaLap(contexto);
        this.videoLap = new VideoLap(contexto);
        imagenGlide = new ImagenGlide(contexto);
        actualizarCarpetas = new ActualizarCarpetas(contexto);
        if (carpeta != 0) {
            actualizarCarpetas.BuscarVideoCarpeta(new File(carpetaLap.getCarpeta(carpeta).ruta));
            minImgList = videoLap.getVideosIdCarpeta(carpeta);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        RowGridBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_grid, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        // mMensaje serves both as a Uri string for the thumbnail lookup and as a plain file path
        // for the size and existence checks.
        Videos videos = minImgList.get(i);
        if (videos.getmMensaje() != null) {
            Uri uri = Uri.parse(videos.mMensaje);
            File image = PublicFunctions.imagenInterna(contexto, uri);
            File file = new File(videos.mMensaje);
            // Integer division by 1,024,000: a 5,120,000-byte file shows 5 MB and a 1,000,000-byte
            // file shows 0 MB; a missing file has length 0.
            int megas = (int) (file.length() / 1024000);
            if (file.exists()) {
                // The thumbnail height is capped at a quarter of the screen height.
                holder.iBinding.imageView.setMaxHeight(PublicFunctions.getScreenHeight() / 4);
                if (image.exists()) {
                    imagenGlide.abrir(image.getAbsolutePath(), holder.iBinding.imageView);
                } else {
                    imagenGlide.portada(uri, holder.iBinding.imageView);
                }
                holder.iBinding.textView.setText(file.getName());
                holder.iBinding.tvData.setText(megas + " MB");
            } else {
                // When the video file is gone, its cached thumbnail and its record are deleted and
                // the row is hidden; the list is not reloaded here, so the position stays until
                // updateReceiptsList runs.
                image.delete();
                videoLap.deleteNota(videos);
                holder.iBinding.clRow.setVisibility(View.GONE);
            }
        } else {
            videoLap.deleteNota(videos);
        }
    }

    /**
     * If no videos remain, the folder record is deleted only when its directory could be removed,
     * which File.delete does only for an empty directory, and onBackPressed is called either way.
     * contexto must be an activity: a BaseActivity here, any Activity when no folder id was given.
     */
    public void updateReceiptsList() {
        if (carpeta != 0) {
            minImgList = videoLap.getVideosIdCarpeta(carpeta);
            if (minImgList.size() == 0) {
                Carpetas carpetas = carpetaLap.getCarpeta(carpeta);
                if (carpetas != null) {
                    if (new File(carpetas.ruta).delete()) {
                        carpetaLap.deleteCarpetas(carpetas);
                    }
                }
                ((BaseActivity) contexto).onBackPressed();
            }
        } else {
            ((Activity) contexto).onBackPressed();
        }
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RowGridBinding iBinding;

        ViewHolder(RowGridBinding binding) {
            super(binding.getRoot());
            this.iBinding = binding;
            iBinding.clRowVideo.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The view type is the video id; it is saved as the folder's ultimoVideo
                    // before the click is reported, so the folder remembers the last opened video.
                    int i = getItemViewType();
                    Carpetas carpetas = carpetaLap.getCarpeta(carpeta);
                    carpetas.setUltimoVideo(i);
                    carpetaLap.updateCarpetas(carpetas);
                    interfaceVideos.OnClickVideo(i);
                }
            });
            this.iBinding.clRowVideo.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    interfaceVideos.OnLongClickVideo(getItemViewType());
                    return false;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return minImgList.size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    // The view type carries the video id, which the click listeners pass on
    @Override
    public int getItemViewType(int position) {
        return minImgList.get(position).getmId();
    }
}
