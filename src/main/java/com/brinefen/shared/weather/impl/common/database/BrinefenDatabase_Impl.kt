package com.brinefen.shared.weather.impl.common.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate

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

import androidx.room.util.TableInfo as q_2

public class BrinefenDatabase_Impl : BrinefenDatabase() {
  /**
   * Each DAO is created on first use and then reused for the life of this database instance.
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

  private val _webcamDao: Lazy<WebcamDao> = lazy {
    WebcamDao_Impl(this)
  }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    // The first number is the schema version; an existing database at a lower version goes through
    // the migrations registered below before use. The first string is the identity hash that
    // createAllTables stores in room_master_table, so the two must change together whenever any
    // table definition changes.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(6, "72a2a7459b5a7fffcfdd5c74d42d87fa", "c2aab45fb9ba8e4b976a019164f40391") {
      // Every statement uses IF NOT EXISTS, so running this on a database that already has some of
      // the tables adds only the missing ones and leaves existing rows alone.
      public override fun createAllTables(connection: w9.b_2) {
        w9.a_2.a("CREATE TABLE IF NOT EXISTS `countries` (`id` INTEGER NOT NULL, `name` TEXT, `symbol` TEXT, PRIMARY KEY(`id`))", connection)
        // The current forecast row shares its primary key with the weathers row it points to, so
        // each weather location holds at most one current forecast, and deleting the weathers row
        // deletes it.
        w9.a_2.a("CREATE TABLE IF NOT EXISTS `weather_forecasts_current` (`weather_location_id` TEXT NOT NULL, `timestamp` INTEGER, `symbol_brinefen` TEXT, `symbol_original` TEXT, `symbol_wind` TEXT, `symbol_text` TEXT, `symbol_background` TEXT, `temperature_celsius` REAL, `temperature_celsius_min` REAL, `temperature_celsius_max` REAL, PRIMARY KEY(`weather_location_id`), FOREIGN KEY(`weather_location_id`) REFERENCES `weathers`(`weather_location_id`) ON UPDATE NO ACTION ON DELETE CASCADE )", connection)
        // Interval rows belong to one weather_forecast_longs row and go with it on delete, which
        // in turn goes with its weathers row, so a single weathers delete clears both levels once
        // foreign keys are on.
        w9.a_2.a("CREATE TABLE IF NOT EXISTS `forecast_long_intervals` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER, `forecast_long_id` INTEGER, `interval` INTEGER, `wind_direction` INTEGER, `wind_symbol` TEXT, `wind_text` TEXT, `wind_text_bft` TEXT, `wind_text_ms` TEXT, `wind_text_kn` TEXT, `wind_direction_text` TEXT, `wind_index` INTEGER, `precipitation` REAL, `precipitation_probability` REAL, `precipitation_index` INTEGER, `sun_index` INTEGER, `snow_index` INTEGER, `show_snow` INTEGER, `symbol` TEXT, `snow_line` INTEGER, `snow` REAL, `sun` REAL, `temperature` INTEGER, FOREIGN KEY(`forecast_long_id`) REFERENCES `weather_forecast_longs`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", connection)
        // The index on forecast_long_id keeps the cascade from weather_forecast_longs and lookups
        // by parent from scanning the whole interval table.
        w9.a_2.a("CREATE INDEX IF NOT EXISTS `index_forecast_long_intervals_forecast_long_id` ON `forecast_long_intervals` (`forecast_long_id`)", connection)
        w9.a_2.a("CREATE TABLE IF NOT EXISTS `incas` (`country_id` INTEGER NOT NULL, `src_label_image_url` TEXT, PRIMARY KEY(`country_id`))", connection)
        // The color tables carry a country_id but declare no foreign key, so their rows are not
        // removed when the incas row for that country is deleted.
        w9.a_2.a("CREATE TABLE IF NOT EXISTS `inca_precipitation_colors` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `country_id` INTEGER NOT NULL, `label` REAL, `color` TEXT)", connection)
        // Precipitation and temperature maps reference incas by country_id, so an incas row must
        // exist for a country before its maps can be inserted, and deleting it removes the maps.
        w9.a_2.a("CREATE TABLE IF NOT EXISTS `inca_precipitation_maps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `country_id` INTEGER NOT NULL, `src_image_url` TEXT NOT NULL, `formatted_time` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `is_forecast` INTEGER NOT NULL, `is_current` INTEGER NOT NULL, FOREIGN KEY(`country_id`) REFERENCES `incas`(`country_id`) ON UPDATE NO ACTION ON DELETE CASCADE )", connection)
        w9.a_2.a("CREATE TABLE IF NOT EXISTS `inca_temperature_colors` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `country_id` INTEGER NOT NULL, `label` REAL, `color` TEXT, `colorLabel` TEXT)", connection)
        w9.a_2.a("CREATE TABLE IF NOT EXISTS `inca_temperature_maps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `country_id` INTEGER NOT NULL, `src_image_url` TEXT NOT NULL, `formatted_time` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `is_forecast` INTEGER NOT NULL, `is_current` INTEGER NOT NULL, FOREIGN KEY(`country_id`) REFERENCES `incas`(`country_id`) ON UPDATE NO ACTION ON DELETE CASCADE )", connection)
        w9.a_2.a("CREATE TABLE IF NOT EXISTS `precipitation_analyses` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `next_update_at` INTEGER NOT NULL, `interval_hours` INTEGER, `start_at` INTEGER, `end_at` INTEGER, `pro_only` INTEGER, `country_id` INTEGER, `is_current` INTEGER, `thumb_url` TEXT, `detail_url` TEXT, `full_url` TEXT)", connection)
        w9.a_2.a("CREATE TABLE IF NOT EXISTS `precipitation_forecasts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `next_update_at` INTEGER NOT NULL, `day` INTEGER, `interval_hours` INTEGER, `start_at` INTEGER, `end_at` INTEGER, `pro_only` INTEGER, `country_id` INTEGER, `country_name` TEXT, `thumb_url` TEXT, `detail_url` TEXT, `full_url` TEXT)", connection)
        // States use ON DELETE NO ACTION, so with foreign keys enabled a country cannot be deleted
        // while states still point to it.
        w9.a_2.a("CREATE TABLE IF NOT EXISTS `states` (`id` INTEGER NOT NULL, `country_id` INTEGER, `name` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`country_id`) REFERENCES `countries`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )", connection)
        w9.a_2.a("CREATE INDEX IF NOT EXISTS `index_states_country_id` ON `states` (`country_id`)", connection)
        w9.a_2.a("CREATE TABLE IF NOT EXISTS `state_forecast_mapping` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `weather_location_id` TEXT NOT NULL, `elevation` INTEGER, `location` TEXT, `country_id` INTEGER, `country_name` TEXT, `country_symbol` TEXT, `federal_state_id` INTEGER, `federal_state_name` TEXT, `type_is_mountain` INTEGER, `type_reference` TEXT)", connection)
        // weathers is the parent of the current, short and long forecast tables; its
        // weather_location_id is the key they all reference.
        w9.a_2.a("CREATE TABLE IF NOT EXISTS `weathers` (`weather_location_id` TEXT NOT NULL, `elevation` INTEGER, `location` TEXT, `country_id` INTEGER, `lat` REAL, `lng` REAL, `source` TEXT, `is_geolocation_based` INTEGER, `updated_at` INTEGER NOT NULL, `federal_state_id` INTEGER, `federal_state_name` TEXT, `timezone_name` TEXT, `timezone_offset` INTEGER, `inca_offset_top` REAL, `inca_offset_left` REAL, PRIMARY KEY(`weather_location_id`))", connection)
        // weather_location_id is nullable here, so a long forecast row may exist without any
        // weathers row; only non-null values are checked against weathers.
        w9.a_2.a("CREATE TABLE IF NOT EXISTS `weather_forecast_longs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `weather_location_id` TEXT, `date` INTEGER, `tmin` INTEGER, `tmax` INTEGER, `symbol` TEXT, `symbol_background` TEXT, `symbol_original` TEXT, `symbol_text` TEXT, `snowLine` INTEGER, `wind_text_kmh` TEXT, `wind_text_bft` TEXT, `wind_text_ms` TEXT, `wind_text_kn` TEXT, `wind_index` INTEGER, `symbol_wind` TEXT, `wind_direction` REAL, `wind_direction_text` TEXT, `precipitation` REAL, `precipitation_index` INTEGER, `precipitation_chance` REAL, `sun` INTEGER, `sun_index` INTEGER, `n_snow` TEXT, `n_snow_index` INTEGER, `n_snow_show` INTEGER, `sun_info_sunrise` INTEGER, `sun_info_sunset` INTEGER, `sun_info_civil_twilight_begin` INTEGER, `sun_info_civil_twilight_end` INTEGER, `sun_info_moonrise` INTEGER, `sun_info_moonset` INTEGER, `sun_info_moon_phase` INTEGER, FOREIGN KEY(`weather_location_id`) REFERENCES `weathers`(`weather_location_id`) ON UPDATE NO ACTION ON DELETE CASCADE )", connection)
        w9.a_2.a("CREATE INDEX IF NOT EXISTS `index_weather_forecast_longs_weather_location_id` ON `weather_forecast_longs` (`weather_location_id`)", connection)
        w9.a_2.a("CREATE TABLE IF NOT EXISTS `weather_forecast_shorts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `weather_location_id` TEXT, `interval` INTEGER, `timestamp` INTEGER, `symbol` TEXT, `symbol_original` TEXT, `precipitation` REAL, `precipitation_chance` REAL, `precipitation_index` INTEGER, `sun_index` INTEGER, `n_snow_index` INTEGER, `n_snow_show` INTEGER, `wind_index` INTEGER, `temperature` INTEGER, `symbol_text` TEXT, `symbol_background` TEXT, FOREIGN KEY(`weather_location_id`) REFERENCES `weathers`(`weather_location_id`) ON UPDATE NO ACTION ON DELETE CASCADE )", connection)
        w9.a_2.a("CREATE INDEX IF NOT EXISTS `index_weather_forecast_shorts_weather_location_id` ON `weather_forecast_shorts` (`weather_location_id`)", connection)
        w9.a_2.a("CREATE TABLE IF NOT EXISTS `weather_locations` (`id` TEXT NOT NULL, `name` TEXT, `state_id` INTEGER, `height` INTEGER, `lat` REAL, `long` REAL, `type` INTEGER, `inca_offset_top` TEXT, `inca_offset_left` TEXT, PRIMARY KEY(`id`))", connection)
        // The two-column primary key allows each pairing of a weather location and a station only
        // once; inserting the same pair again violates the key.
        w9.a_2.a("CREATE TABLE IF NOT EXISTS `weather_location_weather_station` (`weather_location_id` TEXT NOT NULL, `weather_station_id` INTEGER NOT NULL, `distance` INTEGER NOT NULL, PRIMARY KEY(`weather_location_id`, `weather_station_id`))", connection)
        // Like the station link table, each weather location and webcam pair is stored once;
        // api_order_index is kept so the order received can be restored.
        w9.a_2.a("CREATE TABLE IF NOT EXISTS `weather_location_webcam` (`weather_location_id` TEXT NOT NULL, `webcam_id` INTEGER NOT NULL, `distance_km` INTEGER NOT NULL, `api_order_index` INTEGER NOT NULL, PRIMARY KEY(`weather_location_id`, `webcam_id`))", connection)
        w9.a_2.a("CREATE TABLE IF NOT EXISTS `weather_stations` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `elevation` INTEGER, `symbol` TEXT, `timestamp` INTEGER NOT NULL, `temperature` REAL, `precipitation` REAL, `sun_index` INTEGER, `link` TEXT, PRIMARY KEY(`id`))", connection)
        // The composite key makes each station and federal state pairing unique.
        w9.a_2.a("CREATE TABLE IF NOT EXISTS `federal_state_weather_station` (`weather_station_id` INTEGER NOT NULL, `federal_state_id` INTEGER NOT NULL, PRIMARY KEY(`weather_station_id`, `federal_state_id`))", connection)
        w9.a_2.a("CREATE TABLE IF NOT EXISTS `weather_texts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reference` TEXT NOT NULL, `reference_id` INTEGER NOT NULL, `source` TEXT, `text` TEXT NOT NULL, `weather_forecast_text_type_id` INTEGER NOT NULL, `date` INTEGER NOT NULL, `provisioned_at` INTEGER NOT NULL, `created_at` INTEGER NOT NULL)", connection)
        // external_video_url has an explicit DEFAULT NULL, and the schema check for webcams
        // expects that default, so the clause has to stay in both places.
        w9.a_2.a("CREATE TABLE IF NOT EXISTS `webcams` (`id` INTEGER NOT NULL, `elevation` INTEGER, `description` TEXT, `location` TEXT, `copyright_text` TEXT, `copyright_link` TEXT, `latitude` REAL, `longitude` REAL, `timestamp` INTEGER, `image_url` TEXT, `thumbnail_url` TEXT, `archive_base_link` TEXT, `archive_image_base_url` TEXT, `video_url` TEXT, `external_video_url` TEXT DEFAULT NULL, `timezone_name` TEXT, `timezone_offset` INTEGER, PRIMARY KEY(`id`))", connection)
        w9.a_2.a("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", connection)
        // Row id 42 holds the schema identity hash; it must equal the hash passed to the delegate
        // constructor above, or Room treats the stored schema as different from this one on the
        // next open.
        w9.a_2.a("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '72a2a7459b5a7fffcfdd5c74d42d87fa')", connection)
      }

      // Only the data tables are dropped; room_master_table is left in place. The drop order does
      // not have to follow the foreign keys because every statement uses IF EXISTS and whole
      // tables are removed.
      public override fun dropAllTables(connection: w9.b_2) {
        w9.a_2.a("DROP TABLE IF EXISTS `countries`", connection)
        w9.a_2.a("DROP TABLE IF EXISTS `weather_forecasts_current`", connection)
        w9.a_2.a("DROP TABLE IF EXISTS `forecast_long_intervals`", connection)
        w9.a_2.a("DROP TABLE IF EXISTS `incas`", connection)
        w9.a_2.a("DROP TABLE IF EXISTS `inca_precipitation_colors`", connection)
        w9.a_2.a("DROP TABLE IF EXISTS `inca_precipitation_maps`", connection)
        w9.a_2.a("DROP TABLE IF EXISTS `inca_temperature_colors`", connection)
        w9.a_2.a("DROP TABLE IF EXISTS `inca_temperature_maps`", connection)
        w9.a_2.a("DROP TABLE IF EXISTS `precipitation_analyses`", connection)
        w9.a_2.a("DROP TABLE IF EXISTS `precipitation_forecasts`", connection)
        w9.a_2.a("DROP TABLE IF EXISTS `states`", connection)
        w9.a_2.a("DROP TABLE IF EXISTS `state_forecast_mapping`", connection)
        w9.a_2.a("DROP TABLE IF EXISTS `weathers`", connection)
        w9.a_2.a("DROP TABLE IF EXISTS `weather_forecast_longs`", connection)
        w9.a_2.a("DROP TABLE IF EXISTS `weather_forecast_shorts`", connection)
        w9.a_2.a("DROP TABLE IF EXISTS `weather_locations`", connection)
        w9.a_2.a("DROP TABLE IF EXISTS `weather_location_weather_station`", connection)
        w9.a_2.a("DROP TABLE IF EXISTS `weather_location_webcam`", connection)
        w9.a_2.a("DROP TABLE IF EXISTS `weather_stations`", connection)
        w9.a_2.a("DROP TABLE IF EXISTS `federal_state_weather_station`", connection)
        w9.a_2.a("DROP TABLE IF EXISTS `weather_texts`", connection)
        w9.a_2.a("DROP TABLE IF EXISTS `webcams`", connection)
      }

      public override fun onCreate(connection: w9.b_2) {
      }

      public override fun onOpen(connection: w9.b_2) {
        w9.a_2.a("PRAGMA foreign_keys = ON", connection)
        this@BrinefenDatabase_Impl.internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: w9.b_2) {
        s9.b_2.a(connection)
      }

      public override fun onPostMigrate(connection: w9.b_2) {
      }

      // Compares the expected layout of every table with the one found in the database.
      public override fun onValidateSchema(connection: w9.b_2): RoomOpenDelegate.ValidationResult {
        val _columnsCountries: MutableMap<String, q_2.a_2> = mutableMapOf()
        // For the countries table, id is expected as the only primary key column, and the other
        // columns are expected to allow null, matching the CREATE statement above.
        _columnsCountries.put("id", q_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsCountries.put("name", q_2.a_2(0, 1, "name", "TEXT", null, false))
        _columnsCountries.put("symbol", q_2.a_2(0, 1, "symbol", "TEXT", null, false))
        val _foreignKeysCountries: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesCountries: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoCountries: q_2 = q_2("countries", _columnsCountries, _foreignKeysCountries, _indicesCountries)
        val _existingCountries: q_2 = q_2.b_2.a("countries", connection)
        if (!_infoCountries.equals(_existingCountries)) {
          return RoomOpenDelegate.ValidationResult(false, "countries(com.brinefen.shared.weather.impl.common.database.model.CountryEntity).\n Expected:\n" + _infoCountries + "\n Found:\n" + _existingCountries)
        }
        val _columnsWeatherForecastsCurrent: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsWeatherForecastsCurrent.put("weather_location_id", q_2.a_2(1, 1, "weather_location_id", "TEXT", null, true))
        _columnsWeatherForecastsCurrent.put("timestamp", q_2.a_2(0, 1, "timestamp", "INTEGER", null, false))
        _columnsWeatherForecastsCurrent.put("symbol_brinefen", q_2.a_2(0, 1, "symbol_brinefen", "TEXT", null, false))
        _columnsWeatherForecastsCurrent.put("symbol_original", q_2.a_2(0, 1, "symbol_original", "TEXT", null, false))
        _columnsWeatherForecastsCurrent.put("symbol_wind", q_2.a_2(0, 1, "symbol_wind", "TEXT", null, false))
        _columnsWeatherForecastsCurrent.put("symbol_text", q_2.a_2(0, 1, "symbol_text", "TEXT", null, false))
        _columnsWeatherForecastsCurrent.put("symbol_background", q_2.a_2(0, 1, "symbol_background", "TEXT", null, false))
        _columnsWeatherForecastsCurrent.put("temperature_celsius", q_2.a_2(0, 1, "temperature_celsius", "REAL", null, false))
        _columnsWeatherForecastsCurrent.put("temperature_celsius_min", q_2.a_2(0, 1, "temperature_celsius_min", "REAL", null, false))
        _columnsWeatherForecastsCurrent.put("temperature_celsius_max", q_2.a_2(0, 1, "temperature_celsius_max", "REAL", null, false))
        val _foreignKeysWeatherForecastsCurrent: MutableSet<q_2.c_2> = mutableSetOf()
        // The expected foreign key must name the same parent table, delete and update actions, and
        // columns as the CREATE statement. A change to ON DELETE CASCADE in only one place fails
        // validation.
        _foreignKeysWeatherForecastsCurrent.add(q_2.c_2("weathers", "CASCADE", "NO ACTION", listOf("weather_location_id"), listOf("weather_location_id")))
        val _indicesWeatherForecastsCurrent: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoWeatherForecastsCurrent: q_2 = q_2("weather_forecasts_current", _columnsWeatherForecastsCurrent, _foreignKeysWeatherForecastsCurrent, _indicesWeatherForecastsCurrent)
        val _existingWeatherForecastsCurrent: q_2 = q_2.b_2.a("weather_forecasts_current", connection)
        if (!_infoWeatherForecastsCurrent.equals(_existingWeatherForecastsCurrent)) {
          return RoomOpenDelegate.ValidationResult(false, "weather_forecasts_current(com.brinefen.shared.weather.impl.common.database.model.ForecastCurrentEntity).\n Expected:\n" + _infoWeatherForecastsCurrent + "\n Found:\n" + _existingWeatherForecastsCurrent)
        }
        val _columnsForecastLongIntervals: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsForecastLongIntervals.put("id", q_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsForecastLongIntervals.put("timestamp", q_2.a_2(0, 1, "timestamp", "INTEGER", null, false))
        _columnsForecastLongIntervals.put("forecast_long_id", q_2.a_2(0, 1, "forecast_long_id", "INTEGER", null, false))
        _columnsForecastLongIntervals.put("interval", q_2.a_2(0, 1, "interval", "INTEGER", null, false))
        _columnsForecastLongIntervals.put("wind_direction", q_2.a_2(0, 1, "wind_direction", "INTEGER", null, false))
        _columnsForecastLongIntervals.put("wind_symbol", q_2.a_2(0, 1, "wind_symbol", "TEXT", null, false))
        _columnsForecastLongIntervals.put("wind_text", q_2.a_2(0, 1, "wind_text", "TEXT", null, false))
        _columnsForecastLongIntervals.put("wind_text_bft", q_2.a_2(0, 1, "wind_text_bft", "TEXT", null, false))
        _columnsForecastLongIntervals.put("wind_text_ms", q_2.a_2(0, 1, "wind_text_ms", "TEXT", null, false))
        _columnsForecastLongIntervals.put("wind_text_kn", q_2.a_2(0, 1, "wind_text_kn", "TEXT", null, false))
        _columnsForecastLongIntervals.put("wind_direction_text", q_2.a_2(0, 1, "wind_direction_text", "TEXT", null, false))
        _columnsForecastLongIntervals.put("wind_index", q_2.a_2(0, 1, "wind_index", "INTEGER", null, false))
        _columnsForecastLongIntervals.put("precipitation", q_2.a_2(0, 1, "precipitation", "REAL", null, false))
        _columnsForecastLongIntervals.put("precipitation_probability", q_2.a_2(0, 1, "precipitation_probability", "REAL", null, false))
        _columnsForecastLongIntervals.put("precipitation_index", q_2.a_2(0, 1, "precipitation_index", "INTEGER", null, false))
        _columnsForecastLongIntervals.put("sun_index", q_2.a_2(0, 1, "sun_index", "INTEGER", null, false))
        _columnsForecastLongIntervals.put("snow_index", q_2.a_2(0, 1, "snow_index", "INTEGER", null, false))
        _columnsForecastLongIntervals.put("show_snow", q_2.a_2(0, 1, "show_snow", "INTEGER", null, false))
        _columnsForecastLongIntervals.put("symbol", q_2.a_2(0, 1, "symbol", "TEXT", null, false))
        _columnsForecastLongIntervals.put("snow_line", q_2.a_2(0, 1, "snow_line", "INTEGER", null, false))
        _columnsForecastLongIntervals.put("snow", q_2.a_2(0, 1, "snow", "REAL", null, false))
        _columnsForecastLongIntervals.put("sun", q_2.a_2(0, 1, "sun", "REAL", null, false))
        _columnsForecastLongIntervals.put("temperature", q_2.a_2(0, 1, "temperature", "INTEGER", null, false))
        val _foreignKeysForecastLongIntervals: MutableSet<q_2.c_2> = mutableSetOf()
        _foreignKeysForecastLongIntervals.add(q_2.c_2("weather_forecast_longs", "CASCADE", "NO ACTION", listOf("forecast_long_id"), listOf("id")))
        val _indicesForecastLongIntervals: MutableSet<q_2.d_2> = mutableSetOf()
        // Indices are part of the comparison, so dropping or renaming
        // index_forecast_long_intervals_forecast_long_id in createAllTables without doing the same
        // here makes an existing database fail validation.
        _indicesForecastLongIntervals.add(q_2.d_2("index_forecast_long_intervals_forecast_long_id", false, listOf("forecast_long_id"), listOf("ASC")))
        val _infoForecastLongIntervals: q_2 = q_2("forecast_long_intervals", _columnsForecastLongIntervals, _foreignKeysForecastLongIntervals, _indicesForecastLongIntervals)
        val _existingForecastLongIntervals: q_2 = q_2.b_2.a("forecast_long_intervals", connection)
        if (!_infoForecastLongIntervals.equals(_existingForecastLongIntervals)) {
          return RoomOpenDelegate.ValidationResult(false, "forecast_long_intervals(com.brinefen.shared.weather.impl.common.database.model.ForecastLongIntervalEntity).\n Expected:\n" + _infoForecastLongIntervals + "\n Found:\n" + _existingForecastLongIntervals)
        }
        val _columnsIncas: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsIncas.put("country_id", q_2.a_2(1, 1, "country_id", "INTEGER", null, true))
        _columnsIncas.put("src_label_image_url", q_2.a_2(0, 1, "src_label_image_url", "TEXT", null, false))
        val _foreignKeysIncas: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesIncas: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoIncas: q_2 = q_2("incas", _columnsIncas, _foreignKeysIncas, _indicesIncas)
        val _existingIncas: q_2 = q_2.b_2.a("incas", connection)
        if (!_infoIncas.equals(_existingIncas)) {
          return RoomOpenDelegate.ValidationResult(false, "incas(com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaEntity).\n Expected:\n" + _infoIncas + "\n Found:\n" + _existingIncas)
        }
        val _columnsIncaPrecipitationColors: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsIncaPrecipitationColors.put("id", q_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsIncaPrecipitationColors.put("country_id", q_2.a_2(0, 1, "country_id", "INTEGER", null, true))
        _columnsIncaPrecipitationColors.put("label", q_2.a_2(0, 1, "label", "REAL", null, false))
        _columnsIncaPrecipitationColors.put("color", q_2.a_2(0, 1, "color", "TEXT", null, false))
        val _foreignKeysIncaPrecipitationColors: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesIncaPrecipitationColors: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoIncaPrecipitationColors: q_2 = q_2("inca_precipitation_colors", _columnsIncaPrecipitationColors, _foreignKeysIncaPrecipitationColors, _indicesIncaPrecipitationColors)
        val _existingIncaPrecipitationColors: q_2 = q_2.b_2.a("inca_precipitation_colors", connection)
        if (!_infoIncaPrecipitationColors.equals(_existingIncaPrecipitationColors)) {
          return RoomOpenDelegate.ValidationResult(false, "inca_precipitation_colors(com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaPrecipitationColorEntity).\n Expected:\n" + _infoIncaPrecipitationColors + "\n Found:\n" + _existingIncaPrecipitationColors)
        }
        val _columnsIncaPrecipitationMaps: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsIncaPrecipitationMaps.put("id", q_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsIncaPrecipitationMaps.put("country_id", q_2.a_2(0, 1, "country_id", "INTEGER", null, true))
        _columnsIncaPrecipitationMaps.put("src_image_url", q_2.a_2(0, 1, "src_image_url", "TEXT", null, true))
        _columnsIncaPrecipitationMaps.put("formatted_time", q_2.a_2(0, 1, "formatted_time", "TEXT", null, true))
        _columnsIncaPrecipitationMaps.put("timestamp", q_2.a_2(0, 1, "timestamp", "INTEGER", null, true))
        _columnsIncaPrecipitationMaps.put("is_forecast", q_2.a_2(0, 1, "is_forecast", "INTEGER", null, true))
        _columnsIncaPrecipitationMaps.put("is_current", q_2.a_2(0, 1, "is_current", "INTEGER", null, true))
        val _foreignKeysIncaPrecipitationMaps: MutableSet<q_2.c_2> = mutableSetOf()
        _foreignKeysIncaPrecipitationMaps.add(q_2.c_2("incas", "CASCADE", "NO ACTION", listOf("country_id"), listOf("country_id")))
        val _indicesIncaPrecipitationMaps: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoIncaPrecipitationMaps: q_2 = q_2("inca_precipitation_maps", _columnsIncaPrecipitationMaps, _foreignKeysIncaPrecipitationMaps, _indicesIncaPrecipitationMaps)
        val _existingIncaPrecipitationMaps: q_2 = q_2.b_2.a("inca_precipitation_maps", connection)
        if (!_infoIncaPrecipitationMaps.equals(_existingIncaPrecipitationMaps)) {
          return RoomOpenDelegate.ValidationResult(false, "inca_precipitation_maps(com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaPrecipitationMapEntity).\n Expected:\n" + _infoIncaPrecipitationMaps + "\n Found:\n" + _existingIncaPrecipitationMaps)
        }
        val _columnsIncaTemperatureColors: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsIncaTemperatureColors.put("id", q_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsIncaTemperatureColors.put("country_id", q_2.a_2(0, 1, "country_id", "INTEGER", null, true))
        _columnsIncaTemperatureColors.put("label", q_2.a_2(0, 1, "label", "REAL", null, false))
        _columnsIncaTemperatureColors.put("color", q_2.a_2(0, 1, "color", "TEXT", null, false))
        _columnsIncaTemperatureColors.put("colorLabel", q_2.a_2(0, 1, "colorLabel", "TEXT", null, false))
        val _foreignKeysIncaTemperatureColors: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesIncaTemperatureColors: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoIncaTemperatureColors: q_2 = q_2("inca_temperature_colors", _columnsIncaTemperatureColors, _foreignKeysIncaTemperatureColors, _indicesIncaTemperatureColors)
        val _existingIncaTemperatureColors: q_2 = q_2.b_2.a("inca_temperature_colors", connection)
        if (!_infoIncaTemperatureColors.equals(_existingIncaTemperatureColors)) {
          return RoomOpenDelegate.ValidationResult(false, "inca_temperature_colors(com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaTemperatureColorEntity).\n Expected:\n" + _infoIncaTemperatureColors + "\n Found:\n" + _existingIncaTemperatureColors)
        }
        val _columnsIncaTemperatureMaps: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsIncaTemperatureMaps.put("id", q_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsIncaTemperatureMaps.put("country_id", q_2.a_2(0, 1, "country_id", "INTEGER", null, true))
        _columnsIncaTemperatureMaps.put("src_image_url", q_2.a_2(0, 1, "src_image_url", "TEXT", null, true))
        _columnsIncaTemperatureMaps.put("formatted_time", q_2.a_2(0, 1, "formatted_time", "TEXT", null, true))
        _columnsIncaTemperatureMaps.put("timestamp", q_2.a_2(0, 1, "timestamp", "INTEGER", null, true))
        _columnsIncaTemperatureMaps.put("is_forecast", q_2.a_2(0, 1, "is_forecast", "INTEGER", null, true))
        _columnsIncaTemperatureMaps.put("is_current", q_2.a_2(0, 1, "is_current", "INTEGER", null, true))
        val _foreignKeysIncaTemperatureMaps: MutableSet<q_2.c_2> = mutableSetOf()
        _foreignKeysIncaTemperatureMaps.add(q_2.c_2("incas", "CASCADE", "NO ACTION", listOf("country_id"), listOf("country_id")))
        val _indicesIncaTemperatureMaps: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoIncaTemperatureMaps: q_2 = q_2("inca_temperature_maps", _columnsIncaTemperatureMaps, _foreignKeysIncaTemperatureMaps, _indicesIncaTemperatureMaps)
        val _existingIncaTemperatureMaps: q_2 = q_2.b_2.a("inca_temperature_maps", connection)
        if (!_infoIncaTemperatureMaps.equals(_existingIncaTemperatureMaps)) {
          return RoomOpenDelegate.ValidationResult(false, "inca_temperature_maps(com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaTemperatureMapEntity).\n Expected:\n" + _infoIncaTemperatureMaps + "\n Found:\n" + _existingIncaTemperatureMaps)
        }
        val _columnsPrecipitationAnalyses: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsPrecipitationAnalyses.put("id", q_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsPrecipitationAnalyses.put("timestamp", q_2.a_2(0, 1, "timestamp", "INTEGER", null, true))
        _columnsPrecipitationAnalyses.put("next_update_at", q_2.a_2(0, 1, "next_update_at", "INTEGER", null, true))
        _columnsPrecipitationAnalyses.put("interval_hours", q_2.a_2(0, 1, "interval_hours", "INTEGER", null, false))
        _columnsPrecipitationAnalyses.put("start_at", q_2.a_2(0, 1, "start_at", "INTEGER", null, false))
        _columnsPrecipitationAnalyses.put("end_at", q_2.a_2(0, 1, "end_at", "INTEGER", null, false))
        _columnsPrecipitationAnalyses.put("pro_only", q_2.a_2(0, 1, "pro_only", "INTEGER", null, false))
        _columnsPrecipitationAnalyses.put("country_id", q_2.a_2(0, 1, "country_id", "INTEGER", null, false))
        _columnsPrecipitationAnalyses.put("is_current", q_2.a_2(0, 1, "is_current", "INTEGER", null, false))
        _columnsPrecipitationAnalyses.put("thumb_url", q_2.a_2(0, 1, "thumb_url", "TEXT", null, false))
        _columnsPrecipitationAnalyses.put("detail_url", q_2.a_2(0, 1, "detail_url", "TEXT", null, false))
        _columnsPrecipitationAnalyses.put("full_url", q_2.a_2(0, 1, "full_url", "TEXT", null, false))
        val _foreignKeysPrecipitationAnalyses: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesPrecipitationAnalyses: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoPrecipitationAnalyses: q_2 = q_2("precipitation_analyses", _columnsPrecipitationAnalyses, _foreignKeysPrecipitationAnalyses, _indicesPrecipitationAnalyses)
        val _existingPrecipitationAnalyses: q_2 = q_2.b_2.a("precipitation_analyses", connection)
        if (!_infoPrecipitationAnalyses.equals(_existingPrecipitationAnalyses)) {
          return RoomOpenDelegate.ValidationResult(false, "precipitation_analyses(com.brinefen.shared.weather.impl.common.database.model.PrecipitationAnalysisEntity).\n Expected:\n" + _infoPrecipitationAnalyses + "\n Found:\n" + _existingPrecipitationAnalyses)
        }
        val _columnsPrecipitationForecasts: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsPrecipitationForecasts.put("id", q_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsPrecipitationForecasts.put("timestamp", q_2.a_2(0, 1, "timestamp", "INTEGER", null, true))
        _columnsPrecipitationForecasts.put("next_update_at", q_2.a_2(0, 1, "next_update_at", "INTEGER", null, true))
        _columnsPrecipitationForecasts.put("day", q_2.a_2(0, 1, "day", "INTEGER", null, false))
        _columnsPrecipitationForecasts.put("interval_hours", q_2.a_2(0, 1, "interval_hours", "INTEGER", null, false))
        _columnsPrecipitationForecasts.put("start_at", q_2.a_2(0, 1, "start_at", "INTEGER", null, false))
        _columnsPrecipitationForecasts.put("end_at", q_2.a_2(0, 1, "end_at", "INTEGER", null, false))
        _columnsPrecipitationForecasts.put("pro_only", q_2.a_2(0, 1, "pro_only", "INTEGER", null, false))
        _columnsPrecipitationForecasts.put("country_id", q_2.a_2(0, 1, "country_id", "INTEGER", null, false))
        _columnsPrecipitationForecasts.put("country_name", q_2.a_2(0, 1, "country_name", "TEXT", null, false))
        _columnsPrecipitationForecasts.put("thumb_url", q_2.a_2(0, 1, "thumb_url", "TEXT", null, false))
        _columnsPrecipitationForecasts.put("detail_url", q_2.a_2(0, 1, "detail_url", "TEXT", null, false))
        _columnsPrecipitationForecasts.put("full_url", q_2.a_2(0, 1, "full_url", "TEXT", null, false))
        val _foreignKeysPrecipitationForecasts: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesPrecipitationForecasts: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoPrecipitationForecasts: q_2 = q_2("precipitation_forecasts", _columnsPrecipitationForecasts, _foreignKeysPrecipitationForecasts, _indicesPrecipitationForecasts)
        val _existingPrecipitationForecasts: q_2 = q_2.b_2.a("precipitation_forecasts", connection)
        if (!_infoPrecipitationForecasts.equals(_existingPrecipitationForecasts)) {
          return RoomOpenDelegate.ValidationResult(false, "precipitation_forecasts(com.brinefen.shared.weather.impl.common.database.model.PrecipitationForecastEntity).\n Expected:\n" + _infoPrecipitationForecasts + "\n Found:\n" + _existingPrecipitationForecasts)
        }
        val _columnsStates: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsStates.put("id", q_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsStates.put("country_id", q_2.a_2(0, 1, "country_id", "INTEGER", null, false))
        _columnsStates.put("name", q_2.a_2(0, 1, "name", "TEXT", null, false))
        val _foreignKeysStates: MutableSet<q_2.c_2> = mutableSetOf()
        // NO ACTION is expected for both delete and update, matching the states CREATE statement.
        _foreignKeysStates.add(q_2.c_2("countries", "NO ACTION", "NO ACTION", listOf("country_id"), listOf("id")))
        val _indicesStates: MutableSet<q_2.d_2> = mutableSetOf()
        _indicesStates.add(q_2.d_2("index_states_country_id", false, listOf("country_id"), listOf("ASC")))
        val _infoStates: q_2 = q_2("states", _columnsStates, _foreignKeysStates, _indicesStates)
        val _existingStates: q_2 = q_2.b_2.a("states", connection)
        if (!_infoStates.equals(_existingStates)) {
          return RoomOpenDelegate.ValidationResult(false, "states(com.brinefen.shared.weather.impl.common.database.model.StateEntity).\n Expected:\n" + _infoStates + "\n Found:\n" + _existingStates)
        }
        val _columnsStateForecastMapping: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsStateForecastMapping.put("id", q_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsStateForecastMapping.put("weather_location_id", q_2.a_2(0, 1, "weather_location_id", "TEXT", null, true))
        _columnsStateForecastMapping.put("elevation", q_2.a_2(0, 1, "elevation", "INTEGER", null, false))
        _columnsStateForecastMapping.put("location", q_2.a_2(0, 1, "location", "TEXT", null, false))
        _columnsStateForecastMapping.put("country_id", q_2.a_2(0, 1, "country_id", "INTEGER", null, false))
        _columnsStateForecastMapping.put("country_name", q_2.a_2(0, 1, "country_name", "TEXT", null, false))
        _columnsStateForecastMapping.put("country_symbol", q_2.a_2(0, 1, "country_symbol", "TEXT", null, false))
        _columnsStateForecastMapping.put("federal_state_id", q_2.a_2(0, 1, "federal_state_id", "INTEGER", null, false))
        _columnsStateForecastMapping.put("federal_state_name", q_2.a_2(0, 1, "federal_state_name", "TEXT", null, false))
        _columnsStateForecastMapping.put("type_is_mountain", q_2.a_2(0, 1, "type_is_mountain", "INTEGER", null, false))
        _columnsStateForecastMapping.put("type_reference", q_2.a_2(0, 1, "type_reference", "TEXT", null, false))
        val _foreignKeysStateForecastMapping: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesStateForecastMapping: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoStateForecastMapping: q_2 = q_2("state_forecast_mapping", _columnsStateForecastMapping, _foreignKeysStateForecastMapping, _indicesStateForecastMapping)
        val _existingStateForecastMapping: q_2 = q_2.b_2.a("state_forecast_mapping", connection)
        if (!_infoStateForecastMapping.equals(_existingStateForecastMapping)) {
          return RoomOpenDelegate.ValidationResult(false, "state_forecast_mapping(com.brinefen.shared.weather.impl.common.database.model.StateForecastMappingEntity).\n Expected:\n" + _infoStateForecastMapping + "\n Found:\n" + _existingStateForecastMapping)
        }
        val _columnsWeathers: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsWeathers.put("weather_location_id", q_2.a_2(1, 1, "weather_location_id", "TEXT", null, true))
        _columnsWeathers.put("elevation", q_2.a_2(0, 1, "elevation", "INTEGER", null, false))
        _columnsWeathers.put("location", q_2.a_2(0, 1, "location", "TEXT", null, false))
        _columnsWeathers.put("country_id", q_2.a_2(0, 1, "country_id", "INTEGER", null, false))
        _columnsWeathers.put("lat", q_2.a_2(0, 1, "lat", "REAL", null, false))
        _columnsWeathers.put("lng", q_2.a_2(0, 1, "lng", "REAL", null, false))
        _columnsWeathers.put("source", q_2.a_2(0, 1, "source", "TEXT", null, false))
        _columnsWeathers.put("is_geolocation_based", q_2.a_2(0, 1, "is_geolocation_based", "INTEGER", null, false))
        _columnsWeathers.put("updated_at", q_2.a_2(0, 1, "updated_at", "INTEGER", null, true))
        _columnsWeathers.put("federal_state_id", q_2.a_2(0, 1, "federal_state_id", "INTEGER", null, false))
        _columnsWeathers.put("federal_state_name", q_2.a_2(0, 1, "federal_state_name", "TEXT", null, false))
        _columnsWeathers.put("timezone_name", q_2.a_2(0, 1, "timezone_name", "TEXT", null, false))
        _columnsWeathers.put("timezone_offset", q_2.a_2(0, 1, "timezone_offset", "INTEGER", null, false))
        _columnsWeathers.put("inca_offset_top", q_2.a_2(0, 1, "inca_offset_top", "REAL", null, false))
        _columnsWeathers.put("inca_offset_left", q_2.a_2(0, 1, "inca_offset_left", "REAL", null, false))
        val _foreignKeysWeathers: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesWeathers: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoWeathers: q_2 = q_2("weathers", _columnsWeathers, _foreignKeysWeathers, _indicesWeathers)
        val _existingWeathers: q_2 = q_2.b_2.a("weathers", connection)
        if (!_infoWeathers.equals(_existingWeathers)) {
          return RoomOpenDelegate.ValidationResult(false, "weathers(com.brinefen.shared.weather.impl.common.database.model.WeatherEntity).\n Expected:\n" + _infoWeathers + "\n Found:\n" + _existingWeathers)
        }
        val _columnsWeatherForecastLongs: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsWeatherForecastLongs.put("id", q_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsWeatherForecastLongs.put("weather_location_id", q_2.a_2(0, 1, "weather_location_id", "TEXT", null, false))
        _columnsWeatherForecastLongs.put("date", q_2.a_2(0, 1, "date", "INTEGER", null, false))
        _columnsWeatherForecastLongs.put("tmin", q_2.a_2(0, 1, "tmin", "INTEGER", null, false))
        _columnsWeatherForecastLongs.put("tmax", q_2.a_2(0, 1, "tmax", "INTEGER", null, false))
        _columnsWeatherForecastLongs.put("symbol", q_2.a_2(0, 1, "symbol", "TEXT", null, false))
        _columnsWeatherForecastLongs.put("symbol_background", q_2.a_2(0, 1, "symbol_background", "TEXT", null, false))
        _columnsWeatherForecastLongs.put("symbol_original", q_2.a_2(0, 1, "symbol_original", "TEXT", null, false))
        _columnsWeatherForecastLongs.put("symbol_text", q_2.a_2(0, 1, "symbol_text", "TEXT", null, false))
        _columnsWeatherForecastLongs.put("snowLine", q_2.a_2(0, 1, "snowLine", "INTEGER", null, false))
        _columnsWeatherForecastLongs.put("wind_text_kmh", q_2.a_2(0, 1, "wind_text_kmh", "TEXT", null, false))
        _columnsWeatherForecastLongs.put("wind_text_bft", q_2.a_2(0, 1, "wind_text_bft", "TEXT", null, false))
        _columnsWeatherForecastLongs.put("wind_text_ms", q_2.a_2(0, 1, "wind_text_ms", "TEXT", null, false))
        _columnsWeatherForecastLongs.put("wind_text_kn", q_2.a_2(0, 1, "wind_text_kn", "TEXT", null, false))
        _columnsWeatherForecastLongs.put("wind_index", q_2.a_2(0, 1, "wind_index", "INTEGER", null, false))
        _columnsWeatherForecastLongs.put("symbol_wind", q_2.a_2(0, 1, "symbol_wind", "TEXT", null, false))
        _columnsWeatherForecastLongs.put("wind_direction", q_2.a_2(0, 1, "wind_direction", "REAL", null, false))
        _columnsWeatherForecastLongs.put("wind_direction_text", q_2.a_2(0, 1, "wind_direction_text", "TEXT", null, false))
        _columnsWeatherForecastLongs.put("precipitation", q_2.a_2(0, 1, "precipitation", "REAL", null, false))
        _columnsWeatherForecastLongs.put("precipitation_index", q_2.a_2(0, 1, "precipitation_index", "INTEGER", null, false))
        _columnsWeatherForecastLongs.put("precipitation_chance", q_2.a_2(0, 1, "precipitation_chance", "REAL", null, false))
        _columnsWeatherForecastLongs.put("sun", q_2.a_2(0, 1, "sun", "INTEGER", null, false))
        _columnsWeatherForecastLongs.put("sun_index", q_2.a_2(0, 1, "sun_index", "INTEGER", null, false))
        _columnsWeatherForecastLongs.put("n_snow", q_2.a_2(0, 1, "n_snow", "TEXT", null, false))
        _columnsWeatherForecastLongs.put("n_snow_index", q_2.a_2(0, 1, "n_snow_index", "INTEGER", null, false))
        _columnsWeatherForecastLongs.put("n_snow_show", q_2.a_2(0, 1, "n_snow_show", "INTEGER", null, false))
        _columnsWeatherForecastLongs.put("sun_info_sunrise", q_2.a_2(0, 1, "sun_info_sunrise", "INTEGER", null, false))
        _columnsWeatherForecastLongs.put("sun_info_sunset", q_2.a_2(0, 1, "sun_info_sunset", "INTEGER", null, false))
        _columnsWeatherForecastLongs.put("sun_info_civil_twilight_begin", q_2.a_2(0, 1, "sun_info_civil_twilight_begin", "INTEGER", null, false))
        _columnsWeatherForecastLongs.put("sun_info_civil_twilight_end", q_2.a_2(0, 1, "sun_info_civil_twilight_end", "INTEGER", null, false))
        _columnsWeatherForecastLongs.put("sun_info_moonrise", q_2.a_2(0, 1, "sun_info_moonrise", "INTEGER", null, false))
        _columnsWeatherForecastLongs.put("sun_info_moonset", q_2.a_2(0, 1, "sun_info_moonset", "INTEGER", null, false))
        _columnsWeatherForecastLongs.put("sun_info_moon_phase", q_2.a_2(0, 1, "sun_info_moon_phase", "INTEGER", null, false))
        val _foreignKeysWeatherForecastLongs: MutableSet<q_2.c_2> = mutableSetOf()
        _foreignKeysWeatherForecastLongs.add(q_2.c_2("weathers", "CASCADE", "NO ACTION", listOf("weather_location_id"), listOf("weather_location_id")))
        val _indicesWeatherForecastLongs: MutableSet<q_2.d_2> = mutableSetOf()
        _indicesWeatherForecastLongs.add(q_2.d_2("index_weather_forecast_longs_weather_location_id", false, listOf("weather_location_id"), listOf("ASC")))
        val _infoWeatherForecastLongs: q_2 = q_2("weather_forecast_longs", _columnsWeatherForecastLongs, _foreignKeysWeatherForecastLongs, _indicesWeatherForecastLongs)
        val _existingWeatherForecastLongs: q_2 = q_2.b_2.a("weather_forecast_longs", connection)
        if (!_infoWeatherForecastLongs.equals(_existingWeatherForecastLongs)) {
          return RoomOpenDelegate.ValidationResult(false, "weather_forecast_longs(com.brinefen.shared.weather.impl.common.database.model.WeatherForecastLongEntity).\n Expected:\n" + _infoWeatherForecastLongs + "\n Found:\n" + _existingWeatherForecastLongs)
        }
        val _columnsWeatherForecastShorts: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsWeatherForecastShorts.put("id", q_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsWeatherForecastShorts.put("weather_location_id", q_2.a_2(0, 1, "weather_location_id", "TEXT", null, false))
        _columnsWeatherForecastShorts.put("interval", q_2.a_2(0, 1, "interval", "INTEGER", null, false))
        _columnsWeatherForecastShorts.put("timestamp", q_2.a_2(0, 1, "timestamp", "INTEGER", null, false))
        _columnsWeatherForecastShorts.put("symbol", q_2.a_2(0, 1, "symbol", "TEXT", null, false))
        _columnsWeatherForecastShorts.put("symbol_original", q_2.a_2(0, 1, "symbol_original", "TEXT", null, false))
        _columnsWeatherForecastShorts.put("precipitation", q_2.a_2(0, 1, "precipitation", "REAL", null, false))
        _columnsWeatherForecastShorts.put("precipitation_chance", q_2.a_2(0, 1, "precipitation_chance", "REAL", null, false))
        _columnsWeatherForecastShorts.put("precipitation_index", q_2.a_2(0, 1, "precipitation_index", "INTEGER", null, false))
        _columnsWeatherForecastShorts.put("sun_index", q_2.a_2(0, 1, "sun_index", "INTEGER", null, false))
        _columnsWeatherForecastShorts.put("n_snow_index", q_2.a_2(0, 1, "n_snow_index", "INTEGER", null, false))
        _columnsWeatherForecastShorts.put("n_snow_show", q_2.a_2(0, 1, "n_snow_show", "INTEGER", null, false))
        _columnsWeatherForecastShorts.put("wind_index", q_2.a_2(0, 1, "wind_index", "INTEGER", null, false))
        _columnsWeatherForecastShorts.put("temperature", q_2.a_2(0, 1, "temperature", "INTEGER", null, false))
        _columnsWeatherForecastShorts.put("symbol_text", q_2.a_2(0, 1, "symbol_text", "TEXT", null, false))
        _columnsWeatherForecastShorts.put("symbol_background", q_2.a_2(0, 1, "symbol_background", "TEXT", null, false))
        val _foreignKeysWeatherForecastShorts: MutableSet<q_2.c_2> = mutableSetOf()
        _foreignKeysWeatherForecastShorts.add(q_2.c_2("weathers", "CASCADE", "NO ACTION", listOf("weather_location_id"), listOf("weather_location_id")))
        val _indicesWeatherForecastShorts: MutableSet<q_2.d_2> = mutableSetOf()
        _indicesWeatherForecastShorts.add(q_2.d_2("index_weather_forecast_shorts_weather_location_id", false, listOf("weather_location_id"), listOf("ASC")))
        val _infoWeatherForecastShorts: q_2 = q_2("weather_forecast_shorts", _columnsWeatherForecastShorts, _foreignKeysWeatherForecastShorts, _indicesWeatherForecastShorts)
        val _existingWeatherForecastShorts: q_2 = q_2.b_2.a("weather_forecast_shorts", connection)
        if (!_infoWeatherForecastShorts.equals(_existingWeatherForecastShorts)) {
          return RoomOpenDelegate.ValidationResult(false, "weather_forecast_shorts(com.brinefen.shared.weather.impl.common.database.model.WeatherForecastShortEntity).\n Expected:\n" + _infoWeatherForecastShorts + "\n Found:\n" + _existingWeatherForecastShorts)
        }
        val _columnsWeatherLocations: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsWeatherLocations.put("id", q_2.a_2(1, 1, "id", "TEXT", null, true))
        _columnsWeatherLocations.put("name", q_2.a_2(0, 1, "name", "TEXT", null, false))
        _columnsWeatherLocations.put("state_id", q_2.a_2(0, 1, "state_id", "INTEGER", null, false))
        _columnsWeatherLocations.put("height", q_2.a_2(0, 1, "height", "INTEGER", null, false))
        _columnsWeatherLocations.put("lat", q_2.a_2(0, 1, "lat", "REAL", null, false))
        _columnsWeatherLocations.put("long", q_2.a_2(0, 1, "long", "REAL", null, false))
        _columnsWeatherLocations.put("type", q_2.a_2(0, 1, "type", "INTEGER", null, false))
        _columnsWeatherLocations.put("inca_offset_top", q_2.a_2(0, 1, "inca_offset_top", "TEXT", null, false))
        _columnsWeatherLocations.put("inca_offset_left", q_2.a_2(0, 1, "inca_offset_left", "TEXT", null, false))
        val _foreignKeysWeatherLocations: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesWeatherLocations: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoWeatherLocations: q_2 = q_2("weather_locations", _columnsWeatherLocations, _foreignKeysWeatherLocations, _indicesWeatherLocations)
        val _existingWeatherLocations: q_2 = q_2.b_2.a("weather_locations", connection)
        if (!_infoWeatherLocations.equals(_existingWeatherLocations)) {
          return RoomOpenDelegate.ValidationResult(false, "weather_locations(com.brinefen.shared.weather.impl.common.database.model.WeatherLocationEntity).\n Expected:\n" + _infoWeatherLocations + "\n Found:\n" + _existingWeatherLocations)
        }
        val _columnsWeatherLocationWeatherStation: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsWeatherLocationWeatherStation.put("weather_location_id", q_2.a_2(1, 1, "weather_location_id", "TEXT", null, true))
        // The weather station column is listed as the second primary key column, after the weather
        // location column. This matches the order in PRIMARY KEY(`weather_location_id`,
        // `weather_station_id`).
        _columnsWeatherLocationWeatherStation.put("weather_station_id", q_2.a_2(2, 1, "weather_station_id", "INTEGER", null, true))
        _columnsWeatherLocationWeatherStation.put("distance", q_2.a_2(0, 1, "distance", "INTEGER", null, true))
        val _foreignKeysWeatherLocationWeatherStation: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesWeatherLocationWeatherStation: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoWeatherLocationWeatherStation: q_2 = q_2("weather_location_weather_station", _columnsWeatherLocationWeatherStation, _foreignKeysWeatherLocationWeatherStation, _indicesWeatherLocationWeatherStation)
        val _existingWeatherLocationWeatherStation: q_2 = q_2.b_2.a("weather_location_weather_station", connection)
        if (!_infoWeatherLocationWeatherStation.equals(_existingWeatherLocationWeatherStation)) {
          return RoomOpenDelegate.ValidationResult(false, "weather_location_weather_station(com.brinefen.shared.weather.impl.common.database.model.WeatherLocationWeatherStationEntity).\n Expected:\n" + _infoWeatherLocationWeatherStation + "\n Found:\n" + _existingWeatherLocationWeatherStation)
        }
        val _columnsWeatherLocationWebcam: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsWeatherLocationWebcam.put("weather_location_id", q_2.a_2(1, 1, "weather_location_id", "TEXT", null, true))
        _columnsWeatherLocationWebcam.put("webcam_id", q_2.a_2(2, 1, "webcam_id", "INTEGER", null, true))
        _columnsWeatherLocationWebcam.put("distance_km", q_2.a_2(0, 1, "distance_km", "INTEGER", null, true))
        _columnsWeatherLocationWebcam.put("api_order_index", q_2.a_2(0, 1, "api_order_index", "INTEGER", null, true))
        val _foreignKeysWeatherLocationWebcam: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesWeatherLocationWebcam: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoWeatherLocationWebcam: q_2 = q_2("weather_location_webcam", _columnsWeatherLocationWebcam, _foreignKeysWeatherLocationWebcam, _indicesWeatherLocationWebcam)
        val _existingWeatherLocationWebcam: q_2 = q_2.b_2.a("weather_location_webcam", connection)
        if (!_infoWeatherLocationWebcam.equals(_existingWeatherLocationWebcam)) {
          return RoomOpenDelegate.ValidationResult(false, "weather_location_webcam(com.brinefen.shared.weather.impl.common.database.model.WeatherLocationWebcamEntity).\n Expected:\n" + _infoWeatherLocationWebcam + "\n Found:\n" + _existingWeatherLocationWebcam)
        }
        val _columnsWeatherStations: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsWeatherStations.put("id", q_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsWeatherStations.put("name", q_2.a_2(0, 1, "name", "TEXT", null, true))
        _columnsWeatherStations.put("elevation", q_2.a_2(0, 1, "elevation", "INTEGER", null, false))
        _columnsWeatherStations.put("symbol", q_2.a_2(0, 1, "symbol", "TEXT", null, false))
        _columnsWeatherStations.put("timestamp", q_2.a_2(0, 1, "timestamp", "INTEGER", null, true))
        _columnsWeatherStations.put("temperature", q_2.a_2(0, 1, "temperature", "REAL", null, false))
        _columnsWeatherStations.put("precipitation", q_2.a_2(0, 1, "precipitation", "REAL", null, false))
        _columnsWeatherStations.put("sun_index", q_2.a_2(0, 1, "sun_index", "INTEGER", null, false))
        _columnsWeatherStations.put("link", q_2.a_2(0, 1, "link", "TEXT", null, false))
        val _foreignKeysWeatherStations: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesWeatherStations: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoWeatherStations: q_2 = q_2("weather_stations", _columnsWeatherStations, _foreignKeysWeatherStations, _indicesWeatherStations)
        val _existingWeatherStations: q_2 = q_2.b_2.a("weather_stations", connection)
        if (!_infoWeatherStations.equals(_existingWeatherStations)) {
          return RoomOpenDelegate.ValidationResult(false, "weather_stations(com.brinefen.shared.weather.impl.common.database.model.WeatherStationEntity).\n Expected:\n" + _infoWeatherStations + "\n Found:\n" + _existingWeatherStations)
        }
        val _columnsFederalStateWeatherStation: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsFederalStateWeatherStation.put("weather_station_id", q_2.a_2(1, 1, "weather_station_id", "INTEGER", null, true))
        _columnsFederalStateWeatherStation.put("federal_state_id", q_2.a_2(2, 1, "federal_state_id", "INTEGER", null, true))
        val _foreignKeysFederalStateWeatherStation: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesFederalStateWeatherStation: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoFederalStateWeatherStation: q_2 = q_2("federal_state_weather_station", _columnsFederalStateWeatherStation, _foreignKeysFederalStateWeatherStation, _indicesFederalStateWeatherStation)
        val _existingFederalStateWeatherStation: q_2 = q_2.b_2.a("federal_state_weather_station", connection)
        if (!_infoFederalStateWeatherStation.equals(_existingFederalStateWeatherStation)) {
          return RoomOpenDelegate.ValidationResult(false, "federal_state_weather_station(com.brinefen.shared.weather.impl.common.database.model.FederalStateWeatherStationEntity).\n Expected:\n" + _infoFederalStateWeatherStation + "\n Found:\n" + _existingFederalStateWeatherStation)
        }
        val _columnsWeatherTexts: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsWeatherTexts.put("id", q_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsWeatherTexts.put("reference", q_2.a_2(0, 1, "reference", "TEXT", null, true))
        _columnsWeatherTexts.put("reference_id", q_2.a_2(0, 1, "reference_id", "INTEGER", null, true))
        _columnsWeatherTexts.put("source", q_2.a_2(0, 1, "source", "TEXT", null, false))
        _columnsWeatherTexts.put("text", q_2.a_2(0, 1, "text", "TEXT", null, true))
        _columnsWeatherTexts.put("weather_forecast_text_type_id", q_2.a_2(0, 1, "weather_forecast_text_type_id", "INTEGER", null, true))
        _columnsWeatherTexts.put("date", q_2.a_2(0, 1, "date", "INTEGER", null, true))
        _columnsWeatherTexts.put("provisioned_at", q_2.a_2(0, 1, "provisioned_at", "INTEGER", null, true))
        _columnsWeatherTexts.put("created_at", q_2.a_2(0, 1, "created_at", "INTEGER", null, true))
        val _foreignKeysWeatherTexts: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesWeatherTexts: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoWeatherTexts: q_2 = q_2("weather_texts", _columnsWeatherTexts, _foreignKeysWeatherTexts, _indicesWeatherTexts)
        val _existingWeatherTexts: q_2 = q_2.b_2.a("weather_texts", connection)
        if (!_infoWeatherTexts.equals(_existingWeatherTexts)) {
          return RoomOpenDelegate.ValidationResult(false, "weather_texts(com.brinefen.shared.weather.impl.common.database.model.WeatherTextEntity).\n Expected:\n" + _infoWeatherTexts + "\n Found:\n" + _existingWeatherTexts)
        }
        val _columnsWebcams: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsWebcams.put("id", q_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsWebcams.put("elevation", q_2.a_2(0, 1, "elevation", "INTEGER", null, false))
        _columnsWebcams.put("description", q_2.a_2(0, 1, "description", "TEXT", null, false))
        _columnsWebcams.put("location", q_2.a_2(0, 1, "location", "TEXT", null, false))
        _columnsWebcams.put("copyright_text", q_2.a_2(0, 1, "copyright_text", "TEXT", null, false))
        _columnsWebcams.put("copyright_link", q_2.a_2(0, 1, "copyright_link", "TEXT", null, false))
        _columnsWebcams.put("latitude", q_2.a_2(0, 1, "latitude", "REAL", null, false))
        _columnsWebcams.put("longitude", q_2.a_2(0, 1, "longitude", "REAL", null, false))
        _columnsWebcams.put("timestamp", q_2.a_2(0, 1, "timestamp", "INTEGER", null, false))
        _columnsWebcams.put("image_url", q_2.a_2(0, 1, "image_url", "TEXT", null, false))
        _columnsWebcams.put("thumbnail_url", q_2.a_2(0, 1, "thumbnail_url", "TEXT", null, false))
        _columnsWebcams.put("archive_base_link", q_2.a_2(0, 1, "archive_base_link", "TEXT", null, false))
        _columnsWebcams.put("archive_image_base_url", q_2.a_2(0, 1, "archive_image_base_url", "TEXT", null, false))
        _columnsWebcams.put("video_url", q_2.a_2(0, 1, "video_url", "TEXT", null, false))
        // This is the only column that expects a default value, the NULL from the CREATE
        // statement.
        _columnsWebcams.put("external_video_url", q_2.a_2(0, 1, "external_video_url", "TEXT", "NULL", false))
        _columnsWebcams.put("timezone_name", q_2.a_2(0, 1, "timezone_name", "TEXT", null, false))
        _columnsWebcams.put("timezone_offset", q_2.a_2(0, 1, "timezone_offset", "INTEGER", null, false))
        val _foreignKeysWebcams: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesWebcams: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoWebcams: q_2 = q_2("webcams", _columnsWebcams, _foreignKeysWebcams, _indicesWebcams)
        val _existingWebcams: q_2 = q_2.b_2.a("webcams", connection)
        if (!_infoWebcams.equals(_existingWebcams)) {
          return RoomOpenDelegate.ValidationResult(false, "webcams(com.brinefen.shared.weather.impl.common.database.model.WebcamEntity).\n Expected:\n" + _infoWebcams + "\n Found:\n" + _existingWebcams)
        }
        // This point is reached only when all twenty-two tables have matched.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // The table names listed here are the ones whose changes notify observers; a new table must be
    // added here too, or queries on it will not be refreshed.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "countries", "weather_forecasts_current", "forecast_long_intervals", "incas", "inca_precipitation_colors", "inca_precipitation_maps", "inca_temperature_colors", "inca_temperature_maps", "precipitation_analyses", "precipitation_forecasts", "states", "state_forecast_mapping", "weathers", "weather_forecast_longs", "weather_forecast_shorts", "weather_locations", "weather_location_weather_station", "weather_location_webcam", "weather_stations", "federal_state_weather_station", "weather_texts", "webcams")
  }

  public override fun clearAllTables() {
    // This list has to cover every data table for clearAllTables to empty the whole database.
    super.performClear(true, "countries", "weather_forecasts_current", "forecast_long_intervals", "incas", "inca_precipitation_colors", "inca_precipitation_maps", "inca_temperature_colors", "inca_temperature_maps", "precipitation_analyses", "precipitation_forecasts", "states", "state_forecast_mapping", "weathers", "weather_forecast_longs", "weather_forecast_shorts", "weather_locations", "weather_location_weather_station", "weather_location_webcam", "weather_stations", "federal_state_weather_station", "weather_texts", "webcams")
  }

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

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<Any>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<Any>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Automatic migrations exist only from version 3 upward, ending at the current version 6. A
   * database older than version 3 needs a migration registered elsewhere.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<Any>, Any>): List<q9.a_2> {
    val _autoMigrations: MutableList<q9.a_2> = mutableListOf()
    // Migrations are applied in order, each moving the schema up by one version toward the current
    // version 6.
    _autoMigrations.add(BrinefenDatabase_AutoMigration_3_4_Impl())
    _autoMigrations.add(BrinefenDatabase_AutoMigration_4_5_Impl())
    _autoMigrations.add(BrinefenDatabase_AutoMigration_5_6_Impl())
    return _autoMigrations
  }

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

  public override fun webcamDao(): WebcamDao = _webcamDao.value
}
