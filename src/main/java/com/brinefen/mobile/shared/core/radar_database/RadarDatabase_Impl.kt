/*
 * Concrete RadarDatabase that builds each DAO on first request and hands it this database, so all
 * DAOs share one instance. Room calls the create and get overrides while opening the database. The
 * invalidation tracker and clearAllTables cover the same five tables. Opening is handed to
 * RadarDatabaseOpenDelegate, and no auto-migrations, migration specs or type converters are
 * registered.
 */
package com.brinefen.mobile.shared.core.radar_database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import dd.IncaDao_Impl
import dd.IncaPrecipitationColorDao_Impl
import dd.IncaPrecipitationMapDao_Impl
import dd.IncaTemperatureColorDao_Impl
import dd.IncaTemperatureMapDao_Impl
import dd.RadarDatabaseOpenDelegate
import ed.IncaDao
import ed.IncaPrecipitationColorDao
import ed.IncaPrecipitationMapDao
import ed.IncaTemperatureColorDao
import ed.IncaTemperatureMapDao
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName"])
public class RadarDatabase_Impl : RadarDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls to incaDao() still create
   * only one IncaDao_Impl; the same holds for the four fields below.
   */
  private val _incaDao: Lazy<IncaDao> = lazy {
    IncaDao_Impl(this)
  }

  private val _incaPrecipitationColorDao: Lazy<IncaPrecipitationColorDao> = lazy {
    IncaPrecipitationColorDao_Impl(this)
  }

  private val _incaPrecipitationMapDao: Lazy<IncaPrecipitationMapDao> = lazy {
    IncaPrecipitationMapDao_Impl(this)
  }

  private val _incaTemperatureColorDao: Lazy<IncaTemperatureColorDao> = lazy {
    IncaTemperatureColorDao_Impl(this)
  }

  private val _incaTemperatureMapDao: Lazy<IncaTemperatureMapDao> = lazy {
    IncaTemperatureMapDao_Impl(this)
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps stay empty because no table is mapped to a shadow table and no view is tied to a
    // table, so only the five named tables are observed.
    val shadowTablesMap = mutableMapOf<String, String>()
    val viewTables = mutableMapOf<String, Set<String>>()
    return InvalidationTracker(this, shadowTablesMap, viewTables, "incas",
        "inca_precipitation_colors", "inca_precipitation_maps", "inca_temperature_colors",
        "inca_temperature_maps")
  }

  public override fun clearAllTables() {
    // The table list mirrors the one in createInvalidationTracker; a new table has to be added in
    // both places or it is neither cleared nor observed.
    super.performClear(true, "incas", "inca_precipitation_colors", "inca_precipitation_maps",
        "inca_temperature_colors", "inca_temperature_maps")
  }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    // The delegate receives this database, so schema creation and checks run against the same
    // instance.
    val _openDelegate: RoomOpenDelegate = RadarDatabaseOpenDelegate(this)
    return _openDelegate
  }

  /**
   * The spec map is ignored and the list is empty, so Room applies no automatic migrations.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // No AutoMigrationSpec class is demanded, which matches the empty migration list above.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      /**
       * Each DAO maps to the converter classes it needs; every list is empty, so no TypeConverter
       * instance has to be supplied for any DAO.
       */
      fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = buildMap {
    put(IncaDao::class, emptyList())
    put(IncaPrecipitationColorDao::class, emptyList())
    put(IncaPrecipitationMapDao::class, emptyList())
    put(IncaTemperatureColorDao::class, emptyList())
    put(IncaTemperatureMapDao::class, emptyList())
  }

  /**
   * Reads the Lazy, so repeated calls return the same DAO object.
   */
  public override fun incaDao(): IncaDao = _incaDao.value

  public override fun incaPrecipitationColorDao(): IncaPrecipitationColorDao =
      _incaPrecipitationColorDao.value

  public override fun incaPrecipitationMapDao(): IncaPrecipitationMapDao = _incaPrecipitationMapDao.value

  public override fun incaTemperatureColorDao(): IncaTemperatureColorDao = _incaTemperatureColorDao.value

  public override fun incaTemperatureMapDao(): IncaTemperatureMapDao = _incaTemperatureMapDao.value
}
