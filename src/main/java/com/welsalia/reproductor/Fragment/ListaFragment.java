/*
 * Main folder list screen: it shows a two-column grid of folders, a card for the last played
 * video, an ad slot and buttons to pick a local video. Every path that plays a video ends in
 * hiloR, which looks the location up in VideoLap and stores its id as "idVideo" in
 * "MisPreferencias" when found. It then swaps in the single VideoFragment passed to the
 * constructor, with the path and folder id as arguments. ultimoVideo reads that same "idVideo" on
 * the next creation to rebuild the card. Folder taps pick the folder's last video or its first
 * one, and empty folders are deleted.
 */
package com.welsalia.reproductor.Fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welsalia.reproductor.Adapter.AdapterCarpetas;
import com.welsalia.reproductor.Base.BaseActivity;
import com.welsalia.reproductor.Base.BaseFragment;
import com.welsalia.reproductor.DataBase.CarpetaLap;
import com.welsalia.reproductor.DataBase.Tablas.Carpetas;
import com.welsalia.reproductor.DataBase.Tablas.Videos;
import com.welsalia.reproductor.DataBase.VideoLap;
import com.welsalia.reproductor.Firebase.Basedatos;
import com.welsalia.reproductor.Interface.InterfaceLista;
import com.welsalia.reproductor.MainActivity;
import com.welsalia.reproductor.R;
import com.welsalia.reproductor.Servicio;
import com.welsalia.reproductor.Utils.AlertDialog;
import com.welsalia.reproductor.Utils.ImagenGlide;
import com.welsalia.reproductor.Utils.PublicFunctions;
import com.welsalia.reproductor.databinding.FragmentListaBinding;
import com.welsalia.reproductor.databinding.ItemToolbarBinding;

import java.io.File;
import java.util.List;

public class ListaFragment extends BaseFragment implements InterfaceLista {

    public FragmentListaBinding binding;
    private AlertDialog alertDialog;
    /**
     * Request code for the system video picker; the chooser is started on the activity, so the
     * result arrives there, not in this fragment.
     */
    public int req_code = 129;
    private String URL_MP4;
    public Videos videos;
    public boolean buscarB = false;
    /**
     * One VideoFragment instance is reused for every playback; hiloR replaces its arguments each
     * time.
     */
    private VideoFragment fragment;
    private AdapterCarpetas adapterCarpetas;
    private RecyclerView.LayoutManager layoutManager;
    public VideoLap videoLap;
    private Servicio servicio;
    private SharedPreferences sharedPref;
    private List<ResolveInfo> candidates;
    ImagenGlide imagenGlide;

    public ListaFragment(VideoFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((BaseActivity) getActivity()).flags = 1;
        binding = FragmentListaBinding.inflate(inflater, container, false);

        servicio = new Servicio(getActivity());
        sharedPref = getActivity().getSharedPreferences("MisPreferencias",Context.MODE_PRIVATE);

        layoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        binding.rcCarpetas.setLayoutManager(layoutManager);

        videoLap = new VideoLap(getActivity());
        alertDialog = new AlertDialog(getActivity());
        adapterCarpetas = new AdapterCarpetas(getActivity(),this,binding.rcCarpetas);

        //cargar Imagen y videos
        imagenGlide = new ImagenGlide(getContext());
        // Requires sharedPref, videoLap and binding to be set above.
        ultimoVideo();
        llenarCarpeta();


        //cargar publicidad
        cargarPublicidad();

        //Refrescar Lista
        binding.swp.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                llenarCarpeta();
            }
        });

        //llamar en toolbar
        final ItemToolbarBinding toolbar = ((MainActivity)getActivity()).binding.includeToolbar;
        // The toolbar belongs to the host, so this cast needs the fragment to sit inside
        // MainActivity.
        toolbar.btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llenarCarpeta();
            }
        });


        //llamar Adapter
        binding.rcCarpetas.setAdapter(adapterCarpetas);

        toolbar.btnToolbarSearch.setVisibility(View.VISIBLE);
        toolbar.btnRefresh.setVisibility(View.VISIBLE);
        toolbar.btnToolbarSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dialogBuscar();
            }
        });

        //Abrir galeria
        binding.btnBuscar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectLocaleVideo();
            }
        });

        //Abrir ultimo video
        binding.Ultimo.clRowVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // videos is the record last loaded into the field; the card is only made visible
                // when ultimoVideo found one.
                URL_MP4 = videos.getmMensaje();
                hiloR(URL_MP4);
            }
        });


        binding.tvMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicFunctions.checkAccessStoragePermission(getActivity());
            }
        });

        return binding.getRoot();
    }

    /**
     * Clears buscarB and shows the spinner; servicio.llenarCarpetas fills the adapter and is
     * handed the refresh layout as well.
     */
    public void llenarCarpeta(){
        buscarB = false;
        binding.swp.setRefreshing(true);
        servicio.llenarCarpetas(adapterCarpetas,binding.swp);
    }

    public void cargarPublicidad(){
        new Basedatos().LeerBasePublicidad(getActivity(),binding.publicidad);
    }


    public void ultimoVideo(){


        // 0, the default, means no video has been played yet, and the card stays hidden.
        int numero = sharedPref.getInt("idVideo",0);
        if(numero!=0){
            videos = videoLap.getNota(numero);
            if(videos!=null){

                binding.Ultimo.clRowVideo.setVisibility(View.VISIBLE);

                Uri uri = Uri.parse(videos.getmMensaje());
                File file = new File(videos.getmMensaje());
                // Cached cover image for this video, derived from the Uri by PublicFunctions.
                File imagen = PublicFunctions.imagenInterna(getActivity().getApplicationContext(),uri);

                if(file.exists()) {
                    imagenGlide = new ImagenGlide(getContext());
                    // Caps the cover at a quarter of the screen height, for example 480 px on a
                    // 1920 px screen.
                    binding.Ultimo.imageView.setMaxHeight(PublicFunctions.getScreenHeight()/4);

                    //cargar portada
                    if (imagen.exists()) {
                        imagenGlide.abrir(imagen.getAbsolutePath(), binding.Ultimo.imageView);
                    } else {
                        imagenGlide.portada(uri, binding.Ultimo.imageView);
                    }



                    //validacion imagen
                    if (imagen.exists()) {
                        // With a cached cover, the decoded bitmap is also set directly, on top of
                        // the Glide request above.
                        Bitmap imageBitmap = BitmapFactory.decodeFile(imagen.getAbsolutePath());
                        binding.Ultimo.imageView.setImageBitmap(imageBitmap);
                    }

                    binding.Ultimo.textView.setText(file.getName());
                    // Integer division by 1,024,000: a 5,120,000-byte file shows "5 MB", and
                    // anything under 1,024,000 bytes shows "0 MB".
                    binding.Ultimo.tvData.setText(file.length() / 1024000 + " MB");
                }else{

                    // The video file is gone, so its cached cover is deleted and the card hidden.
                    imagen.delete();
                    binding.Ultimo.clRowVideo.setVisibility(View.GONE);
                }

            }else{
                binding.Ultimo.clRowVideo.setVisibility(View.GONE);
            }
        }else{
            binding.Ultimo.clRowVideo.setVisibility(View.GONE);
        }
    }

    public void selectLocaleVideo(){
        boolean granted = PublicFunctions.checkAccessStoragePermission(getActivity());
        if(granted){
            Intent intent = new Intent();
            intent.setType("video/*");
            // Only local content is requested. If a handler with the one package named below is
            // installed, the intent is narrowed to it instead of the full list.
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
            intent.setAction(Intent.ACTION_GET_CONTENT);
            PackageManager pm = getActivity().getPackageManager();
            candidates = pm.queryIntentActivities(intent, 0);

            for (ResolveInfo candidate : candidates) {
                String packageName = candidate.activityInfo.packageName;
                if (packageName.equals("com.alensw.PicFolder")) {
                    intent.setPackage(packageName);
                    break;
                }
            }
            getActivity().startActivityForResult(Intent.createChooser(intent, "Select Video"), req_code);
        }else{
            // Without storage permission nothing is opened; buscarB records that a pick was asked
            // for.
            buscarB = true;
        }

    }

    public void result(String result){
        URL_MP4 = result;

        // A location not yet in VideoLap is stored as a new record with folder id 0 and ultimo 0,
        // and the folder list is refreshed before playback.
        if(videoLap.getVideoUri(result)==null){
            Videos videos = new Videos(URL_MP4, 0,new File(URL_MP4).getName(),0,true);
            videoLap.addNota(videos);
            changeAdadter();
        }
        hiloR(URL_MP4);

    }

    public void hiloR(String result){

        binding.swp.setRefreshing(false);
        // A null lookup still plays the path, but with folder id 0 and without updating "idVideo".
        videos = videoLap.getVideoUri(result);

        int numero = 0;
        if(isVideoValid()){
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putInt("idVideo",videos.getmId());
            editor.commit();
            numero = videos.getIdCarpeta();
        }

        Bundle bundle = new Bundle();
        bundle.putString("ruta",result);
        bundle.putInt("idCarpeta",numero);

        fragment.setArguments(bundle);
        addFragmentManiToBackStack(fragment,getTag());
    }


    public void addFragmentManiToBackStack(Fragment fragment,String tag) {
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.addToBackStack(tag);
        // Replaces whatever is in R.id.clPrincipal, so pressing back returns to this list.
        fragmentTransaction.replace(R.id.clPrincipal, fragment, tag).addToBackStack(getTag()).commit();

    }

    public boolean isVideoValid(){
        return videos!=null;
    }

    @Override
    public void OnClickVideo(int position) {
        // position is passed unchanged as the id to getCarpeta and getVideosIdCarpeta.
        CarpetaLap carpetaLap = new CarpetaLap(getActivity());
        Carpetas carpetas = carpetaLap.getCarpeta(position);

        videos = null;

        // An ultimoVideo of 0 means the folder has no remembered video; a remembered id that no
        // longer resolves also leaves videos null.
        if(carpetas.getUltimoVideo()!=0){

            videos = videoLap.getNota(carpetas.getUltimoVideo());

        }

        List<Videos> videosList = videoLap.getVideosIdCarpeta(position);
        if(videosList.size()!=0){

            if(videos==null) {
                // Fallback: the first video the folder query returns.
                videos = videoLap.getVideosIdCarpeta(position).get(0);
            }
            URL_MP4 = videos.getmMensaje();
            hiloR(URL_MP4);
        }else{
            // A folder with no videos is removed from the database and the grid refreshed instead
            // of playing.
            carpetaLap.deleteCarpetas(carpetas);
            changeAdadter();
            Toast.makeText(getActivity(),"La carpeta no tiene videos",Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void OnLongClickVideo(int position) {
        // Only opens a confirmation dialog with the position; nothing is deleted here.
        alertDialog.dialogAlertCarpeta("Eliminar","¿Desea eliminar permanentemente el video seleccionado?",position);
    }

    @Override
    public void changeAdadter() {
        adapterCarpetas.updateReceiptsList();
    }

    @Override
    public void buscar(String texto) {
        // Implements InterfaceLista; the text is passed unchanged to the adapter's search.
        adapterCarpetas.buscar(texto);
    }


}
