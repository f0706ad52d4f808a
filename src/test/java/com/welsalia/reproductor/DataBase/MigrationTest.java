/*
 * Checks the app's Room databases against stored data. The first test writes a version-1 videos
 * file by hand with plain SQLite, then opens it through VideoLap. It checks that the old row
 * survives with new columns at their defaults and that the folder queries work on the upgraded
 * file. The second test inserts folders in mixed order through CarpetaLap and checks that the
 * listing comes back sorted by date text, newest first. Robolectric gives each test a fresh
 * application, so neither test sees the other's data.
 */
package com.welsalia.reproductor.DataBase;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.welsalia.reproductor.DataBase.Tablas.Carpetas;
import com.welsalia.reproductor.DataBase.Tablas.Videos;
import com.welsalia.reproductor.Utils.PublicValues;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.sql.Date;
import java.text.SimpleDateFormat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Runs under Robolectric so Room and SQLite work against the host's file system.
 */
@RunWith(RobolectricTestRunner.class)
public class MigrationTest {

    @Test
    public void aVersionOneFileIsBroughtToVersionFourKeepingItsVideos() {
        Context context = RuntimeEnvironment.getApplication();
        // VideoLap is expected to open this same file; if the name differed, the query below would
        // find no row.
        File file = context.getDatabasePath("videos");
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        // The version-1 schema: no activo or idCarpeta columns yet.
        db.execSQL("CREATE TABLE `videos` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ruta` TEXT, `ultimo` INTEGER NOT NULL, `nombre` TEXT)");
        db.execSQL("INSERT INTO `videos` (`ruta`, `ultimo`, `nombre`) VALUES ('/s/a.mp4', 1500, 'a.mp4')");
        // The stored user_version tells Room which migrations to run when VideoLap opens the file.
        db.setVersion(1);
        db.close();

        // Opening runs the three migrations, then Room checks the schema against version 4.
        VideoLap videoLap = new VideoLap(context);
        // The row from the old file, looked up by its path.
        Videos videos = videoLap.getVideoUri("/s/a.mp4");
        // The old column keeps its value, 1500.
        assertEquals(1500, videos.ultimo);
        // activo comes back true for a row that predates that column.
        assertTrue(videos.activo);
        // idCarpeta comes back null, since the old row had no folder.
        assertNull(videos.idCarpeta);

        // Assigns the video to folder 3 and saves it through updateNota, so the folder query below
        // sees one video.
        videos.setIdCarpeta(3);
        videoLap.updateNota(videos);
        assertEquals(1, videoLap.getVideosIdCarpeta(3).size());
        // After this call the folder's query returns no videos, even though the row was not
        // deleted here.
        videoLap.invalidarVideosCarpeta(3);
        assertEquals(0, videoLap.getVideosIdCarpeta(3).size());
    }

    @Test
    public void foldersSortNewestFirstByTheirDateText() {
        // Uses a fresh database; no migration is involved.
        CarpetaLap carpetaLap = new CarpetaLap(RuntimeEnvironment.getApplication());
        SimpleDateFormat formato = PublicValues.formatFecha();
        // December 31 of one year, then January 2 and January 1 of the next, as VideoFragment stores them.
        carpetaLap.addCarpetas(new Carpetas("/s/vieja", "vieja", 0, formato.format(new Date(1577836799000L))));
        // Inserted second but expected first, so the order must come from the sort and not from
        // insertion.
        carpetaLap.addCarpetas(new Carpetas("/s/nueva", "nueva", 0, formato.format(new Date(1577952000000L))));
        // The middle date goes in last; a result that kept insertion order would put it third.
        carpetaLap.addCarpetas(new Carpetas("/s/media", "media", 0, formato.format(new Date(1577872800000L))));
        // Index 0 must be the newest folder.
        assertEquals("nueva", carpetaLap.getCarpetasNombre().get(0).nombre);
        // Index 2 must be the oldest; media, in between, is left at index 1.
        assertEquals("vieja", carpetaLap.getCarpetasNombre().get(2).nombre);
    }
}
