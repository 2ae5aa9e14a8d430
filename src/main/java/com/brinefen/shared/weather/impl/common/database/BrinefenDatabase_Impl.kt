/*
 * Implements the weather database on Room by creating, dropping and checking twenty-two SQLite
 * tables, tracking changes to them, listing three automatic migrations up to schema version 6, and
 * handing out seventeen DAOs built on demand. Each DAO is constructed with this database as its
 * argument. On every open, the delegate turns on foreign-key enforcement and then attaches the
 * invalidation tracker, so the cascades written in the table SQL take effect. The CREATE
 * statements, the expected TableInfo layouts in onValidateSchema and the hash written to
 * room_master_table must all describe the same layout. Changing one of them without the others
 * makes opening the database fail.
 */
package com.brinefen.shared.weather.impl.common.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration

import com.brinefen.shared.weather.impl.common.database.dao.CountryDao
import com.brinefen.shared.weather.impl.common.database.dao.CountryDao_Impl
import com.brinefen.shared.weather.impl.common.database.dao.FederalStateWeatherStationDao
import com.brinefen.shared.weather.impl.common.database.dao.FederalStateWeatherStationDao_Impl
import com.brinefen.shared.weather.impl.common.database.dao.ForecastCurrentDao
import com.brinefen.shared.weather.impl.common.database.dao.ForecastCurrentDao_Impl
import com.brinefen.shared.weather.impl.common.database.dao.ForecastLongForWeatherDao
import com.brinefen.shared.weather.impl.common.database.dao.ForecastLongForWeatherDao_Impl
import com.brinefen.shared.weather.impl.common.database.dao.ForecastLongIntervalDao
import com.brinefen.shared.weather.impl.common.database.dao.ForecastLongIntervalDao_Impl
import com.brinefen.shared.weather.impl.common.database.dao.PrecipitationAnalysisDao
import com.brinefen.shared.weather.impl.common.database.dao.PrecipitationAnalysisDao_Impl
import com.brinefen.shared.weather.impl.common.database.dao.PrecipitationForecastDao
import com.brinefen.shared.weather.impl.common.database.dao.PrecipitationForecastDao_Impl
import com.brinefen.shared.weather.impl.common.database.dao.StateDao
import com.brinefen.shared.weather.impl.common.database.dao.StateDao_Impl
import com.brinefen.shared.weather.impl.common.database.dao.StateForecastMappingDao
import com.brinefen.shared.weather.impl.common.database.dao.StateForecastMappingDao_Impl
import com.brinefen.shared.weather.impl.common.database.dao.WeatherDao
import com.brinefen.shared.weather.impl.common.database.dao.WeatherDao_Impl
import com.brinefen.shared.weather.impl.common.database.dao.WeatherForecastShortDao
import com.brinefen.shared.weather.impl.common.database.dao.WeatherForecastShortDao_Impl
import com.brinefen.shared.weather.impl.common.database.dao.WeatherLocationDao
import com.brinefen.shared.weather.impl.common.database.dao.WeatherLocationDao_Impl
import com.brinefen.shared.weather.impl.common.database.dao.WeatherLocationWeatherStationDao
import com.brinefen.shared.weather.impl.common.database.dao.WeatherLocationWeatherStationDao_Impl
import com.brinefen.shared.weather.impl.common.database.dao.WeatherLocationWebcamDao
import com.brinefen.shared.weather.impl.common.database.dao.WeatherLocationWebcamDao_Impl
import com.brinefen.shared.weather.impl.common.database.dao.WeatherStationDao
import com.brinefen.shared.weather.impl.common.database.dao.WeatherStationDao_Impl
import com.brinefen.shared.weather.impl.common.database.dao.WeatherTextDao
import com.brinefen.shared.weather.impl.common.database.dao.WeatherTextDao_Impl
import com.brinefen.shared.weather.impl.common.database.dao.WebcamDao
import com.brinefen.shared.weather.impl.common.database.dao.WebcamDao_Impl

import kotlin.reflect.KClass

import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Concrete subclass of BrinefenDatabase. Every DAO getter is overridden here to return a lazily
 * built implementation, and the delegate returned by createOpenDelegate owns table creation,
 * dropping and schema checking for the connection it is given.
 */
public class BrinefenDatabase_Impl : BrinefenDatabase() {
  /**
   * Every DAO holder in this block follows the same pattern. The lambda runs on the first read of
   * value and builds one implementation with this database as its argument, and later reads return
   * that same object. Kotlin's default lazy mode is synchronized, so two threads asking for the
   * same DAO at once still get a single instance per database object. Capturing this inside the
   * lambda is harmless because the lambda runs only after construction has finished.
   */
  private val _countryDao: Lazy<CountryDao> = lazy {
    CountryDao_Impl(this)
  }

  private val _federalStateWeatherStationDao: Lazy<FederalStateWeatherStationDao> = lazy {
    FederalStateWeatherStationDao_Impl(this)
  }

  private val _forecastCurrentDao: Lazy<ForecastCurrentDao> = lazy {
    ForecastCurrentDao_Impl(this)
  }

  private val _forecastLongForWeatherDao: Lazy<ForecastLongForWeatherDao> = lazy {
    ForecastLongForWeatherDao_Impl(this)
  }

  private val _forecastLongIntervalDao: Lazy<ForecastLongIntervalDao> = lazy {
    ForecastLongIntervalDao_Impl(this)
  }

  private val _precipitationAnalysisDao: Lazy<PrecipitationAnalysisDao> = lazy {
    PrecipitationAnalysisDao_Impl(this)
  }

  private val _precipitationForecastDao: Lazy<PrecipitationForecastDao> = lazy {
    PrecipitationForecastDao_Impl(this)
  }

  private val _stateDao: Lazy<StateDao> = lazy {
    StateDao_Impl(this)
  }

  private val _stateForecastMappingDao: Lazy<StateForecastMappingDao> = lazy {
    StateForecastMappingDao_Impl(this)
  }

  /**
   * Built only when weatherDao() is first called. If that getter is never used, no WeatherDao_Impl
   * is ever created for this database instance.
   */
  private val _weatherDao: Lazy<WeatherDao> = lazy {
    WeatherDao_Impl(this)
  }

  private val _weatherLocationDao: Lazy<WeatherLocationDao> = lazy {
    WeatherLocationDao_Impl(this)
  }

  private val _weatherLocationWeatherStationDao: Lazy<WeatherLocationWeatherStationDao> = lazy {
    WeatherLocationWeatherStationDao_Impl(this)
  }

  private val _weatherLocationWebcamDao: Lazy<WeatherLocationWebcamDao> = lazy {
    WeatherLocationWebcamDao_Impl(this)
  }

  private val _weatherForecastShortDao: Lazy<WeatherForecastShortDao> = lazy {
    WeatherForecastShortDao_Impl(this)
  }

  private val _weatherStationDao: Lazy<WeatherStationDao> = lazy {
    WeatherStationDao_Impl(this)
  }

  private val _weatherTextDao: Lazy<WeatherTextDao> = lazy {
    WeatherTextDao_Impl(this)
  }

  /**
   * This is the last of the seventeen holders. Each one is read only through its matching getter
   * at the end of the class. A new DAO therefore needs a holder here, a getter there and an entry
   * in getRequiredTypeConverterClasses, or the three lists fall out of step.
   */
  private val _webcamDao: Lazy<WebcamDao> = lazy {
    WebcamDao_Impl(this)
  }

  /**
   * Builds the delegate the library uses while opening a connection. The delegate creates or drops
   * tables, runs setup for each open and compares the layout on disk with the expected one. It
   * keeps no state of its own and works only through the connection passed to each method, so a
   * fresh object per call is enough.
   */
  public override fun createOpenDelegate(): RoomOpenDelegate {
    // The first argument, 6, is the schema version, which the library compares with the version
    // stored in the file to decide whether migrations must run. The two hash strings identify the
    // layout. The first is also written by createAllTables, and a stored hash matching neither
    // makes the open fail even when the version agrees, so a layout change without a version bump
    // is caught.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(6, "72a2a7459b5a7fffcfdd5c74d42d87fa", "c28bafe43b59842b83a5f57ec90c3762") {
      // Runs for a new database file, and after dropAllTables when the database is rebuilt from
      // scratch. Every statement uses IF NOT EXISTS, so a table that is already present keeps its
      // rows and its old layout instead of being replaced. Foreign keys may name tables created
      // later in this method, because SQLite looks up the parent table only when rows are written.
      public override fun createAllTables(connection: SQLiteConnection) {
        // Countries are keyed by a caller-supplied id. Because id is the single INTEGER primary
        // key, SQLite makes it an alias of the rowid, and a second row with the same id conflicts
        // on the key. The states table points at this id.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `countries` (`id` INTEGER NOT NULL, `name` TEXT, `symbol` TEXT, PRIMARY KEY(`id`))")
        // Holds one row per location. weather_location_id is both the primary key and the foreign
        // key to weathers, so the key already serves as the lookup index and no separate index is
        // created. ON DELETE CASCADE acts only on connections where onOpen has switched foreign
        // keys on. Example: deleting the weathers row with id 'a' also deletes the row here whose
        // weather_location_id is 'a'.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `weather_forecasts_current` (`weather_location_id` TEXT NOT NULL, `timestamp` INTEGER, `symbol_brinefen` TEXT, `symbol_original` TEXT, `symbol_wind` TEXT, `symbol_text` TEXT, `symbol_background` TEXT, `temperature_celsius` REAL, `temperature_celsius_min` REAL, `temperature_celsius_max` REAL, PRIMARY KEY(`weather_location_id`), FOREIGN KEY(`weather_location_id`) REFERENCES `weathers`(`weather_location_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Interval rows hang off one weather_forecast_longs row through forecast_long_id and are
        // removed with it by cascade. The column is nullable, and SQLite treats a NULL foreign key
        // as satisfied, so an interval stored without a parent id passes the check and is never
        // cascaded away. AUTOINCREMENT stops SQLite from reusing the ids of deleted rows, keeping
        // the counter in sqlite_sequence.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `forecast_long_intervals` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER, `forecast_long_id` INTEGER, `interval` INTEGER, `wind_direction` INTEGER, `wind_symbol` TEXT, `wind_text` TEXT, `wind_text_bft` TEXT, `wind_text_ms` TEXT, `wind_text_kn` TEXT, `wind_direction_text` TEXT, `wind_index` INTEGER, `precipitation` REAL, `precipitation_probability` REAL, `precipitation_index` INTEGER, `sun_index` INTEGER, `snow_index` INTEGER, `show_snow` INTEGER, `symbol` TEXT, `snow_line` INTEGER, `snow` REAL, `sun` REAL, `temperature` INTEGER, FOREIGN KEY(`forecast_long_id`) REFERENCES `weather_forecast_longs`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // This index sits on the child side of the cascade. Without it, every delete from
        // weather_forecast_longs would scan this whole table to find the matching intervals. Its
        // name must equal the one expected in onValidateSchema, because indices are compared by
        // name as well as by columns.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_forecast_long_intervals_forecast_long_id` ON `forecast_long_intervals` (`forecast_long_id`)")
        // Parent table of both map tables below. It is keyed by country_id rather than a generated
        // id, so it holds at most one row per country, and deleting that row clears both kinds of
        // map for the country.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `incas` (`country_id` INTEGER NOT NULL, `src_label_image_url` TEXT, PRIMARY KEY(`country_id`))")
        // Stores legend rows for precipitation maps. country_id is required but declares no
        // foreign key, so nothing checks it against incas, and deleting an incas row leaves these
        // rows in place.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `inca_precipitation_colors` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `country_id` INTEGER NOT NULL, `label` REAL, `color` TEXT)")
        // Every column here is NOT NULL, so SQLite rejects an insert that lacks the image URL, the
        // formatted time, the timestamp or either of the two is_ columns. Rows cascade away when
        // their incas row is deleted.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `inca_precipitation_maps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `country_id` INTEGER NOT NULL, `src_image_url` TEXT NOT NULL, `formatted_time` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `is_forecast` INTEGER NOT NULL, `is_current` INTEGER NOT NULL, FOREIGN KEY(`country_id`) REFERENCES `incas`(`country_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Same shape as the precipitation colors table plus a colorLabel column, which keeps its
        // camel-case spelling. Validation matches column names exactly as written, so renaming it
        // here alone would fail the check.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `inca_temperature_colors` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `country_id` INTEGER NOT NULL, `label` REAL, `color` TEXT, `colorLabel` TEXT)")
        // Mirrors inca_precipitation_maps column for column, with the same cascade from incas on
        // country_id and the same NOT NULL rules for every column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `inca_temperature_maps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `country_id` INTEGER NOT NULL, `src_image_url` TEXT NOT NULL, `formatted_time` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `is_forecast` INTEGER NOT NULL, `is_current` INTEGER NOT NULL, FOREIGN KEY(`country_id`) REFERENCES `incas`(`country_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Only id, timestamp and next_update_at are NOT NULL. country_id is a plain column with no
        // foreign key, so these rows are not tied to countries and no cascade ever touches them.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `precipitation_analyses` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `next_update_at` INTEGER NOT NULL, `interval_hours` INTEGER, `start_at` INTEGER, `end_at` INTEGER, `pro_only` INTEGER, `country_id` INTEGER, `is_current` INTEGER, `thumb_url` TEXT, `detail_url` TEXT, `full_url` TEXT)")
        // Uses the layout of precipitation_analyses plus day and country_name, and without
        // is_current. It is a separate table with no database link between the two.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `precipitation_forecasts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `next_update_at` INTEGER NOT NULL, `day` INTEGER, `interval_hours` INTEGER, `start_at` INTEGER, `end_at` INTEGER, `pro_only` INTEGER, `country_id` INTEGER, `country_name` TEXT, `thumb_url` TEXT, `detail_url` TEXT, `full_url` TEXT)")
        // This is the only foreign key whose delete action is NO ACTION rather than CASCADE. With
        // enforcement on, deleting a countries row that a state still references fails with a
        // constraint error at the end of the statement instead of removing the state. A state
        // whose country_id is NULL is not checked at all.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `states` (`id` INTEGER NOT NULL, `country_id` INTEGER, `name` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`country_id`) REFERENCES `countries`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        // Lets SQLite find the referencing states quickly when a countries row is deleted or its
        // id changes, and serves queries that filter states by country.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_states_country_id` ON `states` (`country_id`)")
        // Holds location, country and federal state fields side by side in one row under a
        // generated id. weather_location_id is required but has no foreign key, so these rows
        // outlive any weathers row with the same id.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `state_forecast_mapping` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `weather_location_id` TEXT NOT NULL, `elevation` INTEGER, `location` TEXT, `country_id` INTEGER, `country_name` TEXT, `country_symbol` TEXT, `federal_state_id` INTEGER, `federal_state_name` TEXT, `type_is_mountain` INTEGER, `type_reference` TEXT)")
        // Parent of weather_forecasts_current, weather_forecast_longs and weather_forecast_shorts,
        // all of which cascade from it. The TEXT key is declared NOT NULL explicitly, because
        // SQLite otherwise accepts NULL in a primary key that is not an INTEGER rowid alias.
        // updated_at is the only other required column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `weathers` (`weather_location_id` TEXT NOT NULL, `elevation` INTEGER, `location` TEXT, `country_id` INTEGER, `lat` REAL, `lng` REAL, `source` TEXT, `is_geolocation_based` INTEGER, `updated_at` INTEGER NOT NULL, `federal_state_id` INTEGER, `federal_state_name` TEXT, `timezone_name` TEXT, `timezone_offset` INTEGER, `inca_offset_top` REAL, `inca_offset_left` REAL, PRIMARY KEY(`weather_location_id`))")
        // Holds long-range rows per location under a generated id that forecast_long_intervals
        // references. Deleting a weathers row removes these rows and, through the second cascade,
        // their intervals, so one delete clears two levels. A row with NULL weather_location_id
        // escapes the cascade. snowLine keeps its camel-case spelling to match validation.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `weather_forecast_longs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `weather_location_id` TEXT, `date` INTEGER, `tmin` INTEGER, `tmax` INTEGER, `symbol` TEXT, `symbol_background` TEXT, `symbol_original` TEXT, `symbol_text` TEXT, `snowLine` INTEGER, `wind_text_kmh` TEXT, `wind_text_bft` TEXT, `wind_text_ms` TEXT, `wind_text_kn` TEXT, `wind_index` INTEGER, `symbol_wind` TEXT, `wind_direction` REAL, `wind_direction_text` TEXT, `precipitation` REAL, `precipitation_index` INTEGER, `precipitation_chance` REAL, `sun` INTEGER, `sun_index` INTEGER, `n_snow` TEXT, `n_snow_index` INTEGER, `n_snow_show` INTEGER, `sun_info_sunrise` INTEGER, `sun_info_sunset` INTEGER, `sun_info_civil_twilight_begin` INTEGER, `sun_info_civil_twilight_end` INTEGER, `sun_info_moonrise` INTEGER, `sun_info_moonset` INTEGER, `sun_info_moon_phase` INTEGER, FOREIGN KEY(`weather_location_id`) REFERENCES `weathers`(`weather_location_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Indexes the child column of the cascade from weathers, so deleting a location does not
        // scan every long-range row.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_weather_forecast_longs_weather_location_id` ON `weather_forecast_longs` (`weather_location_id`)")
        // Holds short-range rows per location with the same nullable, cascading
        // weather_location_id as the long-range table, but with no further child table below it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `weather_forecast_shorts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `weather_location_id` TEXT, `interval` INTEGER, `timestamp` INTEGER, `symbol` TEXT, `symbol_original` TEXT, `precipitation` REAL, `precipitation_chance` REAL, `precipitation_index` INTEGER, `sun_index` INTEGER, `n_snow_index` INTEGER, `n_snow_show` INTEGER, `wind_index` INTEGER, `temperature` INTEGER, `symbol_text` TEXT, `symbol_background` TEXT, FOREIGN KEY(`weather_location_id`) REFERENCES `weathers`(`weather_location_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Plays the same role for weather_forecast_shorts as the index above does for the
        // long-range rows.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_weather_forecast_shorts_weather_location_id` ON `weather_forecast_shorts` (`weather_location_id`)")
        // Location records with a TEXT primary key named id. No table in this schema declares a
        // foreign key to this one, so its rows are independent of weathers as far as the database
        // is concerned. The column named long is quoted like every other name.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `weather_locations` (`id` TEXT NOT NULL, `name` TEXT, `state_id` INTEGER, `height` INTEGER, `lat` REAL, `long` REAL, `type` INTEGER, `inca_offset_top` TEXT, `inca_offset_left` TEXT, PRIMARY KEY(`id`))")
        // Link table between a location and a station. The composite key admits each pair once, so
        // a second row for the same pair conflicts on the primary key. Neither id column is a
        // declared foreign key, so deleting a station or a location leaves its links behind.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `weather_location_weather_station` (`weather_location_id` TEXT NOT NULL, `weather_station_id` INTEGER NOT NULL, `distance` INTEGER NOT NULL, PRIMARY KEY(`weather_location_id`, `weather_station_id`))")
        // Links a location to a webcam, once per pair, and every column is required. No foreign
        // keys are declared, so removing a webcam does not remove these rows.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `weather_location_webcam` (`weather_location_id` TEXT NOT NULL, `webcam_id` INTEGER NOT NULL, `distance_km` INTEGER NOT NULL, `api_order_index` INTEGER NOT NULL, PRIMARY KEY(`weather_location_id`, `webcam_id`))")
        // Stations keyed by a supplied id, with name and timestamp as the only other required
        // columns.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `weather_stations` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `elevation` INTEGER, `symbol` TEXT, `timestamp` INTEGER NOT NULL, `temperature` REAL, `precipitation` REAL, `sun_index` INTEGER, `link` TEXT, PRIMARY KEY(`id`))")
        // Pairs a station id with a federal state id, each pair once. The key lists the station
        // first, which matches primary key positions 1 and 2 in validation.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `federal_state_weather_station` (`weather_station_id` INTEGER NOT NULL, `federal_state_id` INTEGER NOT NULL, PRIMARY KEY(`weather_station_id`, `federal_state_id`))")
        // Text rows point at other data through reference and reference_id rather than a foreign
        // key, so the database never checks that the referenced row exists. Every column except
        // source is NOT NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `weather_texts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reference` TEXT NOT NULL, `reference_id` INTEGER NOT NULL, `source` TEXT, `text` TEXT NOT NULL, `weather_forecast_text_type_id` INTEGER NOT NULL, `date` INTEGER NOT NULL, `provisioned_at` INTEGER NOT NULL, `created_at` INTEGER NOT NULL)")
        // external_video_url is the only column in the schema with a DEFAULT clause. An insert
        // that omits it stores NULL, but validation expects that default, so dropping the clause
        // here alone would make the check report a mismatch.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `webcams` (`id` INTEGER NOT NULL, `elevation` INTEGER, `description` TEXT, `location` TEXT, `copyright_text` TEXT, `copyright_link` TEXT, `latitude` REAL, `longitude` REAL, `timestamp` INTEGER, `image_url` TEXT, `thumbnail_url` TEXT, `archive_base_link` TEXT, `archive_image_base_url` TEXT, `video_url` TEXT, `external_video_url` TEXT DEFAULT NULL, `timezone_name` TEXT, `timezone_offset` INTEGER, PRIMARY KEY(`id`))")
        // Bookkeeping table that the library reads on each open to learn which schema layout the
        // file holds.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The fixed row id turns this into a replace of a single row, so repeated runs leave
        // exactly one stored hash. The string must equal the first hash given to RoomOpenDelegate,
        // or the next open rejects the file as having an unknown layout.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '72a2a7459b5a7fffcfdd5c74d42d87fa')")
      }

      // Removes every schema table by name, in the same order createAllTables creates them, when
      // the database is rebuilt from scratch. IF EXISTS keeps it from failing on a file where some
      // tables never existed. room_master_table is left in place, and createAllTables then
      // overwrites its hash row.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `countries`")
        connection.execSQL("DROP TABLE IF EXISTS `weather_forecasts_current`")
        connection.execSQL("DROP TABLE IF EXISTS `forecast_long_intervals`")
        connection.execSQL("DROP TABLE IF EXISTS `incas`")
        connection.execSQL("DROP TABLE IF EXISTS `inca_precipitation_colors`")
        connection.execSQL("DROP TABLE IF EXISTS `inca_precipitation_maps`")
        connection.execSQL("DROP TABLE IF EXISTS `inca_temperature_colors`")
        connection.execSQL("DROP TABLE IF EXISTS `inca_temperature_maps`")
        connection.execSQL("DROP TABLE IF EXISTS `precipitation_analyses`")
        connection.execSQL("DROP TABLE IF EXISTS `precipitation_forecasts`")
        connection.execSQL("DROP TABLE IF EXISTS `states`")
        connection.execSQL("DROP TABLE IF EXISTS `state_forecast_mapping`")
        connection.execSQL("DROP TABLE IF EXISTS `weathers`")
        connection.execSQL("DROP TABLE IF EXISTS `weather_forecast_longs`")
        connection.execSQL("DROP TABLE IF EXISTS `weather_forecast_shorts`")
        connection.execSQL("DROP TABLE IF EXISTS `weather_locations`")
        connection.execSQL("DROP TABLE IF EXISTS `weather_location_weather_station`")
        connection.execSQL("DROP TABLE IF EXISTS `weather_location_webcam`")
        connection.execSQL("DROP TABLE IF EXISTS `weather_stations`")
        connection.execSQL("DROP TABLE IF EXISTS `federal_state_weather_station`")
        connection.execSQL("DROP TABLE IF EXISTS `weather_texts`")
        connection.execSQL("DROP TABLE IF EXISTS `webcams`")
      }

      // Nothing extra runs for a new file, because createAllTables has already written every table
      // and the hash row.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Runs for every connection that is opened, whether the file is new, was migrated or was
      // already current.
      public override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        // The qualified this reaches the outer database, because a bare this inside this object
        // literal means the delegate. The call attaches the tracker built by
        // createInvalidationTracker to this connection, so writes to the tracked tables can notify
        // observers.
        this@BrinefenDatabase_Impl.internalInitInvalidationTracker(connection)
      }

      // Before any migration step, removes the library's FTS content-sync triggers. No table in
      // this schema is an FTS table, and the shadow table map given to the tracker is empty.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // Nothing extra runs once the migrations have finished.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Compares the expected layout of every table with the one found in the database.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Every table check below follows one pattern: build the expected columns, foreign keys
        // and indices, read the real layout, and return a failure on the first table that differs.
        // Later tables are not examined after a mismatch. Example: if countries lacked symbol, the
        // method would return at once with a message naming countries and CountryEntity.
        val _columnsCountries: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The Column arguments are, in order, the name, the declared type, the NOT NULL flag, the
        // position in the primary key (0 meaning not part of it), the default value and where the
        // description came from. Here id is required and first in the key.
        _columnsCountries.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCountries.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCountries.put("symbol", TableInfo.Column("symbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // An empty set means the check expects the table to have no foreign keys at all. A foreign
        // key found on disk therefore counts as a difference.
        val _foreignKeysCountries: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCountries: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCountries: TableInfo = TableInfo("countries", _columnsCountries, _foreignKeysCountries, _indicesCountries)
        // Reads the columns, foreign keys and indices that the connection reports for the named
        // table. A table missing from the file yields a description with no columns, which cannot
        // match the expected one.
        val _existingCountries: TableInfo = TableInfo.read(connection, "countries")
        // TableInfo equality compares the table name, the columns, the foreign keys and the
        // indices, so a difference in any one of them fails the check.
        if (!_infoCountries.equals(_existingCountries)) {
          // The message names the table and the entity class, then prints both layouts. The
          // library uses this text in the error it raises when validation fails.
          return RoomOpenDelegate.ValidationResult(false, "countries(com.brinefen.shared.weather.impl.common.database.model.CountryEntity).\n Expected:\n" + _infoCountries + "\n Found:\n" + _existingCountries)
        }
        val _columnsWeatherForecastsCurrent: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // A TEXT column at key position 1. Its true NOT NULL flag mirrors the NOT NULL written in
        // createAllTables.
        _columnsWeatherForecastsCurrent.put("weather_location_id", TableInfo.Column("weather_location_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastsCurrent.put("timestamp", TableInfo.Column("timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastsCurrent.put("symbol_brinefen", TableInfo.Column("symbol_brinefen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastsCurrent.put("symbol_original", TableInfo.Column("symbol_original", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastsCurrent.put("symbol_wind", TableInfo.Column("symbol_wind", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastsCurrent.put("symbol_text", TableInfo.Column("symbol_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastsCurrent.put("symbol_background", TableInfo.Column("symbol_background", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastsCurrent.put("temperature_celsius", TableInfo.Column("temperature_celsius", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastsCurrent.put("temperature_celsius_min", TableInfo.Column("temperature_celsius_min", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastsCurrent.put("temperature_celsius_max", TableInfo.Column("temperature_celsius_max", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWeatherForecastsCurrent: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // The ForeignKey arguments are, in order, the parent table, the delete action, the update
        // action, the child columns and the parent columns. This one therefore reads as ON DELETE
        // CASCADE ON UPDATE NO ACTION, matching the CREATE statement.
        _foreignKeysWeatherForecastsCurrent.add(TableInfo.ForeignKey("weathers", "CASCADE", "NO ACTION", listOf("weather_location_id"), listOf("weather_location_id")))
        val _indicesWeatherForecastsCurrent: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoWeatherForecastsCurrent: TableInfo = TableInfo("weather_forecasts_current", _columnsWeatherForecastsCurrent, _foreignKeysWeatherForecastsCurrent, _indicesWeatherForecastsCurrent)
        val _existingWeatherForecastsCurrent: TableInfo = TableInfo.read(connection, "weather_forecasts_current")
        // A missing cascade on disk, or a foreign key pointing at another table, fails here even
        // when every column matches.
        if (!_infoWeatherForecastsCurrent.equals(_existingWeatherForecastsCurrent)) {
          return RoomOpenDelegate.ValidationResult(false, "weather_forecasts_current(com.brinefen.shared.weather.impl.common.database.model.ForecastCurrentEntity).\n Expected:\n" + _infoWeatherForecastsCurrent + "\n Found:\n" + _existingWeatherForecastsCurrent)
        }
        val _columnsForecastLongIntervals: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsForecastLongIntervals.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsForecastLongIntervals.put("timestamp", TableInfo.Column("timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsForecastLongIntervals.put("forecast_long_id", TableInfo.Column("forecast_long_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsForecastLongIntervals.put("interval", TableInfo.Column("interval", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsForecastLongIntervals.put("wind_direction", TableInfo.Column("wind_direction", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsForecastLongIntervals.put("wind_symbol", TableInfo.Column("wind_symbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsForecastLongIntervals.put("wind_text", TableInfo.Column("wind_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsForecastLongIntervals.put("wind_text_bft", TableInfo.Column("wind_text_bft", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsForecastLongIntervals.put("wind_text_ms", TableInfo.Column("wind_text_ms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsForecastLongIntervals.put("wind_text_kn", TableInfo.Column("wind_text_kn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsForecastLongIntervals.put("wind_direction_text", TableInfo.Column("wind_direction_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsForecastLongIntervals.put("wind_index", TableInfo.Column("wind_index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsForecastLongIntervals.put("precipitation", TableInfo.Column("precipitation", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsForecastLongIntervals.put("precipitation_probability", TableInfo.Column("precipitation_probability", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsForecastLongIntervals.put("precipitation_index", TableInfo.Column("precipitation_index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsForecastLongIntervals.put("sun_index", TableInfo.Column("sun_index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsForecastLongIntervals.put("snow_index", TableInfo.Column("snow_index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsForecastLongIntervals.put("show_snow", TableInfo.Column("show_snow", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsForecastLongIntervals.put("symbol", TableInfo.Column("symbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsForecastLongIntervals.put("snow_line", TableInfo.Column("snow_line", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsForecastLongIntervals.put("snow", TableInfo.Column("snow", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsForecastLongIntervals.put("sun", TableInfo.Column("sun", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsForecastLongIntervals.put("temperature", TableInfo.Column("temperature", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysForecastLongIntervals: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Expects the cascade from weather_forecast_longs, linking forecast_long_id to that
        // table's id.
        _foreignKeysForecastLongIntervals.add(TableInfo.ForeignKey("weather_forecast_longs", "CASCADE", "NO ACTION", listOf("forecast_long_id"), listOf("id")))
        val _indicesForecastLongIntervals: MutableSet<TableInfo.Index> = mutableSetOf()
        // The Index arguments are, in order, the name, the unique flag, the columns and the sort
        // orders. false means repeated values are allowed, as many intervals share one parent.
        _indicesForecastLongIntervals.add(TableInfo.Index("index_forecast_long_intervals_forecast_long_id", false, listOf("forecast_long_id"), listOf("ASC")))
        val _infoForecastLongIntervals: TableInfo = TableInfo("forecast_long_intervals", _columnsForecastLongIntervals, _foreignKeysForecastLongIntervals, _indicesForecastLongIntervals)
        val _existingForecastLongIntervals: TableInfo = TableInfo.read(connection, "forecast_long_intervals")
        if (!_infoForecastLongIntervals.equals(_existingForecastLongIntervals)) {
          return RoomOpenDelegate.ValidationResult(false, "forecast_long_intervals(com.brinefen.shared.weather.impl.common.database.model.ForecastLongIntervalEntity).\n Expected:\n" + _infoForecastLongIntervals + "\n Found:\n" + _existingForecastLongIntervals)
        }
        val _columnsIncas: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsIncas.put("country_id", TableInfo.Column("country_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIncas.put("src_label_image_url", TableInfo.Column("src_label_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysIncas: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesIncas: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoIncas: TableInfo = TableInfo("incas", _columnsIncas, _foreignKeysIncas, _indicesIncas)
        // A missing incas table reads back with no columns and fails here before either map table
        // is checked.
        val _existingIncas: TableInfo = TableInfo.read(connection, "incas")
        if (!_infoIncas.equals(_existingIncas)) {
          return RoomOpenDelegate.ValidationResult(false, "incas(com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaEntity).\n Expected:\n" + _infoIncas + "\n Found:\n" + _existingIncas)
        }
        val _columnsIncaPrecipitationColors: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsIncaPrecipitationColors.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // country_id is required, yet unlike the map tables this table expects no foreign key, so
        // its set stays empty.
        _columnsIncaPrecipitationColors.put("country_id", TableInfo.Column("country_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIncaPrecipitationColors.put("label", TableInfo.Column("label", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIncaPrecipitationColors.put("color", TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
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
        // The map tables expect every column to be required, unlike the color tables, where only
        // id and country_id are.
        _columnsIncaPrecipitationMaps.put("src_image_url", TableInfo.Column("src_image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIncaPrecipitationMaps.put("formatted_time", TableInfo.Column("formatted_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIncaPrecipitationMaps.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIncaPrecipitationMaps.put("is_forecast", TableInfo.Column("is_forecast", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIncaPrecipitationMaps.put("is_current", TableInfo.Column("is_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysIncaPrecipitationMaps: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Follows the same cascade shape as the forecast tables, but keyed on country_id on both
        // the child and the parent side.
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
        // colorLabel is matched by its exact camel-case spelling.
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
        _foreignKeysIncaTemperatureMaps.add(TableInfo.ForeignKey("incas", "CASCADE", "NO ACTION", listOf("country_id"), listOf("country_id")))
        val _indicesIncaTemperatureMaps: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoIncaTemperatureMaps: TableInfo = TableInfo("inca_temperature_maps", _columnsIncaTemperatureMaps, _foreignKeysIncaTemperatureMaps, _indicesIncaTemperatureMaps)
        val _existingIncaTemperatureMaps: TableInfo = TableInfo.read(connection, "inca_temperature_maps")
        if (!_infoIncaTemperatureMaps.equals(_existingIncaTemperatureMaps)) {
          return RoomOpenDelegate.ValidationResult(false, "inca_temperature_maps(com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaTemperatureMapEntity).\n Expected:\n" + _infoIncaTemperatureMaps + "\n Found:\n" + _existingIncaTemperatureMaps)
        }
        val _columnsPrecipitationAnalyses: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPrecipitationAnalyses.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // timestamp and next_update_at are flagged true here to mirror NOT NULL in
        // createAllTables. Flipping either side alone fails validation.
        _columnsPrecipitationAnalyses.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPrecipitationAnalyses.put("next_update_at", TableInfo.Column("next_update_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPrecipitationAnalyses.put("interval_hours", TableInfo.Column("interval_hours", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPrecipitationAnalyses.put("start_at", TableInfo.Column("start_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPrecipitationAnalyses.put("end_at", TableInfo.Column("end_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPrecipitationAnalyses.put("pro_only", TableInfo.Column("pro_only", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPrecipitationAnalyses.put("country_id", TableInfo.Column("country_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPrecipitationAnalyses.put("is_current", TableInfo.Column("is_current", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPrecipitationAnalyses.put("thumb_url", TableInfo.Column("thumb_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPrecipitationAnalyses.put("detail_url", TableInfo.Column("detail_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPrecipitationAnalyses.put("full_url", TableInfo.Column("full_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPrecipitationAnalyses: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPrecipitationAnalyses: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPrecipitationAnalyses: TableInfo = TableInfo("precipitation_analyses", _columnsPrecipitationAnalyses, _foreignKeysPrecipitationAnalyses, _indicesPrecipitationAnalyses)
        val _existingPrecipitationAnalyses: TableInfo = TableInfo.read(connection, "precipitation_analyses")
        if (!_infoPrecipitationAnalyses.equals(_existingPrecipitationAnalyses)) {
          return RoomOpenDelegate.ValidationResult(false, "precipitation_analyses(com.brinefen.shared.weather.impl.common.database.model.PrecipitationAnalysisEntity).\n Expected:\n" + _infoPrecipitationAnalyses + "\n Found:\n" + _existingPrecipitationAnalyses)
        }
        val _columnsPrecipitationForecasts: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The checks for this table and the analyses table run independently. A mismatch in either
        // one stops the method at that table.
        _columnsPrecipitationForecasts.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPrecipitationForecasts.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPrecipitationForecasts.put("next_update_at", TableInfo.Column("next_update_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPrecipitationForecasts.put("day", TableInfo.Column("day", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPrecipitationForecasts.put("interval_hours", TableInfo.Column("interval_hours", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPrecipitationForecasts.put("start_at", TableInfo.Column("start_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPrecipitationForecasts.put("end_at", TableInfo.Column("end_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPrecipitationForecasts.put("pro_only", TableInfo.Column("pro_only", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPrecipitationForecasts.put("country_id", TableInfo.Column("country_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPrecipitationForecasts.put("country_name", TableInfo.Column("country_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPrecipitationForecasts.put("thumb_url", TableInfo.Column("thumb_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPrecipitationForecasts.put("detail_url", TableInfo.Column("detail_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPrecipitationForecasts.put("full_url", TableInfo.Column("full_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPrecipitationForecasts: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPrecipitationForecasts: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPrecipitationForecasts: TableInfo = TableInfo("precipitation_forecasts", _columnsPrecipitationForecasts, _foreignKeysPrecipitationForecasts, _indicesPrecipitationForecasts)
        val _existingPrecipitationForecasts: TableInfo = TableInfo.read(connection, "precipitation_forecasts")
        if (!_infoPrecipitationForecasts.equals(_existingPrecipitationForecasts)) {
          return RoomOpenDelegate.ValidationResult(false, "precipitation_forecasts(com.brinefen.shared.weather.impl.common.database.model.PrecipitationForecastEntity).\n Expected:\n" + _infoPrecipitationForecasts + "\n Found:\n" + _existingPrecipitationForecasts)
        }
        val _columnsStates: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsStates.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStates.put("country_id", TableInfo.Column("country_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStates.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStates: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Both actions are NO ACTION, so this is the one foreign key in the schema without a
        // cascade.
        _foreignKeysStates.add(TableInfo.ForeignKey("countries", "NO ACTION", "NO ACTION", listOf("country_id"), listOf("id")))
        val _indicesStates: MutableSet<TableInfo.Index> = mutableSetOf()
        // The index on country_id must be present on disk. A file without it fails validation even
        // though queries would still run.
        _indicesStates.add(TableInfo.Index("index_states_country_id", false, listOf("country_id"), listOf("ASC")))
        val _infoStates: TableInfo = TableInfo("states", _columnsStates, _foreignKeysStates, _indicesStates)
        val _existingStates: TableInfo = TableInfo.read(connection, "states")
        if (!_infoStates.equals(_existingStates)) {
          return RoomOpenDelegate.ValidationResult(false, "states(com.brinefen.shared.weather.impl.common.database.model.StateEntity).\n Expected:\n" + _infoStates + "\n Found:\n" + _existingStates)
        }
        val _columnsStateForecastMapping: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsStateForecastMapping.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // weather_location_id is required here, but no foreign key is expected, so the set built
        // next stays empty.
        _columnsStateForecastMapping.put("weather_location_id", TableInfo.Column("weather_location_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStateForecastMapping.put("elevation", TableInfo.Column("elevation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStateForecastMapping.put("location", TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStateForecastMapping.put("country_id", TableInfo.Column("country_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStateForecastMapping.put("country_name", TableInfo.Column("country_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStateForecastMapping.put("country_symbol", TableInfo.Column("country_symbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStateForecastMapping.put("federal_state_id", TableInfo.Column("federal_state_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStateForecastMapping.put("federal_state_name", TableInfo.Column("federal_state_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStateForecastMapping.put("type_is_mountain", TableInfo.Column("type_is_mountain", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStateForecastMapping.put("type_reference", TableInfo.Column("type_reference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStateForecastMapping: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesStateForecastMapping: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoStateForecastMapping: TableInfo = TableInfo("state_forecast_mapping", _columnsStateForecastMapping, _foreignKeysStateForecastMapping, _indicesStateForecastMapping)
        val _existingStateForecastMapping: TableInfo = TableInfo.read(connection, "state_forecast_mapping")
        if (!_infoStateForecastMapping.equals(_existingStateForecastMapping)) {
          return RoomOpenDelegate.ValidationResult(false, "state_forecast_mapping(com.brinefen.shared.weather.impl.common.database.model.StateForecastMappingEntity).\n Expected:\n" + _infoStateForecastMapping + "\n Found:\n" + _existingStateForecastMapping)
        }
        val _columnsWeathers: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // weathers declares no foreign keys of its own and appears only as the parent side in this
        // schema.
        _columnsWeathers.put("weather_location_id", TableInfo.Column("weather_location_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeathers.put("elevation", TableInfo.Column("elevation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeathers.put("location", TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeathers.put("country_id", TableInfo.Column("country_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeathers.put("lat", TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeathers.put("lng", TableInfo.Column("lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeathers.put("source", TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeathers.put("is_geolocation_based", TableInfo.Column("is_geolocation_based", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // updated_at is the one required column besides the key.
        _columnsWeathers.put("updated_at", TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeathers.put("federal_state_id", TableInfo.Column("federal_state_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeathers.put("federal_state_name", TableInfo.Column("federal_state_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeathers.put("timezone_name", TableInfo.Column("timezone_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeathers.put("timezone_offset", TableInfo.Column("timezone_offset", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeathers.put("inca_offset_top", TableInfo.Column("inca_offset_top", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeathers.put("inca_offset_left", TableInfo.Column("inca_offset_left", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWeathers: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWeathers: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoWeathers: TableInfo = TableInfo("weathers", _columnsWeathers, _foreignKeysWeathers, _indicesWeathers)
        val _existingWeathers: TableInfo = TableInfo.read(connection, "weathers")
        if (!_infoWeathers.equals(_existingWeathers)) {
          return RoomOpenDelegate.ValidationResult(false, "weathers(com.brinefen.shared.weather.impl.common.database.model.WeatherEntity).\n Expected:\n" + _infoWeathers + "\n Found:\n" + _existingWeathers)
        }
        val _columnsWeatherForecastLongs: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsWeatherForecastLongs.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastLongs.put("weather_location_id", TableInfo.Column("weather_location_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastLongs.put("date", TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastLongs.put("tmin", TableInfo.Column("tmin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastLongs.put("tmax", TableInfo.Column("tmax", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastLongs.put("symbol", TableInfo.Column("symbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastLongs.put("symbol_background", TableInfo.Column("symbol_background", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastLongs.put("symbol_original", TableInfo.Column("symbol_original", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastLongs.put("symbol_text", TableInfo.Column("symbol_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // snowLine keeps its camel-case name, unlike the snake_case columns around it.
        _columnsWeatherForecastLongs.put("snowLine", TableInfo.Column("snowLine", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastLongs.put("wind_text_kmh", TableInfo.Column("wind_text_kmh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastLongs.put("wind_text_bft", TableInfo.Column("wind_text_bft", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastLongs.put("wind_text_ms", TableInfo.Column("wind_text_ms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastLongs.put("wind_text_kn", TableInfo.Column("wind_text_kn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastLongs.put("wind_index", TableInfo.Column("wind_index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastLongs.put("symbol_wind", TableInfo.Column("symbol_wind", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastLongs.put("wind_direction", TableInfo.Column("wind_direction", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastLongs.put("wind_direction_text", TableInfo.Column("wind_direction_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastLongs.put("precipitation", TableInfo.Column("precipitation", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastLongs.put("precipitation_index", TableInfo.Column("precipitation_index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastLongs.put("precipitation_chance", TableInfo.Column("precipitation_chance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastLongs.put("sun", TableInfo.Column("sun", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastLongs.put("sun_index", TableInfo.Column("sun_index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastLongs.put("n_snow", TableInfo.Column("n_snow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastLongs.put("n_snow_index", TableInfo.Column("n_snow_index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastLongs.put("n_snow_show", TableInfo.Column("n_snow_show", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastLongs.put("sun_info_sunrise", TableInfo.Column("sun_info_sunrise", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastLongs.put("sun_info_sunset", TableInfo.Column("sun_info_sunset", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastLongs.put("sun_info_civil_twilight_begin", TableInfo.Column("sun_info_civil_twilight_begin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastLongs.put("sun_info_civil_twilight_end", TableInfo.Column("sun_info_civil_twilight_end", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastLongs.put("sun_info_moonrise", TableInfo.Column("sun_info_moonrise", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastLongs.put("sun_info_moonset", TableInfo.Column("sun_info_moonset", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastLongs.put("sun_info_moon_phase", TableInfo.Column("sun_info_moon_phase", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWeatherForecastLongs: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // The cascade from weathers, which together with the interval cascade gives two levels of
        // deletion.
        _foreignKeysWeatherForecastLongs.add(TableInfo.ForeignKey("weathers", "CASCADE", "NO ACTION", listOf("weather_location_id"), listOf("weather_location_id")))
        val _indicesWeatherForecastLongs: MutableSet<TableInfo.Index> = mutableSetOf()
        // The expected index name matches the CREATE INDEX statement character for character.
        _indicesWeatherForecastLongs.add(TableInfo.Index("index_weather_forecast_longs_weather_location_id", false, listOf("weather_location_id"), listOf("ASC")))
        val _infoWeatherForecastLongs: TableInfo = TableInfo("weather_forecast_longs", _columnsWeatherForecastLongs, _foreignKeysWeatherForecastLongs, _indicesWeatherForecastLongs)
        val _existingWeatherForecastLongs: TableInfo = TableInfo.read(connection, "weather_forecast_longs")
        if (!_infoWeatherForecastLongs.equals(_existingWeatherForecastLongs)) {
          return RoomOpenDelegate.ValidationResult(false, "weather_forecast_longs(com.brinefen.shared.weather.impl.common.database.model.WeatherForecastLongEntity).\n Expected:\n" + _infoWeatherForecastLongs + "\n Found:\n" + _existingWeatherForecastLongs)
        }
        val _columnsWeatherForecastShorts: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Only id is required. All other short-range columns, including weather_location_id, may
        // be NULL.
        _columnsWeatherForecastShorts.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastShorts.put("weather_location_id", TableInfo.Column("weather_location_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastShorts.put("interval", TableInfo.Column("interval", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastShorts.put("timestamp", TableInfo.Column("timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastShorts.put("symbol", TableInfo.Column("symbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastShorts.put("symbol_original", TableInfo.Column("symbol_original", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastShorts.put("precipitation", TableInfo.Column("precipitation", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastShorts.put("precipitation_chance", TableInfo.Column("precipitation_chance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastShorts.put("precipitation_index", TableInfo.Column("precipitation_index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastShorts.put("sun_index", TableInfo.Column("sun_index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastShorts.put("n_snow_index", TableInfo.Column("n_snow_index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastShorts.put("n_snow_show", TableInfo.Column("n_snow_show", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastShorts.put("wind_index", TableInfo.Column("wind_index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastShorts.put("temperature", TableInfo.Column("temperature", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastShorts.put("symbol_text", TableInfo.Column("symbol_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherForecastShorts.put("symbol_background", TableInfo.Column("symbol_background", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWeatherForecastShorts: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysWeatherForecastShorts.add(TableInfo.ForeignKey("weathers", "CASCADE", "NO ACTION", listOf("weather_location_id"), listOf("weather_location_id")))
        val _indicesWeatherForecastShorts: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesWeatherForecastShorts.add(TableInfo.Index("index_weather_forecast_shorts_weather_location_id", false, listOf("weather_location_id"), listOf("ASC")))
        val _infoWeatherForecastShorts: TableInfo = TableInfo("weather_forecast_shorts", _columnsWeatherForecastShorts, _foreignKeysWeatherForecastShorts, _indicesWeatherForecastShorts)
        val _existingWeatherForecastShorts: TableInfo = TableInfo.read(connection, "weather_forecast_shorts")
        if (!_infoWeatherForecastShorts.equals(_existingWeatherForecastShorts)) {
          return RoomOpenDelegate.ValidationResult(false, "weather_forecast_shorts(com.brinefen.shared.weather.impl.common.database.model.WeatherForecastShortEntity).\n Expected:\n" + _infoWeatherForecastShorts + "\n Found:\n" + _existingWeatherForecastShorts)
        }
        val _columnsWeatherLocations: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // A TEXT id as the primary key. No other column in weather_locations is required.
        _columnsWeatherLocations.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherLocations.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherLocations.put("state_id", TableInfo.Column("state_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherLocations.put("height", TableInfo.Column("height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherLocations.put("lat", TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherLocations.put("long", TableInfo.Column("long", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherLocations.put("type", TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherLocations.put("inca_offset_top", TableInfo.Column("inca_offset_top", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherLocations.put("inca_offset_left", TableInfo.Column("inca_offset_left", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWeatherLocations: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWeatherLocations: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoWeatherLocations: TableInfo = TableInfo("weather_locations", _columnsWeatherLocations, _foreignKeysWeatherLocations, _indicesWeatherLocations)
        val _existingWeatherLocations: TableInfo = TableInfo.read(connection, "weather_locations")
        if (!_infoWeatherLocations.equals(_existingWeatherLocations)) {
          return RoomOpenDelegate.ValidationResult(false, "weather_locations(com.brinefen.shared.weather.impl.common.database.model.WeatherLocationEntity).\n Expected:\n" + _infoWeatherLocations + "\n Found:\n" + _existingWeatherLocations)
        }
        val _columnsWeatherLocationWeatherStation: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Composite key: position 1 for the location id and position 2 for the station id,
        // matching PRIMARY KEY(weather_location_id, weather_station_id). Swapping the positions
        // would fail validation even though the columns are the same.
        _columnsWeatherLocationWeatherStation.put("weather_location_id", TableInfo.Column("weather_location_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherLocationWeatherStation.put("weather_station_id", TableInfo.Column("weather_station_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherLocationWeatherStation.put("distance", TableInfo.Column("distance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWeatherLocationWeatherStation: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWeatherLocationWeatherStation: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoWeatherLocationWeatherStation: TableInfo = TableInfo("weather_location_weather_station", _columnsWeatherLocationWeatherStation, _foreignKeysWeatherLocationWeatherStation, _indicesWeatherLocationWeatherStation)
        val _existingWeatherLocationWeatherStation: TableInfo = TableInfo.read(connection, "weather_location_weather_station")
        if (!_infoWeatherLocationWeatherStation.equals(_existingWeatherLocationWeatherStation)) {
          return RoomOpenDelegate.ValidationResult(false, "weather_location_weather_station(com.brinefen.shared.weather.impl.common.database.model.WeatherLocationWeatherStationEntity).\n Expected:\n" + _infoWeatherLocationWeatherStation + "\n Found:\n" + _existingWeatherLocationWeatherStation)
        }
        val _columnsWeatherLocationWebcam: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsWeatherLocationWebcam.put("weather_location_id", TableInfo.Column("weather_location_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // webcam_id takes position 2 of the composite key, after weather_location_id.
        _columnsWeatherLocationWebcam.put("webcam_id", TableInfo.Column("webcam_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherLocationWebcam.put("distance_km", TableInfo.Column("distance_km", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherLocationWebcam.put("api_order_index", TableInfo.Column("api_order_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWeatherLocationWebcam: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWeatherLocationWebcam: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoWeatherLocationWebcam: TableInfo = TableInfo("weather_location_webcam", _columnsWeatherLocationWebcam, _foreignKeysWeatherLocationWebcam, _indicesWeatherLocationWebcam)
        val _existingWeatherLocationWebcam: TableInfo = TableInfo.read(connection, "weather_location_webcam")
        if (!_infoWeatherLocationWebcam.equals(_existingWeatherLocationWebcam)) {
          return RoomOpenDelegate.ValidationResult(false, "weather_location_webcam(com.brinefen.shared.weather.impl.common.database.model.WeatherLocationWebcamEntity).\n Expected:\n" + _infoWeatherLocationWebcam + "\n Found:\n" + _existingWeatherLocationWebcam)
        }
        val _columnsWeatherStations: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsWeatherStations.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // name and timestamp are the required columns besides id.
        _columnsWeatherStations.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherStations.put("elevation", TableInfo.Column("elevation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherStations.put("symbol", TableInfo.Column("symbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherStations.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherStations.put("temperature", TableInfo.Column("temperature", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherStations.put("precipitation", TableInfo.Column("precipitation", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherStations.put("sun_index", TableInfo.Column("sun_index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherStations.put("link", TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWeatherStations: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWeatherStations: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoWeatherStations: TableInfo = TableInfo("weather_stations", _columnsWeatherStations, _foreignKeysWeatherStations, _indicesWeatherStations)
        val _existingWeatherStations: TableInfo = TableInfo.read(connection, "weather_stations")
        if (!_infoWeatherStations.equals(_existingWeatherStations)) {
          return RoomOpenDelegate.ValidationResult(false, "weather_stations(com.brinefen.shared.weather.impl.common.database.model.WeatherStationEntity).\n Expected:\n" + _infoWeatherStations + "\n Found:\n" + _existingWeatherStations)
        }
        val _columnsFederalStateWeatherStation: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The station id comes first in the key, then the federal state id, in the same order as
        // PRIMARY KEY in the CREATE statement.
        _columnsFederalStateWeatherStation.put("weather_station_id", TableInfo.Column("weather_station_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFederalStateWeatherStation.put("federal_state_id", TableInfo.Column("federal_state_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFederalStateWeatherStation: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesFederalStateWeatherStation: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoFederalStateWeatherStation: TableInfo = TableInfo("federal_state_weather_station", _columnsFederalStateWeatherStation, _foreignKeysFederalStateWeatherStation, _indicesFederalStateWeatherStation)
        val _existingFederalStateWeatherStation: TableInfo = TableInfo.read(connection, "federal_state_weather_station")
        if (!_infoFederalStateWeatherStation.equals(_existingFederalStateWeatherStation)) {
          return RoomOpenDelegate.ValidationResult(false, "federal_state_weather_station(com.brinefen.shared.weather.impl.common.database.model.FederalStateWeatherStationEntity).\n Expected:\n" + _infoFederalStateWeatherStation + "\n Found:\n" + _existingFederalStateWeatherStation)
        }
        val _columnsWeatherTexts: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsWeatherTexts.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherTexts.put("reference", TableInfo.Column("reference", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // reference and reference_id are both required, and together they address the row a text
        // belongs to.
        _columnsWeatherTexts.put("reference_id", TableInfo.Column("reference_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherTexts.put("source", TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherTexts.put("text", TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherTexts.put("weather_forecast_text_type_id", TableInfo.Column("weather_forecast_text_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherTexts.put("date", TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherTexts.put("provisioned_at", TableInfo.Column("provisioned_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherTexts.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWeatherTexts: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWeatherTexts: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoWeatherTexts: TableInfo = TableInfo("weather_texts", _columnsWeatherTexts, _foreignKeysWeatherTexts, _indicesWeatherTexts)
        val _existingWeatherTexts: TableInfo = TableInfo.read(connection, "weather_texts")
        if (!_infoWeatherTexts.equals(_existingWeatherTexts)) {
          return RoomOpenDelegate.ValidationResult(false, "weather_texts(com.brinefen.shared.weather.impl.common.database.model.WeatherTextEntity).\n Expected:\n" + _infoWeatherTexts + "\n Found:\n" + _existingWeatherTexts)
        }
        val _columnsWebcams: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsWebcams.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebcams.put("elevation", TableInfo.Column("elevation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebcams.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebcams.put("location", TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebcams.put("copyright_text", TableInfo.Column("copyright_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebcams.put("copyright_link", TableInfo.Column("copyright_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebcams.put("latitude", TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebcams.put("longitude", TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebcams.put("timestamp", TableInfo.Column("timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebcams.put("image_url", TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebcams.put("thumbnail_url", TableInfo.Column("thumbnail_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebcams.put("archive_base_link", TableInfo.Column("archive_base_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebcams.put("archive_image_base_url", TableInfo.Column("archive_image_base_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebcams.put("video_url", TableInfo.Column("video_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The fifth argument is the default value. This is the only column expecting the text NULL
        // as its default, which matches DEFAULT NULL in createAllTables.
        _columnsWebcams.put("external_video_url", TableInfo.Column("external_video_url", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsWebcams.put("timezone_name", TableInfo.Column("timezone_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebcams.put("timezone_offset", TableInfo.Column("timezone_offset", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWebcams: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWebcams: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoWebcams: TableInfo = TableInfo("webcams", _columnsWebcams, _foreignKeysWebcams, _indicesWebcams)
        val _existingWebcams: TableInfo = TableInfo.read(connection, "webcams")
        if (!_infoWebcams.equals(_existingWebcams)) {
          return RoomOpenDelegate.ValidationResult(false, "webcams(com.brinefen.shared.weather.impl.common.database.model.WebcamEntity).\n Expected:\n" + _infoWebcams + "\n Found:\n" + _existingWebcams)
        }
        // Reached only when all twenty-two tables matched their expected layout.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Names every table that the tracker watches. The two empty maps mean there are no FTS shadow
   * tables and no views, so each name stands for itself. A table left out of this list would never
   * notify observers of its changes.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "countries", "weather_forecasts_current", "forecast_long_intervals", "incas", "inca_precipitation_colors", "inca_precipitation_maps", "inca_temperature_colors", "inca_temperature_maps", "precipitation_analyses", "precipitation_forecasts", "states", "state_forecast_mapping", "weathers", "weather_forecast_longs", "weather_forecast_shorts", "weather_locations", "weather_location_weather_station", "weather_location_webcam", "weather_stations", "federal_state_weather_station", "weather_texts", "webcams")
  }

  /**
   * Empties all twenty-two tables without dropping them.
   */
  public override fun clearAllTables() {
    // Passing true tells the library the schema has foreign keys, so it defers their checks to the
    // end of the clearing transaction. That lets countries be emptied before states, even though
    // states references countries with NO ACTION, because both tables are empty by commit time.
    super.performClear(true, "countries", "weather_forecasts_current", "forecast_long_intervals", "incas", "inca_precipitation_colors", "inca_precipitation_maps", "inca_temperature_colors", "inca_temperature_maps", "precipitation_analyses", "precipitation_forecasts", "states", "state_forecast_mapping", "weathers", "weather_forecast_longs", "weather_forecast_shorts", "weather_locations", "weather_location_weather_station", "weather_location_webcam", "weather_stations", "federal_state_weather_station", "weather_texts", "webcams")
  }

  /**
   * Maps each DAO interface to the converter classes that its implementation reports through its
   * companion. The library uses this map while building the database to check the converters those
   * DAOs rely on.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(CountryDao::class, CountryDao_Impl.Companion.getRequiredConverters())
    _typeConvertersMap.put(FederalStateWeatherStationDao::class, FederalStateWeatherStationDao_Impl.Companion.getRequiredConverters())
    _typeConvertersMap.put(ForecastCurrentDao::class, ForecastCurrentDao_Impl.Companion.getRequiredConverters())
    _typeConvertersMap.put(ForecastLongForWeatherDao::class, ForecastLongForWeatherDao_Impl.Companion.getRequiredConverters())
    _typeConvertersMap.put(ForecastLongIntervalDao::class, ForecastLongIntervalDao_Impl.Companion.getRequiredConverters())
    _typeConvertersMap.put(PrecipitationAnalysisDao::class, PrecipitationAnalysisDao_Impl.Companion.getRequiredConverters())
    _typeConvertersMap.put(PrecipitationForecastDao::class, PrecipitationForecastDao_Impl.Companion.getRequiredConverters())
    _typeConvertersMap.put(StateDao::class, StateDao_Impl.Companion.getRequiredConverters())
    _typeConvertersMap.put(StateForecastMappingDao::class, StateForecastMappingDao_Impl.Companion.getRequiredConverters())
    _typeConvertersMap.put(WeatherDao::class, WeatherDao_Impl.Companion.getRequiredConverters())
    _typeConvertersMap.put(WeatherLocationDao::class, WeatherLocationDao_Impl.Companion.getRequiredConverters())
    _typeConvertersMap.put(WeatherLocationWeatherStationDao::class, WeatherLocationWeatherStationDao_Impl.Companion.getRequiredConverters())
    _typeConvertersMap.put(WeatherLocationWebcamDao::class, WeatherLocationWebcamDao_Impl.Companion.getRequiredConverters())
    _typeConvertersMap.put(WeatherForecastShortDao::class, WeatherForecastShortDao_Impl.Companion.getRequiredConverters())
    _typeConvertersMap.put(WeatherStationDao::class, WeatherStationDao_Impl.Companion.getRequiredConverters())
    _typeConvertersMap.put(WeatherTextDao::class, WeatherTextDao_Impl.Companion.getRequiredConverters())
    _typeConvertersMap.put(WebcamDao::class, WebcamDao_Impl.Companion.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * None of the automatic migrations needs a spec object, so the returned set is empty and callers
   * need not supply any spec.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns the three automatic steps in version order. The incoming spec map is never read, which
   * fits the empty set returned above.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    // The library chains these steps, so a database at version 3 passes through 3 to 4, 4 to 5 and
    // 5 to 6 to reach the version given in createOpenDelegate.
    _autoMigrations.add(BrinefenDatabase_AutoMigration_3_4_Impl())
    _autoMigrations.add(BrinefenDatabase_AutoMigration_4_5_Impl())
    _autoMigrations.add(BrinefenDatabase_AutoMigration_5_6_Impl())
    return _autoMigrations
  }

  /**
   * Each getter reads its lazy holder, so the first call builds the DAO and every later call
   * returns that same object.
   */
  public override fun countryDao(): CountryDao = _countryDao.value

  public override fun federalStateWeatherStationDao(): FederalStateWeatherStationDao = _federalStateWeatherStationDao.value

  public override fun forecastCurrentDao(): ForecastCurrentDao = _forecastCurrentDao.value

  public override fun forecastLongForWeatherDao(): ForecastLongForWeatherDao = _forecastLongForWeatherDao.value

  public override fun forecastLongIntervalDao(): ForecastLongIntervalDao = _forecastLongIntervalDao.value

  public override fun precipitationAnalysisDao(): PrecipitationAnalysisDao = _precipitationAnalysisDao.value

  public override fun precipitationForecastDao(): PrecipitationForecastDao = _precipitationForecastDao.value

  public override fun stateDao(): StateDao = _stateDao.value

  public override fun stateForecastMappingDao(): StateForecastMappingDao = _stateForecastMappingDao.value

  public override fun weatherDao(): WeatherDao = _weatherDao.value

  public override fun weatherForecastShortDao(): WeatherForecastShortDao = _weatherForecastShortDao.value

  public override fun weatherLocationDao(): WeatherLocationDao = _weatherLocationDao.value

  public override fun weatherLocationWeatherStationDao(): WeatherLocationWeatherStationDao = _weatherLocationWeatherStationDao.value

  public override fun weatherLocationWebcamDao(): WeatherLocationWebcamDao = _weatherLocationWebcamDao.value

  public override fun weatherStationDao(): WeatherStationDao = _weatherStationDao.value

  public override fun weatherTextDao(): WeatherTextDao = _weatherTextDao.value

  /**
   * The seventeenth getter. Like the others, it returns the instance bound to this database, so
   * DAOs from two database objects are never shared.
   */
  public override fun webcamDao(): WebcamDao = _webcamDao.value
}
