package com.welsalia.reproductor.DataBase;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Schema history up to version 4 (baseDatos_Impl). Each step adds what the next version holds,
 * with the column definitions of createAllTables.
 */
public class Migration {

    /**
     * Adds the folders table and the video's folder id.
     */
    public static final androidx.room.migration.Migration MIGRATION_1_2 = new androidx.room.migration.Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `carpetas` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ruta` TEXT, `nombre` TEXT, `ultimoVideo` INTEGER)");
            database.execSQL("ALTER TABLE `videos` ADD COLUMN `idCarpeta` INTEGER");
        }
    };

    /**
     * Adds the color mapping table.
     */
    public static final androidx.room.migration.Migration MIGRATION_2_3 = new androidx.room.migration.Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `ColorMapping` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tipo` TEXT, `codigo` TEXT)");
        }
    };

    /**
     * Adds the video's active flag (existing videos stay active) and the folder's date.
     */
    public static final androidx.room.migration.Migration MIGRATION_3_4 = new androidx.room.migration.Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `videos` ADD COLUMN `activo` INTEGER NOT NULL DEFAULT 1");
            database.execSQL("ALTER TABLE `carpetas` ADD COLUMN `fecha` TEXT");
        }
    };
}
