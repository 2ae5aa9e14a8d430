/*
 * Defines the Room database for offline map tiles at schema version 5 over TileEntity, Region and
 * RegionTile, and exposes a RegionDao and a TileDao. The companion holds four hand-written
 * migrations that chain 1→2→3→4→5. Steps 1→2 and 3→4 change the tile table, 2→3 adds a region
 * timestamp, and 4→5 rebuilds the region table so its space-separated bbox text becomes four
 * coordinate columns. Room applies a Migration only when it is passed to the database builder, and
 * it runs consecutive steps in version order, so a version 2 file goes through 2→3, 3→4 and then
 * 4→5.
 */
package com.brinefen.shared.maps.impl.offlineHandler.db

import androidx.room.Database
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.tilecache.RegionDao
import app.tilecache.TileDao
import regions.Region
import regions.RegionTile
import regions.TileEntity

/**
 * Raising version without adding a Migration that ends at the new number leaves Room with no
 * upgrade path for files already on the previous version.
 */
@Database(
    entities = [TileEntity::class, Region::class, RegionTile::class],
    version = 5,
    exportSchema = true,
    views = [],
    autoMigrations = [],
)
internal abstract class OfflineTilesDatabase : androidx.room.RoomDatabase() {
    abstract fun regionDao(): RegionDao
    abstract fun tileDao(): TileDao

    companion object {
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing tile rows receive the literal 'no version'. SQLite rejects adding a NOT
                // NULL column without a non-null default, so the DEFAULT clause is required.
                database.execSQL("ALTER TABLE tile ADD COLUMN version TEXT NOT NULL DEFAULT 'no version'")
            }
        }

        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Every region already stored gets updated_at 0.
                database.execSQL("ALTER TABLE region ADD COLUMN updated_at INTEGER NOT NULL DEFAULT 0")
            }
        }

        val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Renaming keeps each row's stored value, so a tile that was marked completed is
                // now marked available.
                database.execSQL("ALTER TABLE tile RENAME COLUMN is_completed TO is_available")
                // All existing tiles start as up to date (1).
                database.execSQL("ALTER TABLE tile ADD COLUMN is_up_to_date INTEGER NOT NULL DEFAULT 1")

            }
        }

        // Ersetzt die Textspalte bbox durch einzelne Koordinatenspalten
        val MIGRATION_4_5 = object : Migration(4, 5) {
            // SQLite's ALTER TABLE cannot turn one column into four, so the table is rebuilt:
            // create region_new, copy each row with its bbox parsed, drop region, then rename.
            // Android's SQLiteOpenHelper runs upgrades inside a transaction, so an exception
            // midway leaves the version 4 data in place.
            override fun migrate(database: SupportSQLiteDatabase) {
                val newTableSchema = """
                            CREATE TABLE region_new (
                                id INTEGER PRIMARY KEY NOT NULL,
                                uuid TEXT NOT NULL,
                                name TEXT NOT NULL,
                                map TEXT NOT NULL,
                                lat_north REAL NOT NULL,
                                lat_south REAL NOT NULL,
                                long_east REAL NOT NULL,
                                long_west REAL NOT NULL,
                                updated_at INTEGER NOT NULL
                            )
                        """
                // Column names, types and NOT NULL flags here must match the Region entity
                // exactly, because Room compares the migrated table against the entity and refuses
                // to open on any difference.
                database.execSQL(newTableSchema)

                // Hole alle Daten aus der alten Tabelle
                val cursor = database.query("SELECT * FROM region")
                // Each old row yields one insert. With no regions, the loop does nothing and an
                // empty table is renamed into place.
                while (cursor.moveToNext()) {

                    val id= cursor.getInt(cursor.getColumnIndexOrThrow("id"))
                    val uuid = cursor.getString(cursor.getColumnIndexOrThrow("uuid"))
                    val name = cursor.getString(cursor.getColumnIndexOrThrow("name"))
                    val map = cursor.getString(cursor.getColumnIndexOrThrow("map"))
                    val bboxString = cursor.getString(cursor.getColumnIndexOrThrow("bbox"))
                    val updatedAt = cursor.getLong(cursor.getColumnIndexOrThrow("updated_at"))

                    val bboxValues = bboxString.split(" ").map { it.toDouble() }
                    // Dekodiere die Bounding Box

                    val bbox = bboxValues

                    // Values are bound in bbox order: [0] goes to lat_north, [1] to lat_south, [2]
                    // to long_east and [3] to long_west. The example therefore becomes north 47.8,
                    // south 47.2, east 9.6, west 8.9, and any pieces past the fourth are dropped.
                    database.execSQL(
                        """
                           INSERT INTO region_new (id, uuid, name, map, lat_north, lat_south, long_east, long_west, updated_at)
                           VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)
                                """.trimIndent(),
                        arrayOf(id, uuid, name, map, bbox[0], bbox[1], bbox[2], bbox[3], updatedAt)
                    )
                }
                // The read over region has to be finished before DROP TABLE runs, because SQLite
                // will not drop a table that an active statement is still reading.
                cursor.close()

                // Lösche die alte Tabelle und benenne die neue um
                database.execSQL("DROP TABLE region")
                // SQLite table names are case-insensitive, so Region here names the same table the
                // rest of the schema calls region.
                database.execSQL("ALTER TABLE region_new RENAME TO Region")
            }
        }
    }
}
