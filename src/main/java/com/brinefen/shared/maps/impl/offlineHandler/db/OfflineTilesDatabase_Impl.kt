/*
 * Supplies the concrete Room implementation of OfflineTilesDatabase. It lazily creates one
 * RegionDao and one TileDao bound to this instance and hands Room an OfflineTilesOpenDelegate as
 * the open delegate. It also registers the Region, Tile and RegionTile tables for invalidation
 * tracking and for clearing. No auto-migrations or auto-migration specs are declared, matching the
 * empty autoMigrations list on the @Database annotation.
 */
package com.brinefen.shared.maps.impl.offlineHandler.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import app.tilecache.RegionDao
import app.tilecache.RegionDaoImpl
import app.tilecache.TileDao
import app.tilecache.TileDaoImpl
import kotlin.reflect.KClass
import offlinehandler.db.OfflineTilesOpenDelegate

@Suppress(names = arrayOf("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"))
internal class OfflineTilesDatabase_Impl : OfflineTilesDatabase() {
  /**
   * Kotlin's lazy defaults to synchronized initialization, so concurrent first calls to
   * regionDao() still share one RegionDaoImpl.
   */
  private val regionDaoLazy: Lazy<RegionDao> = lazy {
    RegionDaoImpl(this)
  }

  /**
   * Same single-instance, synchronized creation as regionDaoLazy, here for TileDaoImpl.
   */
  private val tileDaoLazy: Lazy<TileDao> = lazy {
    TileDaoImpl(this)
  }

  /**
   * Room uses the returned delegate to create tables, run the pre- and post-migration hooks and
   * validate the schema when the database opens. What comes back is an OfflineTilesOpenDelegate
   * built from this database.
   */
  public override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(5, "012a96ab6b1513c941334978931b0eda", "6b35ac25467457481997f57c1bbad786") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Region` (`id` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `map` TEXT NOT NULL, `lat_north` REAL NOT NULL, `lat_south` REAL NOT NULL, `long_east` REAL NOT NULL, `long_west` REAL NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Tile` (`id` INTEGER NOT NULL, `map` TEXT NOT NULL, `z` INTEGER NOT NULL, `x` INTEGER NOT NULL, `y` INTEGER NOT NULL, `version` TEXT NOT NULL, `used_at` INTEGER NOT NULL, `is_available` INTEGER NOT NULL, `is_up_to_date` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `RegionTile` (`region_id` INTEGER NOT NULL, `tile_id` INTEGER NOT NULL, PRIMARY KEY(`region_id`, `tile_id`), FOREIGN KEY(`region_id`) REFERENCES `Region`(`id`) ON UPDATE CASCADE ON DELETE CASCADE, FOREIGN KEY(`tile_id`) REFERENCES `Tile`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '012a96ab6b1513c941334978931b0eda')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `Region`")
        connection.execSQL("DROP TABLE IF EXISTS `Tile`")
        connection.execSQL("DROP TABLE IF EXISTS `RegionTile`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsRegion: MutableMap<String, TableInfo.Column> = HashMap()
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
        val _existingRegion: TableInfo = read(connection, "Region")
        if (!_infoRegion.equals(_existingRegion)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |Region(com.brinefen.shared.maps.impl.offlineHandler.db.Region).
              | Expected:
              |""".trimMargin() + _infoRegion + """
              |
              | Found:
              |""".trimMargin() + _existingRegion)
        }
        val _columnsTile: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsTile.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTile.put("map", TableInfo.Column("map", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTile.put("z", TableInfo.Column("z", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTile.put("x", TableInfo.Column("x", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTile.put("y", TableInfo.Column("y", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTile.put("version", TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTile.put("used_at", TableInfo.Column("used_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTile.put("is_available", TableInfo.Column("is_available", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTile.put("is_up_to_date", TableInfo.Column("is_up_to_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTile: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTile: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTile: TableInfo = TableInfo("Tile", _columnsTile, _foreignKeysTile, _indicesTile)
        val _existingTile: TableInfo = read(connection, "Tile")
        if (!_infoTile.equals(_existingTile)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |Tile(com.brinefen.shared.maps.impl.offlineHandler.db.Tile).
              | Expected:
              |""".trimMargin() + _infoTile + """
              |
              | Found:
              |""".trimMargin() + _existingTile)
        }
        val _columnsRegionTile: MutableMap<String, TableInfo.Column> = HashMap()
        _columnsRegionTile.put("region_id", TableInfo.Column("region_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRegionTile.put("tile_id", TableInfo.Column("tile_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRegionTile: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysRegionTile.add(TableInfo.ForeignKey("Region", "CASCADE", "CASCADE", listOf("region_id"), listOf("id")))
        _foreignKeysRegionTile.add(TableInfo.ForeignKey("Tile", "CASCADE", "CASCADE", listOf("tile_id"), listOf("id")))
        val _indicesRegionTile: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRegionTile: TableInfo = TableInfo("RegionTile", _columnsRegionTile, _foreignKeysRegionTile, _indicesRegionTile)
        val _existingRegionTile: TableInfo = read(connection, "RegionTile")
        if (!_infoRegionTile.equals(_existingRegionTile)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |RegionTile(com.brinefen.shared.maps.impl.offlineHandler.db.RegionTile).
              | Expected:
              |""".trimMargin() + _infoRegionTile + """
              |
              | Found:
              |""".trimMargin() + _existingRegionTile)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    // The schema the DAOs query (tile source, z_max and url) is the one of OfflineTilesOpenDelegate.
    return OfflineTilesOpenDelegate(this)
  }

  /**
   * Module-visible wrapper that starts invalidation tracking on the given connection through
   * internalInitInvalidationTracker.
   */
  internal fun initInvalidationTracker(connection: SQLiteConnection) {
    internalInitInvalidationTracker(connection)
  }

  /**
   * The schema has no FTS shadow tables and no views, so both maps stay empty and only the three
   * named tables are observed.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // These names must match the real table names. A write to a table missing from this list would
    // not notify observers of queries on it.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Region", "Tile", "RegionTile")
  }

  /**
   * Deletes every row of all three tables. The true flag tells Room the schema has foreign keys,
   * since RegionTile references Region and Tile, so Room handles constraint checking around the
   * deletes.
   */
  public override fun clearAllTables() {
    super.performClear(true, "Region", "Tile", "RegionTile")
  }

  /**
   * Keyed by DAO interface, with each value listing the converter classes its generated
   * implementation reports needing. Room uses this map to match converter instances to DAOs.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(RegionDao::class, RegionDaoImpl.getRequiredConverters())
    _typeConvertersMap.put(TileDao::class, TileDaoImpl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Empty because no auto-migration specs exist.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Empty list: every version step relies on the hand-written Migration objects instead.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Returns the same RegionDaoImpl on every call for this database instance.
   */
  public override fun regionDao(): RegionDao = regionDaoLazy.value

  /**
   * Returns the same TileDaoImpl on every call for this database instance.
   */
  public override fun tileDao(): TileDao = tileDaoLazy.value
}
