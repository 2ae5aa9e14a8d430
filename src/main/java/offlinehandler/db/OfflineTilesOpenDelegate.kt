/*
 * Describes and checks the SQLite schema of an offline map tile store for Room: regions, tiles and
 * a join table that links them. createAllTables builds the three tables, the unique tile index and
 * Room's master table, and dropAllTables removes the three data tables. onOpen turns on foreign
 * keys and registers the database's invalidation tracker. onValidateSchema compares the live
 * definition of each table with the expected columns, keys and indices, and stops at the first
 * mismatch.
 */
package offlinehandler.db

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.brinefen.shared.maps.impl.offlineHandler.db.OfflineTilesDatabase_Impl

/**
 * The version and the first hash passed to RoomOpenDelegate are the values Room checks on open.
 * The same first hash is written into room_master_table by createAllTables.
 */
@Suppress("ktlint")
internal class OfflineTilesOpenDelegate(
    private val database: OfflineTilesDatabase_Impl,
) : RoomOpenDelegate(
        5,
        "ca2ae060ee6ca264cf9b117c12bb9d26",
        "ca914cb57e1073cca8ad437ea3d40cc5",
    ) {
    override fun createAllTables(connection: SQLiteConnection) {
        // Each region stores its bounding box as four REAL edges. AUTOINCREMENT stops SQLite from
        // reusing the id of a deleted row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Region` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `map` TEXT NOT NULL, `lat_north` REAL NOT NULL, `lat_south` REAL NOT NULL, `long_east` REAL NOT NULL, `long_west` REAL NOT NULL, `updated_at` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Tile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `z` INTEGER NOT NULL, `z_max` INTEGER NOT NULL, `x` INTEGER NOT NULL, `y` INTEGER NOT NULL, `source` TEXT NOT NULL, `version` TEXT NOT NULL, `url` TEXT NOT NULL, `is_available` INTEGER NOT NULL, `is_up_to_date` INTEGER NOT NULL)")
        // Only one row may exist per z, z_max, x, y and source. version and url are not part of
        // this key, so a changed tile has to update its existing row rather than add a second one.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Tile_z_z_max_x_y_source` ON `Tile` (`z`, `z_max`, `x`, `y`, `source`)")
        // The composite key lets a tile belong to many regions, but links each pair only once. The
        // cascades delete links when their region or tile is deleted, but only while foreign keys
        // are enabled in onOpen.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `RegionTile` (`region_id` INTEGER NOT NULL, `tile_id` INTEGER NOT NULL, PRIMARY KEY(`region_id`, `tile_id`), FOREIGN KEY(`region_id`) REFERENCES `Region`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tile_id`) REFERENCES `Tile`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row with this id, so a repeated create overwrites the
        // stored hash instead of adding a row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ca2ae060ee6ca264cf9b117c12bb9d26')")
    }

    /**
     * room_master_table is left in place here, and createAllTables rewrites its hash row
     * afterwards.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `Region`")
        connection.execSQL("DROP TABLE IF EXISTS `Tile`")
        connection.execSQL("DROP TABLE IF EXISTS `RegionTile`")
    }

    override fun onCreate(connection: SQLiteConnection) {
    }

    override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        database.initInvalidationTracker(connection)
    }

    override fun onPostMigrate(connection: SQLiteConnection) {
    }

    /**
     * Clears FTS sync triggers before a migration runs. createAllTables defines no FTS tables.
     */
    override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }

    /**
     * Tables are checked in the order Region, Tile, RegionTile. The result is valid only when all
     * three equal their expected TableInfo, and a failure message contains both the expected and
     * the found description.
     */
    override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsRegion: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The arguments are the name, the SQLite type, NOT NULL, the primary key position, the
        // default value and the origin. Position 1 makes id the only key column, and 0 marks a
        // column that is outside the key.
        _columnsRegion.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRegion.put("uuid", TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRegion.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRegion.put("map", TableInfo.Column("map", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRegion.put("lat_north", TableInfo.Column("lat_north", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRegion.put("lat_south", TableInfo.Column("lat_south", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRegion.put("long_east", TableInfo.Column("long_east", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRegion.put("long_west", TableInfo.Column("long_west", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRegion.put("updated_at", TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRegion: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRegion: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRegion: TableInfo = TableInfo("Region", _columnsRegion, _foreignKeysRegion, _indicesRegion)
        // read builds a TableInfo from the live database, so any drift in columns, nullability,
        // keys or indices fails the equals check.
        val _existingRegion: TableInfo = read(connection, "Region")
        if (!_infoRegion.equals(_existingRegion)) {
            return RoomOpenDelegate.ValidationResult(
                false,
                """
            |Region(com.brinefen.shared.maps.impl.offlineHandler.db.model.Region).
            | Expected:
            |""".trimMargin() + _infoRegion + """
            |
            | Found:
            |""".trimMargin() + _existingRegion,
            )
        }
        val _columnsTile: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTile.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTile.put("z", TableInfo.Column("z", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTile.put("z_max", TableInfo.Column("z_max", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTile.put("x", TableInfo.Column("x", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTile.put("y", TableInfo.Column("y", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTile.put("source", TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTile.put("version", TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTile.put("url", TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTile.put("is_available", TableInfo.Column("is_available", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTile.put("is_up_to_date", TableInfo.Column("is_up_to_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTile: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTile: MutableSet<TableInfo.Index> = mutableSetOf()
        // The expected index has to be unique, with the same five columns in the same order, all
        // ascending, as created at table creation.
        _indicesTile.add(TableInfo.Index("index_Tile_z_z_max_x_y_source", true, listOf("z", "z_max", "x", "y", "source"), listOf("ASC", "ASC", "ASC", "ASC", "ASC")))
        val _infoTile: TableInfo = TableInfo("Tile", _columnsTile, _foreignKeysTile, _indicesTile)
        val _existingTile: TableInfo = read(connection, "Tile")
        if (!_infoTile.equals(_existingTile)) {
            return RoomOpenDelegate.ValidationResult(
                false,
                """
            |Tile(com.brinefen.shared.maps.impl.offlineHandler.db.model.TileEntity).
            | Expected:
            |""".trimMargin() + _infoTile + """
            |
            | Found:
            |""".trimMargin() + _existingTile,
            )
        }
        val _columnsRegionTile: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Positions 1 and 2 give the key order region_id then tile_id, which matches PRIMARY
        // KEY(region_id, tile_id).
        _columnsRegionTile.put("region_id", TableInfo.Column("region_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRegionTile.put("tile_id", TableInfo.Column("tile_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRegionTile: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // The arguments are the referenced table, the delete action, the update action, the local
        // columns and the referenced columns, which match CASCADE on delete and NO ACTION on
        // update in the DDL.
        _foreignKeysRegionTile.add(TableInfo.ForeignKey("Region", "CASCADE", "NO ACTION", listOf("region_id"), listOf("id")))
        _foreignKeysRegionTile.add(TableInfo.ForeignKey("Tile", "CASCADE", "NO ACTION", listOf("tile_id"), listOf("id")))
        val _indicesRegionTile: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRegionTile: TableInfo = TableInfo("RegionTile", _columnsRegionTile, _foreignKeysRegionTile, _indicesRegionTile)
        val _existingRegionTile: TableInfo = read(connection, "RegionTile")
        if (!_infoRegionTile.equals(_existingRegionTile)) {
            return RoomOpenDelegate.ValidationResult(
                false,
                """
            |RegionTile(com.brinefen.shared.maps.impl.offlineHandler.db.model.RegionTile).
            | Expected:
            |""".trimMargin() + _infoRegionTile + """
            |
            | Found:
            |""".trimMargin() + _existingRegionTile,
            )
        }
        // Reached only when all three tables match.
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
