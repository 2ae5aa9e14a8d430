/*
 * Implements the radar database for Room. The open delegate creates, drops and validates the five
 * tables, the invalidation tracker watches them for change notifications, and each DAO accessor
 * returns a lazily built instance bound to this database. On open, Room compares the identity hash
 * stored in the file with the one given to the delegate, creates the tables on a fresh file and
 * runs onValidateSchema on an existing one. A failed check stops the open with the
 * expected-versus-found text. The schema is version 1 with no auto-migrations, so any change to a
 * table must update the version, the hash, the CREATE statement and the validation map together.
 */
package com.brinefen.shared.weather.impl.incaRadar.data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.brinefen.shared.weather.impl.incaRadar.data.db.dao.IncaDao
import com.brinefen.shared.weather.impl.incaRadar.data.db.dao.IncaDao_Impl
import com.brinefen.shared.weather.impl.incaRadar.data.db.dao.IncaPrecipitationColorTableDao
import com.brinefen.shared.weather.impl.incaRadar.data.db.dao.IncaPrecipitationColorTableDao_Impl
import com.brinefen.shared.weather.impl.incaRadar.data.db.dao.IncaPrecipitationMapDao
import com.brinefen.shared.weather.impl.incaRadar.data.db.dao.IncaPrecipitationMapDao_Impl
import com.brinefen.shared.weather.impl.incaRadar.data.db.dao.IncaTemperatureColorTableDao
import com.brinefen.shared.weather.impl.incaRadar.data.db.dao.IncaTemperatureColorTableDao_Impl
import com.brinefen.shared.weather.impl.incaRadar.data.db.dao.IncaTemperatureMapDao
import com.brinefen.shared.weather.impl.incaRadar.data.db.dao.IncaTemperatureMapDao_Impl
import kotlin.reflect.KClass

/**
 * The Room implementation of RadarDatabase (Room finds it by name): the five INCA tables, laid out
 * as in the main weather database, each DAO built once on first use.
 */
class RadarDatabase_Impl : RadarDatabase() {
  /**
   * Each DAO is built on first access and then reused; lazy's default synchronized mode means that
   * concurrent first calls still build only one instance.
   */
  private val _incaDao: Lazy<IncaDao> = lazy { IncaDao_Impl(this) }

  private val _incaPrecipitationColorTableDao: Lazy<IncaPrecipitationColorTableDao> = lazy { IncaPrecipitationColorTableDao_Impl(this) }

  private val _incaPrecipitationMapDao: Lazy<IncaPrecipitationMapDao> = lazy { IncaPrecipitationMapDao_Impl(this) }

  private val _incaTemperatureColorTableDao: Lazy<IncaTemperatureColorTableDao> = lazy { IncaTemperatureColorTableDao_Impl(this) }

  private val _incaTemperatureMapDao: Lazy<IncaTemperatureMapDao> = lazy { IncaTemperatureMapDao_Impl(this) }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    // The version and the identity hash, given twice as the current and the legacy hash, must
    // agree with the CREATE statements below and with the hash written into room_master_table.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "5f590d93fed14a4ccfccc5baf62a2a3f", "5f590d93fed14a4ccfccc5baf62a2a3f") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // incas holds at most one row per country, keyed by country_id without autoincrement, so
        // callers supply the id.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `incas` (`country_id` INTEGER NOT NULL, `src_label_image_url` TEXT, PRIMARY KEY(`country_id`))")
        // The color tables carry country_id with no foreign key. Deleting an incas row therefore
        // leaves their rows in place, unlike the rows of the two map tables.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `inca_precipitation_colors` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `country_id` INTEGER NOT NULL, `label` REAL, `color` TEXT)")
        // The map tables reference incas with ON DELETE CASCADE, which takes effect only because
        // onOpen turns foreign keys on; removing an incas row then removes its maps as well.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `inca_precipitation_maps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `country_id` INTEGER NOT NULL, `src_image_url` TEXT NOT NULL, `formatted_time` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `is_forecast` INTEGER NOT NULL, `is_current` INTEGER NOT NULL, FOREIGN KEY(`country_id`) REFERENCES `incas`(`country_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // colorLabel is the only camel-case column name here, and the validation map below must
        // spell it the same way or validation fails.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `inca_temperature_colors` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `country_id` INTEGER NOT NULL, `label` REAL, `color` TEXT, `colorLabel` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `inca_temperature_maps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `country_id` INTEGER NOT NULL, `src_image_url` TEXT NOT NULL, `formatted_time` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `is_forecast` INTEGER NOT NULL, `is_current` INTEGER NOT NULL, FOREIGN KEY(`country_id`) REFERENCES `incas`(`country_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // room_master_table holds the identity hash that Room reads on later opens to detect a
        // file whose schema no longer matches this code.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5f590d93fed14a4ccfccc5baf62a2a3f')")
      }

      // Only the five data tables are dropped; room_master_table stays.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `incas`")
        connection.execSQL("DROP TABLE IF EXISTS `inca_precipitation_colors`")
        connection.execSQL("DROP TABLE IF EXISTS `inca_precipitation_maps`")
        connection.execSQL("DROP TABLE IF EXISTS `inca_temperature_colors`")
        connection.execSQL("DROP TABLE IF EXISTS `inca_temperature_maps`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        // Hooks the invalidation tracker up to this connection, so that flows built on these
        // tables, such as IncaDao's getByCountry, learn when a table is written.
        this@RadarDatabase_Impl.internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Rebuilds the expected TableInfo of each table and compares it with what TableInfo.read
      // finds in the file. The first mismatch returns failure with both descriptions, and the
      // tables after it are not checked.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsIncas: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Column arguments are name, type, notNull and primary-key position, where 1 marks the
        // first key column and 0 a column outside the key.
        _columnsIncas.put("country_id", TableInfo.Column("country_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIncas.put("src_label_image_url", TableInfo.Column("src_label_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysIncas: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesIncas: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoIncas: TableInfo = TableInfo("incas", _columnsIncas, _foreignKeysIncas, _indicesIncas)
        val _existingIncas: TableInfo = TableInfo.read(connection, "incas")
        // TableInfo equality compares columns, foreign keys and indices, so a changed type,
        // nullability or key in the file fails here.
        if (!_infoIncas.equals(_existingIncas)) {
          return RoomOpenDelegate.ValidationResult(false, "incas(com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaEntity).\n Expected:\n" + _infoIncas + "\n Found:\n" + _existingIncas)
        }
        val _columnsIncaPrecipitationColors: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // id is expected as NOT NULL because it is the INTEGER primary key that SQLite fills
        // through AUTOINCREMENT.
        _columnsIncaPrecipitationColors.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIncaPrecipitationColors.put("country_id", TableInfo.Column("country_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIncaPrecipitationColors.put("label", TableInfo.Column("label", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIncaPrecipitationColors.put("color", TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // No foreign key and no index are expected for the color tables, matching their CREATE
        // statements.
        val _foreignKeysIncaPrecipitationColors: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesIncaPrecipitationColors: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoIncaPrecipitationColors: TableInfo = TableInfo("inca_precipitation_colors", _columnsIncaPrecipitationColors, _foreignKeysIncaPrecipitationColors, _indicesIncaPrecipitationColors)
        val _existingIncaPrecipitationColors: TableInfo = TableInfo.read(connection, "inca_precipitation_colors")
        if (!_infoIncaPrecipitationColors.equals(_existingIncaPrecipitationColors)) {
          return RoomOpenDelegate.ValidationResult(false, "inca_precipitation_colors(com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaPrecipitationColorEntity).\n Expected:\n" + _infoIncaPrecipitationColors + "\n Found:\n" + _existingIncaPrecipitationColors)
        }
        val _columnsIncaPrecipitationMaps: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsIncaPrecipitationMaps.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIncaPrecipitationMaps.put("country_id", TableInfo.Column("country_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIncaPrecipitationMaps.put("src_image_url", TableInfo.Column("src_image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIncaPrecipitationMaps.put("formatted_time", TableInfo.Column("formatted_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIncaPrecipitationMaps.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIncaPrecipitationMaps.put("is_forecast", TableInfo.Column("is_forecast", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIncaPrecipitationMaps.put("is_current", TableInfo.Column("is_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysIncaPrecipitationMaps: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Foreign key arguments are the referenced table, the on-delete action, the on-update
        // action, then the local and the referenced columns; CASCADE must match the CREATE
        // statement exactly.
        _foreignKeysIncaPrecipitationMaps.add(TableInfo.ForeignKey("incas", "CASCADE", "NO ACTION", listOf("country_id"), listOf("country_id")))
        val _indicesIncaPrecipitationMaps: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoIncaPrecipitationMaps: TableInfo = TableInfo("inca_precipitation_maps", _columnsIncaPrecipitationMaps, _foreignKeysIncaPrecipitationMaps, _indicesIncaPrecipitationMaps)
        val _existingIncaPrecipitationMaps: TableInfo = TableInfo.read(connection, "inca_precipitation_maps")
        if (!_infoIncaPrecipitationMaps.equals(_existingIncaPrecipitationMaps)) {
          return RoomOpenDelegate.ValidationResult(false, "inca_precipitation_maps(com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaPrecipitationMapEntity).\n Expected:\n" + _infoIncaPrecipitationMaps + "\n Found:\n" + _existingIncaPrecipitationMaps)
        }
        val _columnsIncaTemperatureColors: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsIncaTemperatureColors.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIncaTemperatureColors.put("country_id", TableInfo.Column("country_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIncaTemperatureColors.put("label", TableInfo.Column("label", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIncaTemperatureColors.put("color", TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIncaTemperatureColors.put("colorLabel", TableInfo.Column("colorLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysIncaTemperatureColors: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesIncaTemperatureColors: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoIncaTemperatureColors: TableInfo = TableInfo("inca_temperature_colors", _columnsIncaTemperatureColors, _foreignKeysIncaTemperatureColors, _indicesIncaTemperatureColors)
        val _existingIncaTemperatureColors: TableInfo = TableInfo.read(connection, "inca_temperature_colors")
        if (!_infoIncaTemperatureColors.equals(_existingIncaTemperatureColors)) {
          return RoomOpenDelegate.ValidationResult(false, "inca_temperature_colors(com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaTemperatureColorEntity).\n Expected:\n" + _infoIncaTemperatureColors + "\n Found:\n" + _existingIncaTemperatureColors)
        }
        val _columnsIncaTemperatureMaps: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsIncaTemperatureMaps.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIncaTemperatureMaps.put("country_id", TableInfo.Column("country_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIncaTemperatureMaps.put("src_image_url", TableInfo.Column("src_image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIncaTemperatureMaps.put("formatted_time", TableInfo.Column("formatted_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIncaTemperatureMaps.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIncaTemperatureMaps.put("is_forecast", TableInfo.Column("is_forecast", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIncaTemperatureMaps.put("is_current", TableInfo.Column("is_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysIncaTemperatureMaps: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Same foreign key as the precipitation maps, so deleting a country's incas row clears
        // both kinds of map.
        _foreignKeysIncaTemperatureMaps.add(TableInfo.ForeignKey("incas", "CASCADE", "NO ACTION", listOf("country_id"), listOf("country_id")))
        val _indicesIncaTemperatureMaps: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoIncaTemperatureMaps: TableInfo = TableInfo("inca_temperature_maps", _columnsIncaTemperatureMaps, _foreignKeysIncaTemperatureMaps, _indicesIncaTemperatureMaps)
        val _existingIncaTemperatureMaps: TableInfo = TableInfo.read(connection, "inca_temperature_maps")
        if (!_infoIncaTemperatureMaps.equals(_existingIncaTemperatureMaps)) {
          return RoomOpenDelegate.ValidationResult(false, "inca_temperature_maps(com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaTemperatureMapEntity).\n Expected:\n" + _infoIncaTemperatureMaps + "\n Found:\n" + _existingIncaTemperatureMaps)
        }
        // Reached only when all five tables match their expected layout.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * There are no FTS shadow tables and no views, so the tracker watches exactly these five names.
   * A query's flow re-runs when a write touches any table that it registered.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "incas", "inca_precipitation_colors", "inca_precipitation_maps", "inca_temperature_colors", "inca_temperature_maps")
  }

  public override fun clearAllTables() {
    // true tells Room that these tables use foreign keys, so constraint checks are deferred while
    // every row of the five tables is deleted; without that, deleting incas before the maps could
    // conflict with the references.
    super.performClear(true, "incas", "inca_precipitation_colors", "inca_precipitation_maps", "inca_temperature_colors", "inca_temperature_maps")
  }

  /**
   * Room checks this map against the converters given to the database builder. IncaDao's list is
   * empty, so it needs none.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(IncaDao::class, IncaDao_Impl.Companion.getRequiredConverters())
    _typeConvertersMap.put(IncaPrecipitationColorTableDao::class, IncaPrecipitationColorTableDao_Impl.Companion.getRequiredConverters())
    _typeConvertersMap.put(IncaPrecipitationMapDao::class, IncaPrecipitationMapDao_Impl.Companion.getRequiredConverters())
    _typeConvertersMap.put(IncaTemperatureColorTableDao::class, IncaTemperatureColorTableDao_Impl.Companion.getRequiredConverters())
    _typeConvertersMap.put(IncaTemperatureMapDao::class, IncaTemperatureMapDao_Impl.Companion.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs exist for this schema, and no auto-migrations are created.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf()

  /**
   * Each accessor reads the lazy field, so the first call builds the DAO and later calls return
   * the same instance.
   */
  public override fun incaDao(): IncaDao = _incaDao.value

  public override fun incaPrecipitationColorTableDao(): IncaPrecipitationColorTableDao = _incaPrecipitationColorTableDao.value

  public override fun incaPrecipitationMapDao(): IncaPrecipitationMapDao = _incaPrecipitationMapDao.value

  public override fun incaTemperatureColorTableDao(): IncaTemperatureColorTableDao = _incaTemperatureColorTableDao.value

  public override fun incaTemperatureMapDao(): IncaTemperatureMapDao = _incaTemperatureMapDao.value
}
