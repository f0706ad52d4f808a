/*
 * Checks how ActualizarCarpetas fills the folder and video tables from files under the temporary
 * folder, and how PathUtil turns file and media Uris into paths. The first test creates files,
 * runs llenarVideos and reads the rows back through CarpetaLap and VideoLap, then changes files
 * and rescans one folder with BuscarVideoCarpeta. The second test registers MediaStoreFalso under
 * the media authority and sets its static ruta, which every query returns.
 */
package com.welsalia.reproductor.Utils;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.welsalia.reproductor.DataBase.CarpetaLap;
import com.welsalia.reproductor.DataBase.Tablas.Carpetas;
import com.welsalia.reproductor.DataBase.Tablas.Videos;
import com.welsalia.reproductor.DataBase.VideoLap;
import com.welsalia.reproductor.Dispositivo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class ActualizarCarpetasTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aFolderRowsFollowItsVideoFiles() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Only the constructor's work with the temporary root is needed; the object itself is not
        // kept.
        new Dispositivo(tmp.getRoot());
        File movies = tmp.newFolder("Movies");
        File a = archivo(movies, "a.mp4");
        // The uppercase extension checks that MKV files still count as videos.
        archivo(movies, "b.MKV");
        archivo(movies, "notas.txt");
        // Docs holds no video, so it must get no folder row.
        archivo(tmp.newFolder("Docs"), "c.txt");
        // d.mp4 sits in Movies/Sub, so Sub gets its own row and d.mp4 is not listed under Movies.
        archivo(new File(movies, "Sub"), "d.mp4");
        new ActualizarCarpetas(context).llenarVideos();

        CarpetaLap carpetaLap = new CarpetaLap(context);
        List<String> carpetas = new ArrayList<>();
        for (Carpetas carpeta : carpetaLap.getCarpetas()) {
            carpetas.add(carpeta.nombre);
        }
        // The names are sorted before comparing, so the check does not depend on the order the
        // table returns.
        carpetas.sort(null);
        assertEquals(Arrays.asList("Movies", "Sub"), carpetas);
        // The Movies row is found by its absolute path, and its mId selects that folder's videos.
        int id = carpetaLap.getCarpetaRuta(movies.getAbsolutePath()).mId;
        VideoLap videoLap = new VideoLap(context);
        assertEquals(Arrays.asList("a.mp4", "b.MKV"), nombres(videoLap.getVideosIdCarpeta(id)));

        // Opening the folder: a new file gets a row, a deleted one is no longer listed.
        Videos filaA = videoLap.getVideoUri(a.getAbsolutePath());
        // A saved moment of 1500 is stored on a.mp4's row before the file is deleted, so its
        // return can be checked below.
        filaA.ultimo = 1500;
        videoLap.updateNota(filaA);
        a.delete();
        archivo(movies, "e.mp4");
        // Rescanning Movies drops the deleted a.mp4 from the list and adds a row for the new
        // e.mp4.
        new ActualizarCarpetas(context).BuscarVideoCarpeta(movies);
        assertEquals(Arrays.asList("b.MKV", "e.mp4"), nombres(videoLap.getVideosIdCarpeta(id)));

        // A file that comes back finds its row again, with its saved moment.
        archivo(movies, "a.mp4");
        new ActualizarCarpetas(context).BuscarVideoCarpeta(movies);
        // The first listed row is read as a.mp4's; the same mId and the 1500 show that the old row
        // came back instead of a new one.
        Videos vuelta = videoLap.getVideosIdCarpeta(id).get(0);
        assertEquals(filaA.mId, vuelta.mId);
        assertEquals(1500, vuelta.ultimo);
    }

    @Test
    public void pathsComeFromFileAndMediaStoreUrisAndOthersAreRefused() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The space in the folder and file names checks that the path comes back decoded.
        File video = new File(tmp.getRoot(), "Mis videos/un video.mp4");
        assertEquals(video.getPath(), PathUtil.getPath(context, Uri.fromFile(video)));
        assertEquals(video.getPath(), PathUtil.getPathExternal(Uri.fromFile(video)));

        Robolectric.setupContentProvider(MediaStoreFalso.class, "media");
        MediaStoreFalso.ruta = video.getPath();
        // The path comes from the DATA column that the query returns, not from the Uri's own
        // digits.
        assertEquals(video.getPath(), PathUtil.getPath(context, Uri.parse("content://media/external/video/media/7")));

        // An unknown content authority and an http Uri are both refused with URISyntaxException
        // carrying the Uri string as its input.
        for (String uri : new String[]{"content://nadie/video/1", "http://example.com/a.mp4"}) {
            try {
                PathUtil.getPath(context, Uri.parse(uri));
                fail(uri);
            } catch (URISyntaxException e) {
                assertEquals(uri, e.getInput());
            }
        }
    }

    /**
     * The device's media index: any video Uri maps to ruta.
     */
    public static class MediaStoreFalso extends ContentProvider {

        /**
         * Static, so the test sets it after registering the provider, and every query returns
         * whatever it holds then.
         */
        static String ruta;

        @Override
        public boolean onCreate() {
            // Returning true marks the provider as ready to answer queries.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // One row with only the DATA column, whatever the Uri, projection or selection.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Video.Media.DATA});
            cursor.addRow(new Object[]{ruta});
            return cursor;
        }

        /**
         * The remaining operations return null or 0 and change nothing.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private static File archivo(File carpeta, String nombre) throws Exception {
        // mkdirs creates missing parents such as Movies/Sub; for a file that already exists,
        // createNewFile leaves it alone.
        carpeta.mkdirs();
        File file = new File(carpeta, nombre);
        file.createNewFile();
        return file;
    }

    /**
     * Keeps the rows' order, so the assertions above also check the order the table returns.
     */
    private static List<String> nombres(List<Videos> videos) {
        List<String> nombres = new ArrayList<>();
        for (Videos video : videos) {
            nombres.add(video.nombre);
        }
        return nombres;
    }
}
