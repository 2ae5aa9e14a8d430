/*
 * Creates, checks and opens the SQLite schema behind BrinefenDatabase, and hands out one shared
 * instance of each DAO. The builder calls createOpenHelper, which wires a RoomOpenHelper. Its
 * delegate creates all 21 tables on a new file, drops them on a destructive migration, and turns
 * on foreign keys on every open. It also compares every table against the layout the entities
 * expect before the database is used. createInvalidationTracker registers the same 21 tables so
 * writes can refresh observers, and clearAllTables empties them in one transaction. Table names
 * therefore recur in five lists that must stay in step: createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables.
 */
package com.brinefen.mobile.weather.core.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.brinefen.mobile.weather.core.database.dao.CountryDao
import com.brinefen.mobile.weather.core.database.dao.CountryDao_Impl
import com.brinefen.mobile.weather.core.database.dao.ForecastLongForWeatherDao
import com.brinefen.mobile.weather.core.database.dao.ForecastLongForWeatherDao_Impl
import com.brinefen.mobile.weather.core.database.dao.ForecastLongForWeatherTextDao
import com.brinefen.mobile.weather.core.database.dao.ForecastLongForWeatherTextDao_Impl
import com.brinefen.mobile.weather.core.database.dao.ForecastLongIntervalDao
import com.brinefen.mobile.weather.core.database.dao.ForecastLongIntervalDao_Impl
import com.brinefen.mobile.weather.core.database.dao.IncaDao
import com.brinefen.mobile.weather.core.database.dao.IncaDao_Impl
import com.brinefen.mobile.weather.core.database.dao.IncaPrecipitationColorTableDao
import com.brinefen.mobile.weather.core.database.dao.IncaPrecipitationColorTableDao_Impl
import com.brinefen.mobile.weather.core.database.dao.IncaPrecipitationMapDao
import com.brinefen.mobile.weather.core.database.dao.IncaPrecipitationMapDao_Impl
import com.brinefen.mobile.weather.core.database.dao.IncaTemperatureColorTableDao
import com.brinefen.mobile.weather.core.database.dao.IncaTemperatureColorTableDao_Impl
import com.brinefen.mobile.weather.core.database.dao.IncaTemperatureMapDao
import com.brinefen.mobile.weather.core.database.dao.IncaTemperatureMapDao_Impl
import com.brinefen.mobile.weather.core.database.dao.PrecipitationForecastDao
import com.brinefen.mobile.weather.core.database.dao.PrecipitationForecastDao_Impl
import com.brinefen.mobile.weather.core.database.dao.StateDao
import com.brinefen.mobile.weather.core.database.dao.StateDao_Impl
import com.brinefen.mobile.weather.core.database.dao.SunMoonDao
import com.brinefen.mobile.weather.core.database.dao.SunMoonDao_Impl
import com.brinefen.mobile.weather.core.database.dao.WeatherDao
import com.brinefen.mobile.weather.core.database.dao.WeatherDao_Impl
import com.brinefen.mobile.weather.core.database.dao.WeatherForecastShortDao
import com.brinefen.mobile.weather.core.database.dao.WeatherForecastShortDao_Impl
import com.brinefen.mobile.weather.core.database.dao.WeatherLocationDao
import com.brinefen.mobile.weather.core.database.dao.WeatherLocationDao_Impl
import com.brinefen.mobile.weather.core.database.dao.WeatherLocationWeatherStationDao
import com.brinefen.mobile.weather.core.database.dao.WeatherLocationWeatherStationDao_Impl
import com.brinefen.mobile.weather.core.database.dao.WeatherLocationWebcamDao
import com.brinefen.mobile.weather.core.database.dao.WeatherLocationWebcamDao_Impl
import com.brinefen.mobile.weather.core.database.dao.WeatherStationDao
import com.brinefen.mobile.weather.core.database.dao.WeatherStationDao_Impl
import com.brinefen.mobile.weather.core.database.dao.WeatherTextDao
import com.brinefen.mobile.weather.core.database.dao.WeatherTextDao_Impl
import com.brinefen.mobile.weather.core.database.dao.WeatherTextForecastDao
import com.brinefen.mobile.weather.core.database.dao.WeatherTextForecastDao_Impl
import com.brinefen.mobile.weather.core.database.dao.WebcamDao
import com.brinefen.mobile.weather.core.database.dao.WebcamDao_Impl

/**
 * Suppresses the two named warnings for the whole class; it changes no behavior at run time.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "CYCLOMATIC_COMPLEXITY_METHOD")
class BrinefenDatabase_Impl : BrinefenDatabase() {
    /**
     * Each DAO field is a Kotlin lazy, which synchronizes its first evaluation by default, so two
     * threads that first call stateDao() together still get one StateDao_Impl. The implementation
     * receives this database so its queries run on the shared open helper and its writes reach the
     * invalidation tracker.
     */
    private val _stateDao = lazy { StateDao_Impl(this) }

    /**
     * Same pattern as _stateDao: nothing is built until sunMoonDao() is first called, so a DAO
     * that is never used costs no allocation.
     */
    private val _sunMoonDao = lazy { SunMoonDao_Impl(this) }

    private val _countryDao = lazy { CountryDao_Impl(this) }

    /**
     * The four INCA map and color DAOs are separate objects, although their tables share
     * country_id. Only the two map tables are tied to incas by a foreign key.
     */
    private val _incaTemperatureMapDao = lazy { IncaTemperatureMapDao_Impl(this) }

    private val _incaTemperatureColorTableDao = lazy { IncaTemperatureColorTableDao_Impl(this) }

    private val _incaPrecipitationMapDao = lazy { IncaPrecipitationMapDao_Impl(this) }

    private val _incaPrecipitationColorTableDao = lazy { IncaPrecipitationColorTableDao_Impl(this) }

    private val _incaDao = lazy { IncaDao_Impl(this) }

    private val _webcamDao = lazy { WebcamDao_Impl(this) }

    /**
     * Built on first call of weatherDao(); the instance is then cached for the lifetime of this
     * database object.
     */
    private val _weatherDao = lazy { WeatherDao_Impl(this) }

    private val _weatherForecastShortDao = lazy { WeatherForecastShortDao_Impl(this) }

    private val _forecastLongForWeatherDao = lazy { ForecastLongForWeatherDao_Impl(this) }

    private val _forecastLongIntervalDao = lazy { ForecastLongIntervalDao_Impl(this) }

    private val _weatherStationDao = lazy { WeatherStationDao_Impl(this) }

    /**
     * The location DAO and the two link-table DAOs that follow are independent instances. No
     * foreign key in the schema ties the link tables to weather_locations, so any consistency
     * between them depends on how callers use the DAOs.
     */
    private val _weatherLocationDao = lazy { WeatherLocationDao_Impl(this) }

    private val _weatherLocationWeatherStationDao = lazy { WeatherLocationWeatherStationDao_Impl(this) }

    private val _weatherLocationWebcamDao = lazy { WeatherLocationWebcamDao_Impl(this) }

    private val _weatherTextDao = lazy { WeatherTextDao_Impl(this) }

    private val _forecastLongForWeatherTextDao = lazy { ForecastLongForWeatherTextDao_Impl(this) }

    private val _weatherTextForecastDao = lazy { WeatherTextForecastDao_Impl(this) }

    /**
     * Last of the 21 lazily created DAOs. Adding a DAO means a field here, an accessor at the end
     * of the class, and an entry in getRequiredTypeConverters, or the builder's converter check
     * will not see it.
     */
    private val _precipitationForecastDao = lazy { PrecipitationForecastDao_Impl(this) }

    /**
     * Called once during database initialization with the builder's configuration. The returned
     * helper opens the file only when a connection is first needed, and on that first open the
     * callback built here decides whether to create, migrate or just validate the schema.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Delegate(2) gives the schema version this layout represents. RoomOpenHelper compares it
        // with the version stored in the file to choose between creating, upgrading or plainly
        // opening. The two hash strings passed after the delegate are checked against the one in
        // room_master_table.
        val _openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(2) {
            // Runs only when the file has no schema yet. Each statement uses IF NOT EXISTS, so
            // running it over a file that already holds some of these tables does not throw. Every
            // type, NOT NULL and key written here must match the TableInfo built in
            // onValidateSchema exactly, or the next validation reports a mismatch.
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // Country ids have no AUTOINCREMENT, so every insert must supply id, and a second
                // insert with the same id conflicts. states references this table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `countries` (`id` INTEGER NOT NULL, `name` TEXT, `symbol` TEXT, PRIMARY KEY(`id`))")
                // Each interval row hangs off one weather_forecast_longs row through
                // forecast_long_id, and ON DELETE CASCADE removes a day's intervals when that day
                // is deleted. forecast_long_id is nullable, and SQLite does not check a NULL
                // foreign key value, so an interval with no parent is accepted and never cascaded.
                db.execSQL("CREATE TABLE IF NOT EXISTS `forecast_long_intervals` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER, `forecast_long_id` INTEGER, `interval` INTEGER, `wind_direction` INTEGER, `wind_symbol` TEXT, `wind_text` TEXT, `wind_text_bft` TEXT, `wind_text_ms` TEXT, `wind_text_kn` TEXT, `wind_direction_text` TEXT, `wind_index` INTEGER, `precipitation` REAL, `precipitation_probability` REAL, `precipitation_index` INTEGER, `sun_index` INTEGER, `snow_index` INTEGER, `show_snow` INTEGER, `symbol` TEXT, `snow_line` INTEGER, `snow` REAL, `sun` REAL, `temperature` INTEGER, FOREIGN KEY(`forecast_long_id`) REFERENCES `weather_forecast_longs`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                // Indexing the child column lets the cascade and per-day lookups find matching
                // intervals without scanning every interval row.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_forecast_long_intervals_forecast_long_id` ON `forecast_long_intervals` (`forecast_long_id`)")
                // One row per country_id, which is the primary key; both INCA map tables cascade
                // from this row when it is deleted.
                db.execSQL("CREATE TABLE IF NOT EXISTS `incas` (`country_id` INTEGER NOT NULL, `src_label_image_url` TEXT, PRIMARY KEY(`country_id`))")
                // Has country_id but no foreign key, so these color rows survive when the matching
                // incas row is deleted and must be cleared on their own.
                db.execSQL("CREATE TABLE IF NOT EXISTS `inca_precipitation_colors` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `country_id` INTEGER NOT NULL, `label` REAL, `color` TEXT)")
                // Deleting an incas row removes all its precipitation map frames through CASCADE.
                // Every column but the autoincrement id is NOT NULL, so an insert with a missing
                // url, time or flag fails instead of storing NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `inca_precipitation_maps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `country_id` INTEGER NOT NULL, `src_image_url` TEXT NOT NULL, `formatted_time` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `is_forecast` INTEGER NOT NULL, `is_current` INTEGER NOT NULL, FOREIGN KEY(`country_id`) REFERENCES `incas`(`country_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                // Same shape as the precipitation color table plus colorLabel, and likewise
                // without a foreign key to incas.
                db.execSQL("CREATE TABLE IF NOT EXISTS `inca_temperature_colors` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `country_id` INTEGER NOT NULL, `label` REAL, `color` TEXT, `colorLabel` TEXT)")
                // Mirrors inca_precipitation_maps column for column, including the cascade from
                // incas. Neither map table has an index on country_id, so a cascade from incas
                // scans the whole map table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `inca_temperature_maps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `country_id` INTEGER NOT NULL, `src_image_url` TEXT NOT NULL, `formatted_time` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `is_forecast` INTEGER NOT NULL, `is_current` INTEGER NOT NULL, FOREIGN KEY(`country_id`) REFERENCES `incas`(`country_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                // Stands alone: its country_id has no foreign key, and only timestamp and
                // next_update_at are required; all other columns accept NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `precipitation_forecasts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `next_update_at` INTEGER NOT NULL, `day` INTEGER, `interval_hours` INTEGER, `start_at` INTEGER, `end_at` INTEGER, `pro_only` INTEGER, `country_id` INTEGER, `country_name` TEXT, `thumb_url` TEXT, `detail_url` TEXT, `full_url` TEXT)")
                // ON DELETE NO ACTION means that, with foreign keys on, deleting a country that
                // still has states fails at the end of the statement. The exception is when the
                // check is deferred, as clearAllTables does.
                db.execSQL("CREATE TABLE IF NOT EXISTS `states` (`id` INTEGER NOT NULL, `country_id` INTEGER, `name` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`country_id`) REFERENCES `countries`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
                // Plain non-unique index on the child column, matching the Index entry expected
                // for states in onValidateSchema.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_states_country_id` ON `states` (`country_id`)")
                // Keyed by the text weather_location_id, so each location has at most one sun and
                // moon row. It has no foreign key, so deleting a weathers row leaves this row in
                // place.
                db.execSQL("CREATE TABLE IF NOT EXISTS `sun_moons` (`weather_location_id` TEXT NOT NULL, `sunrise_at` INTEGER, `sunset_at` INTEGER, `civil_twilight_begin_at` INTEGER, `civil_twilight_end_at` INTEGER, `moonrise_at` INTEGER, `moonset_at` INTEGER, `phase` INTEGER, `phase_name_de` TEXT, `phase_name_en` TEXT, PRIMARY KEY(`weather_location_id`))")
                // Parent of both forecast tables; its primary key is the text location id, while
                // id is a separate required integer outside the key. Deleting one weathers row
                // cascades to its weather_forecast_longs rows and from each of those on to
                // forecast_long_intervals, so one delete can clear three tables.
                db.execSQL("CREATE TABLE IF NOT EXISTS `weathers` (`weather_location_id` TEXT NOT NULL, `id` INTEGER NOT NULL, `elevation` INTEGER, `location` TEXT, `source` TEXT, `is_geolocation_based` INTEGER, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`weather_location_id`))")
                // Column snowLine is camelCase here while the interval table uses snow_line, and
                // wind_direction is REAL here but INTEGER in forecast_long_intervals. Validation
                // compares names and types exactly, so these spellings and types must stay as they
                // are.
                db.execSQL("CREATE TABLE IF NOT EXISTS `weather_forecast_longs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `weather_location_id` TEXT, `date` INTEGER, `tmin` INTEGER, `tmax` INTEGER, `symbol` TEXT, `symbol_background` TEXT, `symbol_original` TEXT, `symbol_text` TEXT, `snowLine` INTEGER, `wind_text_kmh` TEXT, `wind_text_bft` TEXT, `wind_text_ms` TEXT, `wind_text_kn` TEXT, `wind_index` INTEGER, `symbol_wind` TEXT, `wind_direction` REAL, `wind_direction_text` TEXT, `precipitation` REAL, `precipitation_index` INTEGER, `precipitation_chance` REAL, `sun` INTEGER, `sun_index` INTEGER, `n_snow` TEXT, `n_snow_index` INTEGER, `n_snow_show` INTEGER, `sunrise` INTEGER, `sunset` INTEGER, `civil_twilight_begin` INTEGER, `civil_twilight_end` INTEGER, FOREIGN KEY(`weather_location_id`) REFERENCES `weathers`(`weather_location_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                // Index on weather_location_id for the cascade from weathers and for per-location
                // queries.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_weather_forecast_longs_weather_location_id` ON `weather_forecast_longs` (`weather_location_id`)")
                // Hourly-style rows per location, cascaded from weathers like the day table but
                // with no child table of their own.
                db.execSQL("CREATE TABLE IF NOT EXISTS `weather_forecast_shorts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `weather_location_id` TEXT, `interval` INTEGER, `timestamp` INTEGER, `symbol` TEXT, `symbol_original` TEXT, `precipitation` REAL, `precipitation_chance` REAL, `precipitation_index` INTEGER, `sun_index` INTEGER, `n_snow_index` INTEGER, `n_snow_show` INTEGER, `wind_index` INTEGER, `temperature` INTEGER, `symbol_text` TEXT, `symbol_background` TEXT, FOREIGN KEY(`weather_location_id`) REFERENCES `weathers`(`weather_location_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                // Index on the short forecast's link column, matching the one expected in
                // onValidateSchema.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_weather_forecast_shorts_weather_location_id` ON `weather_forecast_shorts` (`weather_location_id`)")
                // Has state_id but no foreign key to states. `long` is quoted with backticks in
                // every statement here because it is used as a column name.
                db.execSQL("CREATE TABLE IF NOT EXISTS `weather_locations` (`id` TEXT NOT NULL, `name` TEXT, `state_id` INTEGER, `height` INTEGER, `lat` REAL, `long` REAL, `type` INTEGER, `inca_offset_top` TEXT, `inca_offset_left` TEXT, PRIMARY KEY(`id`))")
                // The composite primary key allows one row per location and station pair, so a
                // plain INSERT of the same pair twice conflicts. There are no foreign keys, so
                // rows stay when either side is deleted.
                db.execSQL("CREATE TABLE IF NOT EXISTS `weather_location_weather_station` (`weather_location_id` TEXT NOT NULL, `weather_station_id` INTEGER NOT NULL, `distance_km` INTEGER NOT NULL, PRIMARY KEY(`weather_location_id`, `weather_station_id`))")
                // Same pairing idea as the station link, plus a required api_order_index column
                // alongside distance_km.
                db.execSQL("CREATE TABLE IF NOT EXISTS `weather_location_webcam` (`weather_location_id` TEXT NOT NULL, `webcam_id` INTEGER NOT NULL, `distance_km` INTEGER NOT NULL, `api_order_index` INTEGER NOT NULL, PRIMARY KEY(`weather_location_id`, `webcam_id`))")
                // Station ids are supplied, not generated, and name and timestamp must be present
                // on every insert.
                db.execSQL("CREATE TABLE IF NOT EXISTS `weather_stations` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `state_id` INTEGER, `sea_level` INTEGER, `symbol` TEXT, `timestamp` INTEGER NOT NULL, `temperature` REAL, `precipitation` REAL, `sun_index` INTEGER, `detail_url` TEXT, PRIMARY KEY(`id`))")
                // Text rows point at their subject through a reference string and reference_id
                // integer pair rather than a foreign key, so nothing cascades into this table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `weather_texts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reference` TEXT NOT NULL, `reference_id` INTEGER NOT NULL, `source` TEXT, `text` TEXT NOT NULL, `weather_forecast_text_type_id` INTEGER NOT NULL, `date` INTEGER NOT NULL, `provisioned_at` INTEGER NOT NULL, `created_at` INTEGER NOT NULL)")
                // Parent of weather_text_forecast_longs; deleting a row here cascades to its day
                // rows.
                db.execSQL("CREATE TABLE IF NOT EXISTS `weather_text_forecasts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `geo_sphere_weather_forecast_id` INTEGER, `reference` TEXT, `reference_id` INTEGER, `weather_forecast_type_id` INTEGER, `elevation` INTEGER, `name` TEXT)")
                // Same 30 day columns as weather_forecast_longs, but linked by
                // weather_text_forecast_id to weather_text_forecasts instead of to weathers.
                db.execSQL("CREATE TABLE IF NOT EXISTS `weather_text_forecast_longs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `weather_text_forecast_id` INTEGER, `date` INTEGER, `tmin` INTEGER, `tmax` INTEGER, `symbol` TEXT, `symbol_background` TEXT, `symbol_original` TEXT, `symbol_text` TEXT, `snowLine` INTEGER, `wind_text_kmh` TEXT, `wind_text_bft` TEXT, `wind_text_ms` TEXT, `wind_text_kn` TEXT, `wind_index` INTEGER, `symbol_wind` TEXT, `wind_direction` REAL, `wind_direction_text` TEXT, `precipitation` REAL, `precipitation_index` INTEGER, `precipitation_chance` REAL, `sun` INTEGER, `sun_index` INTEGER, `n_snow` TEXT, `n_snow_index` INTEGER, `n_snow_show` INTEGER, `sunrise` INTEGER, `sunset` INTEGER, `civil_twilight_begin` INTEGER, `civil_twilight_end` INTEGER, FOREIGN KEY(`weather_text_forecast_id`) REFERENCES `weather_text_forecasts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                // Index on the link column used by the cascade from weather_text_forecasts.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_weather_text_forecast_longs_weather_text_forecast_id` ON `weather_text_forecast_longs` (`weather_text_forecast_id`)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `webcams` (`id` INTEGER NOT NULL, `elevation` INTEGER, `description` TEXT, `location` TEXT, `copyright_text` TEXT, `copyright_link` TEXT, `latitude` REAL, `longitude` REAL, `timestamp` INTEGER, `image_url` TEXT, `thumbnail_url` TEXT, `archive_base_link` TEXT, `archive_image_base_url` TEXT, `video_url` TEXT, PRIMARY KEY(`id`))")
                // Room keeps the schema identity hash in this table and compares it on later
                // opens. The literal written by the next statement and the first hash argument
                // given to RoomOpenHelper are therefore identical.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE on the fixed key keeps a single identity row, even if creation
                // runs over a file that already has one.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2c3ea35f426511e4bc54500d4a1019db')")
            }

            // Runs when Room chooses a destructive migration. All 21 tables are dropped before the
            // schema is recreated, then registered callbacks are told. A table left out of this
            // list would survive, and because createAllTables uses IF NOT EXISTS, it would keep
            // its old layout and fail validation.
            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `countries`")
                db.execSQL("DROP TABLE IF EXISTS `forecast_long_intervals`")
                db.execSQL("DROP TABLE IF EXISTS `incas`")
                db.execSQL("DROP TABLE IF EXISTS `inca_precipitation_colors`")
                db.execSQL("DROP TABLE IF EXISTS `inca_precipitation_maps`")
                db.execSQL("DROP TABLE IF EXISTS `inca_temperature_colors`")
                db.execSQL("DROP TABLE IF EXISTS `inca_temperature_maps`")
                db.execSQL("DROP TABLE IF EXISTS `precipitation_forecasts`")
                db.execSQL("DROP TABLE IF EXISTS `states`")
                db.execSQL("DROP TABLE IF EXISTS `sun_moons`")
                db.execSQL("DROP TABLE IF EXISTS `weathers`")
                db.execSQL("DROP TABLE IF EXISTS `weather_forecast_longs`")
                db.execSQL("DROP TABLE IF EXISTS `weather_forecast_shorts`")
                db.execSQL("DROP TABLE IF EXISTS `weather_locations`")
                db.execSQL("DROP TABLE IF EXISTS `weather_location_weather_station`")
                db.execSQL("DROP TABLE IF EXISTS `weather_location_webcam`")
                db.execSQL("DROP TABLE IF EXISTS `weather_stations`")
                db.execSQL("DROP TABLE IF EXISTS `weather_texts`")
                db.execSQL("DROP TABLE IF EXISTS `weather_text_forecasts`")
                db.execSQL("DROP TABLE IF EXISTS `weather_text_forecast_longs`")
                db.execSQL("DROP TABLE IF EXISTS `webcams`")
                // mCallbacks holds the callbacks registered on the builder and is null when none
                // were added. Copying it to a local lets the null check and the loop use the same
                // list.
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.onDestructiveMigration(db)
                    }
                }
            }

            // Called after createAllTables on a new file. It only forwards to the builder's
            // callbacks, which is where initial rows can be seeded.
            override fun onCreate(db: SupportSQLiteDatabase) {
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.onCreate(db)
                    }
                }
            }

            // Runs on every open, after any creation or migration has finished and the schema has
            // passed validation.
            override fun onOpen(db: SupportSQLiteDatabase) {
                // Stores the open connection in the base class first, so its transaction helpers
                // and the invalidation tracker work on this connection during the rest of onOpen
                // and afterwards.
                mDatabase = db
                db.execSQL("PRAGMA foreign_keys = ON")
                // Prepares this connection for change tracking so writes to the 21 tables listed
                // in createInvalidationTracker can notify observers.
                internalInitInvalidationTracker(db)
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.onOpen(db)
                    }
                }
            }

            // Removes any full-text-search sync triggers before migrations run, so migration
            // statements do not fire stale triggers; none of the tables this class creates is a
            // full-text table.
            override fun onPreMigrate(db: SupportSQLiteDatabase) {
                dropFtsSyncTriggers(db)
            }

            // Left empty because nothing has to be rebuilt once migrations have finished.
            override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            // Builds the expected TableInfo for each of the 21 tables in turn and reads the live
            // layout with TableInfo.read. It returns a failed result for the first table that
            // differs, with both layouts in the message, and RoomOpenHelper turns that result into
            // an exception that stops the open. A migration that misses a single column or index
            // therefore makes the database unusable until it is corrected.
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                // Each map's capacity equals its column count. Column arguments are name, SQL
                // type, not-null flag, primary-key position, default value and origin. Position is
                // 0 for a column outside the key and counts from 1 for key columns in key order.
                val _columnsCountries = HashMap<String, TableInfo.Column>(3)
                // For countries, id is not null with key position 1, matching PRIMARY KEY(`id`) in
                // createAllTables; name and symbol are nullable.
                _columnsCountries.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCountries.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCountries.put("symbol", TableInfo.Column("symbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // An empty set means the table must have no foreign keys at all; one added by a
                // hand-written migration would make the comparison fail.
                val _foreignKeysCountries = HashSet<TableInfo.ForeignKey>(0)
                // Likewise the table must have no index, so any extra index on countries fails
                // validation.
                val _indicesCountries = HashSet<TableInfo.Index>(0)
                val _infoCountries = TableInfo("countries", _columnsCountries, _foreignKeysCountries, _indicesCountries)
                // Reads the live column, foreign-key and index layout of countries from the open
                // file.
                val _existingCountries = TableInfo.read(db, "countries")
                // equals compares name, columns, foreign keys and indices, so one extra, missing
                // or differently typed column is enough to return a failure here.
                if (!_infoCountries.equals(_existingCountries)) {
                    // The message gives the table, its entity class and the expected and found
                    // layouts side by side, which is the quickest way to see which column differs.
                    return RoomOpenHelper.ValidationResult(false, "countries(com.brinefen.mobile.weather.core.database.model.CountryEntity).\n"
                            + " Expected:\n" + _infoCountries + "\n" + " Found:\n" + _existingCountries)
                }
                // The interval table has 23 columns. Here wind_direction and temperature are
                // INTEGER while sun and snow are REAL, so the entity fields must keep these
                // affinities or the types read back will not match.
                val _columnsForecastLongIntervals = HashMap<String, TableInfo.Column>(23)
                // id is not null with key position 1, the same as the INTEGER PRIMARY KEY
                // AUTOINCREMENT NOT NULL declaration in createAllTables.
                _columnsForecastLongIntervals.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsForecastLongIntervals.put("timestamp", TableInfo.Column("timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // forecast_long_id is nullable, and a NULL value is not checked against
                // weather_forecast_longs.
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
                // snow_index and show_snow are two different columns; the names differ by one
                // letter and are compared exactly.
                _columnsForecastLongIntervals.put("snow_index", TableInfo.Column("snow_index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsForecastLongIntervals.put("show_snow", TableInfo.Column("show_snow", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsForecastLongIntervals.put("symbol", TableInfo.Column("symbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsForecastLongIntervals.put("snow_line", TableInfo.Column("snow_line", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsForecastLongIntervals.put("snow", TableInfo.Column("snow", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsForecastLongIntervals.put("sun", TableInfo.Column("sun", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // temperature is the last of the 23 columns and is INTEGER here, while
                // weather_stations stores temperature as REAL.
                _columnsForecastLongIntervals.put("temperature", TableInfo.Column("temperature", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysForecastLongIntervals = HashSet<TableInfo.ForeignKey>(1)
                // ForeignKey arguments are parent table, ON DELETE, ON UPDATE, child columns and
                // parent columns. This entry says forecast_long_id references
                // weather_forecast_longs.id with CASCADE on delete and NO ACTION on update,
                // exactly as declared in the CREATE statement.
                _foreignKeysForecastLongIntervals.add(TableInfo.ForeignKey("weather_forecast_longs", "CASCADE", "NO ACTION",
                        listOf("forecast_long_id"), listOf("id")))
                val _indicesForecastLongIntervals = HashSet<TableInfo.Index>(1)
                // Index arguments are name, unique flag, columns and sort orders. false matches
                // the plain CREATE INDEX, and the name must equal the one created in
                // createAllTables character for character.
                _indicesForecastLongIntervals.add(TableInfo.Index("index_forecast_long_intervals_forecast_long_id", false,
                        listOf("forecast_long_id"), listOf("ASC")))
                val _infoForecastLongIntervals = TableInfo("forecast_long_intervals", _columnsForecastLongIntervals,
                        _foreignKeysForecastLongIntervals, _indicesForecastLongIntervals)
                val _existingForecastLongIntervals = TableInfo.read(db, "forecast_long_intervals")
                if (!_infoForecastLongIntervals.equals(_existingForecastLongIntervals)) {
                    return RoomOpenHelper.ValidationResult(false, "forecast_long_intervals(com.brinefen.mobile.weather.core.database.model.ForecastLongIntervalEntity).\n"
                            + " Expected:\n" + _infoForecastLongIntervals + "\n" + " Found:\n" + _existingForecastLongIntervals)
                }
                // incas has two columns, with country_id as its only key column.
                val _columnsIncas = HashMap<String, TableInfo.Column>(2)
                _columnsIncas.put("country_id", TableInfo.Column("country_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsIncas.put("src_label_image_url", TableInfo.Column("src_label_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysIncas = HashSet<TableInfo.ForeignKey>(0)
                val _indicesIncas = HashSet<TableInfo.Index>(0)
                val _infoIncas = TableInfo("incas", _columnsIncas, _foreignKeysIncas, _indicesIncas)
                val _existingIncas = TableInfo.read(db, "incas")
                if (!_infoIncas.equals(_existingIncas)) {
                    return RoomOpenHelper.ValidationResult(false, "incas(com.brinefen.mobile.weather.core.database.model.IncaEntity).\n"
                            + " Expected:\n" + _infoIncas + "\n" + " Found:\n" + _existingIncas)
                }
                // The precipitation color table has four columns. country_id is not null but the
                // foreign-key set stays empty, so it is a plain value with no link to incas.
                val _columnsIncaPrecipitationColors = HashMap<String, TableInfo.Column>(4)
                _columnsIncaPrecipitationColors.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsIncaPrecipitationColors.put("country_id", TableInfo.Column("country_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // label is REAL and nullable, so an entity field stored here must map to a
                // floating-point affinity.
                _columnsIncaPrecipitationColors.put("label", TableInfo.Column("label", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsIncaPrecipitationColors.put("color", TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysIncaPrecipitationColors = HashSet<TableInfo.ForeignKey>(0)
                val _indicesIncaPrecipitationColors = HashSet<TableInfo.Index>(0)
                val _infoIncaPrecipitationColors = TableInfo("inca_precipitation_colors", _columnsIncaPrecipitationColors,
                        _foreignKeysIncaPrecipitationColors, _indicesIncaPrecipitationColors)
                val _existingIncaPrecipitationColors = TableInfo.read(db, "inca_precipitation_colors")
                if (!_infoIncaPrecipitationColors.equals(_existingIncaPrecipitationColors)) {
                    return RoomOpenHelper.ValidationResult(false, "inca_precipitation_colors(com.brinefen.mobile.weather.core.database.model.IncaPrecipitationColorEntity).\n"
                            + " Expected:\n" + _infoIncaPrecipitationColors + "\n" + " Found:\n" + _existingIncaPrecipitationColors)
                }
                // The precipitation map table has seven columns, all not null except that id is
                // also the key.
                val _columnsIncaPrecipitationMaps = HashMap<String, TableInfo.Column>(7)
                _columnsIncaPrecipitationMaps.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsIncaPrecipitationMaps.put("country_id", TableInfo.Column("country_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsIncaPrecipitationMaps.put("src_image_url", TableInfo.Column("src_image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsIncaPrecipitationMaps.put("formatted_time", TableInfo.Column("formatted_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsIncaPrecipitationMaps.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // is_forecast and is_current are stored as INTEGER NOT NULL, so the matching
                // Kotlin fields must convert to integers and cannot be null.
                _columnsIncaPrecipitationMaps.put("is_forecast", TableInfo.Column("is_forecast", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsIncaPrecipitationMaps.put("is_current", TableInfo.Column("is_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysIncaPrecipitationMaps = HashSet<TableInfo.ForeignKey>(1)
                // Links country_id to incas.country_id with CASCADE on delete, so removing an
                // incas row clears its precipitation frames.
                _foreignKeysIncaPrecipitationMaps.add(TableInfo.ForeignKey("incas", "CASCADE", "NO ACTION", listOf("country_id"),
                        listOf("country_id")))
                // No index is expected on country_id even though it is a foreign-key column, so
                // adding one in a migration would fail this check.
                val _indicesIncaPrecipitationMaps = HashSet<TableInfo.Index>(0)
                val _infoIncaPrecipitationMaps = TableInfo("inca_precipitation_maps", _columnsIncaPrecipitationMaps,
                        _foreignKeysIncaPrecipitationMaps, _indicesIncaPrecipitationMaps)
                val _existingIncaPrecipitationMaps = TableInfo.read(db, "inca_precipitation_maps")
                if (!_infoIncaPrecipitationMaps.equals(_existingIncaPrecipitationMaps)) {
                    return RoomOpenHelper.ValidationResult(false, "inca_precipitation_maps(com.brinefen.mobile.weather.core.database.model.IncaPrecipitationMapEntity).\n"
                            + " Expected:\n" + _infoIncaPrecipitationMaps + "\n" + " Found:\n" + _existingIncaPrecipitationMaps)
                }
                // The temperature color table has five columns; colorLabel is camelCase while the
                // other columns use underscores.
                val _columnsIncaTemperatureColors = HashMap<String, TableInfo.Column>(5)
                _columnsIncaTemperatureColors.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsIncaTemperatureColors.put("country_id", TableInfo.Column("country_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsIncaTemperatureColors.put("label", TableInfo.Column("label", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsIncaTemperatureColors.put("color", TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsIncaTemperatureColors.put("colorLabel", TableInfo.Column("colorLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysIncaTemperatureColors = HashSet<TableInfo.ForeignKey>(0)
                val _indicesIncaTemperatureColors = HashSet<TableInfo.Index>(0)
                val _infoIncaTemperatureColors = TableInfo("inca_temperature_colors", _columnsIncaTemperatureColors,
                        _foreignKeysIncaTemperatureColors, _indicesIncaTemperatureColors)
                val _existingIncaTemperatureColors = TableInfo.read(db, "inca_temperature_colors")
                if (!_infoIncaTemperatureColors.equals(_existingIncaTemperatureColors)) {
                    return RoomOpenHelper.ValidationResult(false, "inca_temperature_colors(com.brinefen.mobile.weather.core.database.model.IncaTemperatureColorEntity).\n"
                            + " Expected:\n" + _infoIncaTemperatureColors + "\n" + " Found:\n" + _existingIncaTemperatureColors)
                }
                // The temperature map table has seven columns, matching the precipitation map
                // table apart from the table name and entity.
                val _columnsIncaTemperatureMaps = HashMap<String, TableInfo.Column>(7)
                _columnsIncaTemperatureMaps.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsIncaTemperatureMaps.put("country_id", TableInfo.Column("country_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsIncaTemperatureMaps.put("src_image_url", TableInfo.Column("src_image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsIncaTemperatureMaps.put("formatted_time", TableInfo.Column("formatted_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsIncaTemperatureMaps.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsIncaTemperatureMaps.put("is_forecast", TableInfo.Column("is_forecast", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsIncaTemperatureMaps.put("is_current", TableInfo.Column("is_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysIncaTemperatureMaps = HashSet<TableInfo.ForeignKey>(1)
                // Same cascade from incas as the precipitation maps, so deleting one incas row
                // clears frames in both map tables.
                _foreignKeysIncaTemperatureMaps.add(TableInfo.ForeignKey("incas", "CASCADE", "NO ACTION", listOf("country_id"),
                        listOf("country_id")))
                val _indicesIncaTemperatureMaps = HashSet<TableInfo.Index>(0)
                val _infoIncaTemperatureMaps = TableInfo("inca_temperature_maps", _columnsIncaTemperatureMaps,
                        _foreignKeysIncaTemperatureMaps, _indicesIncaTemperatureMaps)
                val _existingIncaTemperatureMaps = TableInfo.read(db, "inca_temperature_maps")
                if (!_infoIncaTemperatureMaps.equals(_existingIncaTemperatureMaps)) {
                    return RoomOpenHelper.ValidationResult(false, "inca_temperature_maps(com.brinefen.mobile.weather.core.database.model.IncaTemperatureMapEntity).\n"
                            + " Expected:\n" + _infoIncaTemperatureMaps + "\n" + " Found:\n" + _existingIncaTemperatureMaps)
                }
                // The precipitation forecast table has 13 columns; only id, timestamp and
                // next_update_at are not null.
                val _columnsPrecipitationForecasts = HashMap<String, TableInfo.Column>(13)
                _columnsPrecipitationForecasts.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPrecipitationForecasts.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPrecipitationForecasts.put("next_update_at", TableInfo.Column("next_update_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPrecipitationForecasts.put("day", TableInfo.Column("day", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPrecipitationForecasts.put("interval_hours", TableInfo.Column("interval_hours", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPrecipitationForecasts.put("start_at", TableInfo.Column("start_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPrecipitationForecasts.put("end_at", TableInfo.Column("end_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // pro_only is a nullable INTEGER, so null, zero and nonzero are three distinct
                // stored states.
                _columnsPrecipitationForecasts.put("pro_only", TableInfo.Column("pro_only", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPrecipitationForecasts.put("country_id", TableInfo.Column("country_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPrecipitationForecasts.put("country_name", TableInfo.Column("country_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPrecipitationForecasts.put("thumb_url", TableInfo.Column("thumb_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPrecipitationForecasts.put("detail_url", TableInfo.Column("detail_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPrecipitationForecasts.put("full_url", TableInfo.Column("full_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysPrecipitationForecasts = HashSet<TableInfo.ForeignKey>(0)
                val _indicesPrecipitationForecasts = HashSet<TableInfo.Index>(0)
                val _infoPrecipitationForecasts = TableInfo("precipitation_forecasts", _columnsPrecipitationForecasts,
                        _foreignKeysPrecipitationForecasts, _indicesPrecipitationForecasts)
                val _existingPrecipitationForecasts = TableInfo.read(db, "precipitation_forecasts")
                if (!_infoPrecipitationForecasts.equals(_existingPrecipitationForecasts)) {
                    return RoomOpenHelper.ValidationResult(false, "precipitation_forecasts(com.brinefen.mobile.weather.core.database.model.PrecipitationForecastEntity).\n"
                            + " Expected:\n" + _infoPrecipitationForecasts + "\n" + " Found:\n" + _existingPrecipitationForecasts)
                }
                // states has three columns, with one foreign key and one index.
                val _columnsStates = HashMap<String, TableInfo.Column>(3)
                _columnsStates.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                // country_id is nullable, and a state with NULL here is not checked against
                // countries.
                _columnsStates.put("country_id", TableInfo.Column("country_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStates.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysStates = HashSet<TableInfo.ForeignKey>(1)
                // NO ACTION for both delete and update, matching the states statement in
                // createAllTables; a CASCADE here would not match the live table.
                _foreignKeysStates.add(TableInfo.ForeignKey("countries", "NO ACTION", "NO ACTION", listOf("country_id"), listOf("id")))
                val _indicesStates = HashSet<TableInfo.Index>(1)
                // Plain ascending index on country_id, the only index expected on states.
                _indicesStates.add(TableInfo.Index("index_states_country_id", false, listOf("country_id"), listOf("ASC")))
                val _infoStates = TableInfo("states", _columnsStates, _foreignKeysStates, _indicesStates)
                val _existingStates = TableInfo.read(db, "states")
                if (!_infoStates.equals(_existingStates)) {
                    return RoomOpenHelper.ValidationResult(false, "states(com.brinefen.mobile.weather.core.database.model.StateEntity).\n"
                            + " Expected:\n" + _infoStates + "\n" + " Found:\n" + _existingStates)
                }
                // sun_moons has ten columns and a text primary key.
                val _columnsSunMoons = HashMap<String, TableInfo.Column>(10)
                // weather_location_id is TEXT with key position 1, so one row per location id
                // string.
                _columnsSunMoons.put("weather_location_id", TableInfo.Column("weather_location_id", "TEXT", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsSunMoons.put("sunrise_at", TableInfo.Column("sunrise_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSunMoons.put("sunset_at", TableInfo.Column("sunset_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSunMoons.put("civil_twilight_begin_at", TableInfo.Column("civil_twilight_begin_at", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsSunMoons.put("civil_twilight_end_at", TableInfo.Column("civil_twilight_end_at", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsSunMoons.put("moonrise_at", TableInfo.Column("moonrise_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSunMoons.put("moonset_at", TableInfo.Column("moonset_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSunMoons.put("phase", TableInfo.Column("phase", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // The two phase-name columns are separate nullable TEXT columns and are compared
                // individually.
                _columnsSunMoons.put("phase_name_de", TableInfo.Column("phase_name_de", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSunMoons.put("phase_name_en", TableInfo.Column("phase_name_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysSunMoons = HashSet<TableInfo.ForeignKey>(0)
                val _indicesSunMoons = HashSet<TableInfo.Index>(0)
                val _infoSunMoons = TableInfo("sun_moons", _columnsSunMoons, _foreignKeysSunMoons, _indicesSunMoons)
                val _existingSunMoons = TableInfo.read(db, "sun_moons")
                if (!_infoSunMoons.equals(_existingSunMoons)) {
                    return RoomOpenHelper.ValidationResult(false, "sun_moons(com.brinefen.mobile.weather.core.database.model.SunMoonEntity).\n"
                            + " Expected:\n" + _infoSunMoons + "\n" + " Found:\n" + _existingSunMoons)
                }
                // weathers has seven columns; updated_at and id are the only not-null columns
                // besides the key.
                val _columnsWeathers = HashMap<String, TableInfo.Column>(7)
                _columnsWeathers.put("weather_location_id", TableInfo.Column("weather_location_id", "TEXT", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                // id is not null but has key position 0, so it is not part of the key; only
                // weather_location_id is.
                _columnsWeathers.put("id", TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWeathers.put("elevation", TableInfo.Column("elevation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWeathers.put("location", TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWeathers.put("source", TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // is_geolocation_based is a nullable INTEGER, so it can hold null besides any
                // integer values.
                _columnsWeathers.put("is_geolocation_based", TableInfo.Column("is_geolocation_based", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeathers.put("updated_at", TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysWeathers = HashSet<TableInfo.ForeignKey>(0)
                val _indicesWeathers = HashSet<TableInfo.Index>(0)
                val _infoWeathers = TableInfo("weathers", _columnsWeathers, _foreignKeysWeathers, _indicesWeathers)
                val _existingWeathers = TableInfo.read(db, "weathers")
                if (!_infoWeathers.equals(_existingWeathers)) {
                    return RoomOpenHelper.ValidationResult(false, "weathers(com.brinefen.mobile.weather.core.database.model.WeatherEntity).\n"
                            + " Expected:\n" + _infoWeathers + "\n" + " Found:\n" + _existingWeathers)
                }
                // The long forecast table has 30 columns, the same set as
                // weather_text_forecast_longs except for the link column.
                val _columnsWeatherForecastLongs = HashMap<String, TableInfo.Column>(30)
                _columnsWeatherForecastLongs.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                // weather_location_id is nullable here although it is the key in weathers; a row
                // with NULL escapes both the foreign-key check and the cascade.
                _columnsWeatherForecastLongs.put("weather_location_id", TableInfo.Column("weather_location_id", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherForecastLongs.put("date", TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherForecastLongs.put("tmin", TableInfo.Column("tmin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherForecastLongs.put("tmax", TableInfo.Column("tmax", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherForecastLongs.put("symbol", TableInfo.Column("symbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherForecastLongs.put("symbol_background", TableInfo.Column("symbol_background", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherForecastLongs.put("symbol_original", TableInfo.Column("symbol_original", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherForecastLongs.put("symbol_text", TableInfo.Column("symbol_text", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                // snowLine is camelCase in this table, unlike snow_line in the interval table.
                _columnsWeatherForecastLongs.put("snowLine", TableInfo.Column("snowLine", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherForecastLongs.put("wind_text_kmh", TableInfo.Column("wind_text_kmh", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherForecastLongs.put("wind_text_bft", TableInfo.Column("wind_text_bft", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherForecastLongs.put("wind_text_ms", TableInfo.Column("wind_text_ms", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherForecastLongs.put("wind_text_kn", TableInfo.Column("wind_text_kn", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherForecastLongs.put("wind_index", TableInfo.Column("wind_index", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherForecastLongs.put("symbol_wind", TableInfo.Column("symbol_wind", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                // wind_direction is REAL in this table but INTEGER in forecast_long_intervals.
                _columnsWeatherForecastLongs.put("wind_direction", TableInfo.Column("wind_direction", "REAL", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherForecastLongs.put("wind_direction_text", TableInfo.Column("wind_direction_text", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherForecastLongs.put("precipitation", TableInfo.Column("precipitation", "REAL", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherForecastLongs.put("precipitation_index", TableInfo.Column("precipitation_index", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherForecastLongs.put("precipitation_chance", TableInfo.Column("precipitation_chance", "REAL", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherForecastLongs.put("sun", TableInfo.Column("sun", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherForecastLongs.put("sun_index", TableInfo.Column("sun_index", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                // n_snow is TEXT, while n_snow_index and n_snow_show next to it are INTEGER.
                _columnsWeatherForecastLongs.put("n_snow", TableInfo.Column("n_snow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherForecastLongs.put("n_snow_index", TableInfo.Column("n_snow_index", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherForecastLongs.put("n_snow_show", TableInfo.Column("n_snow_show", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherForecastLongs.put("sunrise", TableInfo.Column("sunrise", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherForecastLongs.put("sunset", TableInfo.Column("sunset", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherForecastLongs.put("civil_twilight_begin", TableInfo.Column("civil_twilight_begin", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherForecastLongs.put("civil_twilight_end", TableInfo.Column("civil_twilight_end", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysWeatherForecastLongs = HashSet<TableInfo.ForeignKey>(1)
                // weather_location_id references weathers with CASCADE on delete, the first link
                // in the weathers, long forecast and interval cascade chain.
                _foreignKeysWeatherForecastLongs.add(TableInfo.ForeignKey("weathers", "CASCADE", "NO ACTION",
                        listOf("weather_location_id"), listOf("weather_location_id")))
                val _indicesWeatherForecastLongs = HashSet<TableInfo.Index>(1)
                // Index name and column must match the CREATE INDEX for weather_forecast_longs in
                // createAllTables.
                _indicesWeatherForecastLongs.add(TableInfo.Index("index_weather_forecast_longs_weather_location_id", false,
                        listOf("weather_location_id"), listOf("ASC")))
                val _infoWeatherForecastLongs = TableInfo("weather_forecast_longs", _columnsWeatherForecastLongs,
                        _foreignKeysWeatherForecastLongs, _indicesWeatherForecastLongs)
                val _existingWeatherForecastLongs = TableInfo.read(db, "weather_forecast_longs")
                if (!_infoWeatherForecastLongs.equals(_existingWeatherForecastLongs)) {
                    return RoomOpenHelper.ValidationResult(false, "weather_forecast_longs(com.brinefen.mobile.weather.core.database.model.WeatherForecastLongEntity).\n"
                            + " Expected:\n" + _infoWeatherForecastLongs + "\n" + " Found:\n" + _existingWeatherForecastLongs)
                }
                // The short forecast table has 16 columns, all nullable apart from the
                // autoincrement id.
                val _columnsWeatherForecastShorts = HashMap<String, TableInfo.Column>(16)
                _columnsWeatherForecastShorts.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                // Nullable link to weathers; a row with NULL here is not checked and not cascaded.
                _columnsWeatherForecastShorts.put("weather_location_id", TableInfo.Column("weather_location_id", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherForecastShorts.put("interval", TableInfo.Column("interval", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherForecastShorts.put("timestamp", TableInfo.Column("timestamp", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherForecastShorts.put("symbol", TableInfo.Column("symbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherForecastShorts.put("symbol_original", TableInfo.Column("symbol_original", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherForecastShorts.put("precipitation", TableInfo.Column("precipitation", "REAL", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherForecastShorts.put("precipitation_chance", TableInfo.Column("precipitation_chance", "REAL", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherForecastShorts.put("precipitation_index", TableInfo.Column("precipitation_index", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherForecastShorts.put("sun_index", TableInfo.Column("sun_index", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherForecastShorts.put("n_snow_index", TableInfo.Column("n_snow_index", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherForecastShorts.put("n_snow_show", TableInfo.Column("n_snow_show", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherForecastShorts.put("wind_index", TableInfo.Column("wind_index", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherForecastShorts.put("temperature", TableInfo.Column("temperature", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherForecastShorts.put("symbol_text", TableInfo.Column("symbol_text", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherForecastShorts.put("symbol_background", TableInfo.Column("symbol_background", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysWeatherForecastShorts = HashSet<TableInfo.ForeignKey>(1)
                // Cascade from weathers, so deleting a location's weathers row also clears its
                // short forecast rows.
                _foreignKeysWeatherForecastShorts.add(TableInfo.ForeignKey("weathers", "CASCADE", "NO ACTION",
                        listOf("weather_location_id"), listOf("weather_location_id")))
                val _indicesWeatherForecastShorts = HashSet<TableInfo.Index>(1)
                _indicesWeatherForecastShorts.add(TableInfo.Index("index_weather_forecast_shorts_weather_location_id", false,
                        listOf("weather_location_id"), listOf("ASC")))
                val _infoWeatherForecastShorts = TableInfo("weather_forecast_shorts", _columnsWeatherForecastShorts,
                        _foreignKeysWeatherForecastShorts, _indicesWeatherForecastShorts)
                val _existingWeatherForecastShorts = TableInfo.read(db, "weather_forecast_shorts")
                if (!_infoWeatherForecastShorts.equals(_existingWeatherForecastShorts)) {
                    return RoomOpenHelper.ValidationResult(false, "weather_forecast_shorts(com.brinefen.mobile.weather.core.database.model.WeatherForecastShortEntity).\n"
                            + " Expected:\n" + _infoWeatherForecastShorts + "\n" + " Found:\n" + _existingWeatherForecastShorts)
                }
                // weather_locations has nine columns with a TEXT primary key.
                val _columnsWeatherLocations = HashMap<String, TableInfo.Column>(9)
                // id is TEXT here, which matches the TEXT weather_location_id columns used by the
                // other tables.
                _columnsWeatherLocations.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherLocations.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherLocations.put("state_id", TableInfo.Column("state_id", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherLocations.put("height", TableInfo.Column("height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherLocations.put("lat", TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // The column literally named long is REAL, like lat.
                _columnsWeatherLocations.put("long", TableInfo.Column("long", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherLocations.put("type", TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // inca_offset_top and inca_offset_left are TEXT rather than numeric, so they are
                // read and compared as strings.
                _columnsWeatherLocations.put("inca_offset_top", TableInfo.Column("inca_offset_top", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherLocations.put("inca_offset_left", TableInfo.Column("inca_offset_left", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysWeatherLocations = HashSet<TableInfo.ForeignKey>(0)
                val _indicesWeatherLocations = HashSet<TableInfo.Index>(0)
                val _infoWeatherLocations = TableInfo("weather_locations", _columnsWeatherLocations, _foreignKeysWeatherLocations,
                        _indicesWeatherLocations)
                val _existingWeatherLocations = TableInfo.read(db, "weather_locations")
                if (!_infoWeatherLocations.equals(_existingWeatherLocations)) {
                    return RoomOpenHelper.ValidationResult(false, "weather_locations(com.brinefen.mobile.weather.core.database.model.WeatherLocationEntity).\n"
                            + " Expected:\n" + _infoWeatherLocations + "\n" + " Found:\n" + _existingWeatherLocations)
                }
                // The station link table has three columns and a two-column primary key.
                val _columnsWeatherLocationWeatherStation = HashMap<String, TableInfo.Column>(3)
                // Key position 1 followed by weather_station_id at position 2 makes the composite
                // key (weather_location_id, weather_station_id). For example, (location "a",
                // station 5) and (location "a", station 6) can both exist, but a second (location
                // "a", station 5) cannot.
                _columnsWeatherLocationWeatherStation.put("weather_location_id", TableInfo.Column("weather_location_id", "TEXT", true, 1,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherLocationWeatherStation.put("weather_station_id", TableInfo.Column("weather_station_id", "INTEGER", true, 2,
                        null, TableInfo.CREATED_FROM_ENTITY))
                // distance_km is not null and stored as INTEGER, so fractional distances would
                // have to be rounded before storing.
                _columnsWeatherLocationWeatherStation.put("distance_km", TableInfo.Column("distance_km", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                // No foreign keys, so neither deleting a location nor deleting a station removes
                // these link rows.
                val _foreignKeysWeatherLocationWeatherStation = HashSet<TableInfo.ForeignKey>(0)
                val _indicesWeatherLocationWeatherStation = HashSet<TableInfo.Index>(0)
                val _infoWeatherLocationWeatherStation = TableInfo("weather_location_weather_station",
                        _columnsWeatherLocationWeatherStation, _foreignKeysWeatherLocationWeatherStation,
                        _indicesWeatherLocationWeatherStation)
                val _existingWeatherLocationWeatherStation = TableInfo.read(db, "weather_location_weather_station")
                if (!_infoWeatherLocationWeatherStation.equals(_existingWeatherLocationWeatherStation)) {
                    return RoomOpenHelper.ValidationResult(false, "weather_location_weather_station(com.brinefen.mobile.weather.core.database.model.WeatherLocationWeatherStationEntity).\n"
                            + " Expected:\n" + _infoWeatherLocationWeatherStation + "\n" + " Found:\n" +
                            _existingWeatherLocationWeatherStation)
                }
                // The webcam link table has four columns with the same two-part key pattern.
                val _columnsWeatherLocationWebcam = HashMap<String, TableInfo.Column>(4)
                _columnsWeatherLocationWebcam.put("weather_location_id", TableInfo.Column("weather_location_id", "TEXT", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                // webcam_id is key position 2, after weather_location_id.
                _columnsWeatherLocationWebcam.put("webcam_id", TableInfo.Column("webcam_id", "INTEGER", true, 2, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherLocationWebcam.put("distance_km", TableInfo.Column("distance_km", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                // api_order_index is not null, so every link row must carry an ordering value.
                _columnsWeatherLocationWebcam.put("api_order_index", TableInfo.Column("api_order_index", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysWeatherLocationWebcam = HashSet<TableInfo.ForeignKey>(0)
                val _indicesWeatherLocationWebcam = HashSet<TableInfo.Index>(0)
                val _infoWeatherLocationWebcam = TableInfo("weather_location_webcam", _columnsWeatherLocationWebcam,
                        _foreignKeysWeatherLocationWebcam, _indicesWeatherLocationWebcam)
                val _existingWeatherLocationWebcam = TableInfo.read(db, "weather_location_webcam")
                if (!_infoWeatherLocationWebcam.equals(_existingWeatherLocationWebcam)) {
                    return RoomOpenHelper.ValidationResult(false, "weather_location_webcam(com.brinefen.mobile.weather.core.database.model.WeatherLocationWebcamEntity).\n"
                            + " Expected:\n" + _infoWeatherLocationWebcam + "\n" + " Found:\n" + _existingWeatherLocationWebcam)
                }
                // weather_stations has ten columns; only id, name and timestamp are not null.
                val _columnsWeatherStations = HashMap<String, TableInfo.Column>(10)
                _columnsWeatherStations.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                // name is TEXT NOT NULL, so a station without a name cannot be stored.
                _columnsWeatherStations.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherStations.put("state_id", TableInfo.Column("state_id", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherStations.put("sea_level", TableInfo.Column("sea_level", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherStations.put("symbol", TableInfo.Column("symbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherStations.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                // temperature is REAL here, while the forecast tables store it as INTEGER.
                _columnsWeatherStations.put("temperature", TableInfo.Column("temperature", "REAL", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherStations.put("precipitation", TableInfo.Column("precipitation", "REAL", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherStations.put("sun_index", TableInfo.Column("sun_index", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherStations.put("detail_url", TableInfo.Column("detail_url", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysWeatherStations = HashSet<TableInfo.ForeignKey>(0)
                val _indicesWeatherStations = HashSet<TableInfo.Index>(0)
                val _infoWeatherStations = TableInfo("weather_stations", _columnsWeatherStations, _foreignKeysWeatherStations,
                        _indicesWeatherStations)
                val _existingWeatherStations = TableInfo.read(db, "weather_stations")
                if (!_infoWeatherStations.equals(_existingWeatherStations)) {
                    return RoomOpenHelper.ValidationResult(false, "weather_stations(com.brinefen.mobile.weather.core.database.model.WeatherStationEntity).\n"
                            + " Expected:\n" + _infoWeatherStations + "\n" + " Found:\n" + _existingWeatherStations)
                }
                // weather_texts has nine columns; everything except source is not null.
                val _columnsWeatherTexts = HashMap<String, TableInfo.Column>(9)
                _columnsWeatherTexts.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                // reference and reference_id together identify what a text belongs to, without any
                // foreign key.
                _columnsWeatherTexts.put("reference", TableInfo.Column("reference", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherTexts.put("reference_id", TableInfo.Column("reference_id", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherTexts.put("source", TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherTexts.put("text", TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // weather_forecast_text_type_id is a required INTEGER, so every text row must
                // carry a type value.
                _columnsWeatherTexts.put("weather_forecast_text_type_id", TableInfo.Column("weather_forecast_text_type_id", "INTEGER",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherTexts.put("date", TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherTexts.put("provisioned_at", TableInfo.Column("provisioned_at", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherTexts.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysWeatherTexts = HashSet<TableInfo.ForeignKey>(0)
                val _indicesWeatherTexts = HashSet<TableInfo.Index>(0)
                val _infoWeatherTexts = TableInfo("weather_texts", _columnsWeatherTexts, _foreignKeysWeatherTexts, _indicesWeatherTexts)
                val _existingWeatherTexts = TableInfo.read(db, "weather_texts")
                if (!_infoWeatherTexts.equals(_existingWeatherTexts)) {
                    return RoomOpenHelper.ValidationResult(false, "weather_texts(com.brinefen.mobile.weather.core.database.model.WeatherTextEntity).\n"
                            + " Expected:\n" + _infoWeatherTexts + "\n" + " Found:\n" + _existingWeatherTexts)
                }
                // weather_text_forecasts has seven nullable columns besides its autoincrement id.
                val _columnsWeatherTextForecasts = HashMap<String, TableInfo.Column>(7)
                _columnsWeatherTextForecasts.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                // geo_sphere_weather_forecast_id is a nullable INTEGER with no foreign key or
                // index.
                _columnsWeatherTextForecasts.put("geo_sphere_weather_forecast_id", TableInfo.Column("geo_sphere_weather_forecast_id", "INTEGER",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherTextForecasts.put("reference", TableInfo.Column("reference", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherTextForecasts.put("reference_id", TableInfo.Column("reference_id", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherTextForecasts.put("weather_forecast_type_id", TableInfo.Column("weather_forecast_type_id", "INTEGER", false,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherTextForecasts.put("elevation", TableInfo.Column("elevation", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherTextForecasts.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysWeatherTextForecasts = HashSet<TableInfo.ForeignKey>(0)
                val _indicesWeatherTextForecasts = HashSet<TableInfo.Index>(0)
                val _infoWeatherTextForecasts = TableInfo("weather_text_forecasts", _columnsWeatherTextForecasts,
                        _foreignKeysWeatherTextForecasts, _indicesWeatherTextForecasts)
                val _existingWeatherTextForecasts = TableInfo.read(db, "weather_text_forecasts")
                if (!_infoWeatherTextForecasts.equals(_existingWeatherTextForecasts)) {
                    return RoomOpenHelper.ValidationResult(false, "weather_text_forecasts(com.brinefen.mobile.weather.core.database.model.WeatherTextForecastEntity).\n"
                            + " Expected:\n" + _infoWeatherTextForecasts + "\n" + " Found:\n" + _existingWeatherTextForecasts)
                }
                // The text day table has 30 columns, mirroring weather_forecast_longs.
                val _columnsWeatherTextForecastLongs = HashMap<String, TableInfo.Column>(30)
                _columnsWeatherTextForecastLongs.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                // weather_text_forecast_id is an INTEGER link, unlike the TEXT weather_location_id
                // used by weather_forecast_longs.
                _columnsWeatherTextForecastLongs.put("weather_text_forecast_id", TableInfo.Column("weather_text_forecast_id", "INTEGER",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherTextForecastLongs.put("date", TableInfo.Column("date", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherTextForecastLongs.put("tmin", TableInfo.Column("tmin", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherTextForecastLongs.put("tmax", TableInfo.Column("tmax", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherTextForecastLongs.put("symbol", TableInfo.Column("symbol", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherTextForecastLongs.put("symbol_background", TableInfo.Column("symbol_background", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherTextForecastLongs.put("symbol_original", TableInfo.Column("symbol_original", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherTextForecastLongs.put("symbol_text", TableInfo.Column("symbol_text", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                // snowLine is camelCase here too, the same spelling as in weather_forecast_longs.
                _columnsWeatherTextForecastLongs.put("snowLine", TableInfo.Column("snowLine", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherTextForecastLongs.put("wind_text_kmh", TableInfo.Column("wind_text_kmh", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherTextForecastLongs.put("wind_text_bft", TableInfo.Column("wind_text_bft", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherTextForecastLongs.put("wind_text_ms", TableInfo.Column("wind_text_ms", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherTextForecastLongs.put("wind_text_kn", TableInfo.Column("wind_text_kn", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherTextForecastLongs.put("wind_index", TableInfo.Column("wind_index", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherTextForecastLongs.put("symbol_wind", TableInfo.Column("symbol_wind", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherTextForecastLongs.put("wind_direction", TableInfo.Column("wind_direction", "REAL", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherTextForecastLongs.put("wind_direction_text", TableInfo.Column("wind_direction_text", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherTextForecastLongs.put("precipitation", TableInfo.Column("precipitation", "REAL", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherTextForecastLongs.put("precipitation_index", TableInfo.Column("precipitation_index", "INTEGER", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherTextForecastLongs.put("precipitation_chance", TableInfo.Column("precipitation_chance", "REAL", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherTextForecastLongs.put("sun", TableInfo.Column("sun", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherTextForecastLongs.put("sun_index", TableInfo.Column("sun_index", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherTextForecastLongs.put("n_snow", TableInfo.Column("n_snow", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherTextForecastLongs.put("n_snow_index", TableInfo.Column("n_snow_index", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherTextForecastLongs.put("n_snow_show", TableInfo.Column("n_snow_show", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherTextForecastLongs.put("sunrise", TableInfo.Column("sunrise", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherTextForecastLongs.put("sunset", TableInfo.Column("sunset", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherTextForecastLongs.put("civil_twilight_begin", TableInfo.Column("civil_twilight_begin", "INTEGER", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWeatherTextForecastLongs.put("civil_twilight_end", TableInfo.Column("civil_twilight_end", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysWeatherTextForecastLongs = HashSet<TableInfo.ForeignKey>(1)
                // Links weather_text_forecast_id to weather_text_forecasts.id with CASCADE on
                // delete and NO ACTION on update.
                _foreignKeysWeatherTextForecastLongs.add(TableInfo.ForeignKey("weather_text_forecasts", "CASCADE", "NO ACTION",
                        listOf("weather_text_forecast_id"), listOf("id")))
                val _indicesWeatherTextForecastLongs = HashSet<TableInfo.Index>(1)
                // Index on the link column, which must match the CREATE INDEX for
                // weather_text_forecast_longs.
                _indicesWeatherTextForecastLongs.add(TableInfo.Index("index_weather_text_forecast_longs_weather_text_forecast_id", false,
                        listOf("weather_text_forecast_id"), listOf("ASC")))
                val _infoWeatherTextForecastLongs = TableInfo("weather_text_forecast_longs", _columnsWeatherTextForecastLongs,
                        _foreignKeysWeatherTextForecastLongs, _indicesWeatherTextForecastLongs)
                val _existingWeatherTextForecastLongs = TableInfo.read(db, "weather_text_forecast_longs")
                if (!_infoWeatherTextForecastLongs.equals(_existingWeatherTextForecastLongs)) {
                    return RoomOpenHelper.ValidationResult(false, "weather_text_forecast_longs(com.brinefen.mobile.weather.core.database.model.WeatherTextForecastLongEntity).\n"
                            + " Expected:\n" + _infoWeatherTextForecastLongs + "\n" + " Found:\n" +
                            _existingWeatherTextForecastLongs)
                }
                // webcams has 14 columns; id is supplied, not autoincremented, and every other
                // column is nullable.
                val _columnsWebcams = HashMap<String, TableInfo.Column>(14)
                _columnsWebcams.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWebcams.put("elevation", TableInfo.Column("elevation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWebcams.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWebcams.put("location", TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWebcams.put("copyright_text", TableInfo.Column("copyright_text", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWebcams.put("copyright_link", TableInfo.Column("copyright_link", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                // latitude and longitude are spelled in full here, unlike lat and long in
                // weather_locations.
                _columnsWebcams.put("latitude", TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWebcams.put("longitude", TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWebcams.put("timestamp", TableInfo.Column("timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWebcams.put("image_url", TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWebcams.put("thumbnail_url", TableInfo.Column("thumbnail_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWebcams.put("archive_base_link", TableInfo.Column("archive_base_link", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWebcams.put("archive_image_base_url", TableInfo.Column("archive_image_base_url", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                // video_url is the last of the 14 webcam columns and completes the check for the
                // final table.
                _columnsWebcams.put("video_url", TableInfo.Column("video_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysWebcams = HashSet<TableInfo.ForeignKey>(0)
                val _indicesWebcams = HashSet<TableInfo.Index>(0)
                val _infoWebcams = TableInfo("webcams", _columnsWebcams, _foreignKeysWebcams, _indicesWebcams)
                val _existingWebcams = TableInfo.read(db, "webcams")
                if (!_infoWebcams.equals(_existingWebcams)) {
                    return RoomOpenHelper.ValidationResult(false, "webcams(com.brinefen.mobile.weather.core.database.model.WebcamEntity).\n"
                            + " Expected:\n" + _infoWebcams + "\n" + " Found:\n" + _existingWebcams)
                }
                // Reached only when all 21 tables match; the null message signals success, and
                // opening continues.
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "2c3ea35f426511e4bc54500d4a1019db", "c53821a960ab1c4e04a43124c18b4179")
        // Builds the support-library configuration from the Room configuration, passing on the
        // context, the file name and the RoomOpenHelper callback. A null name gives an in-memory
        // database.
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        _sqliteConfig.name(config.name)
        // Setting the callback is what routes the library's create, upgrade and open events into
        // the delegate above; without it no table would ever be created.
        _sqliteConfig.callback(_openCallback)
        // The factory comes from the builder, so which SQLite implementation opens the file is
        // decided outside this class.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig.build())
    }

    /**
     * Both maps are empty because no full-text shadow tables and no views depend on these tables.
     * The varargs list names every table whose writes the tracker watches, so a table missing here
     * would never refresh the observable queries that read it.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap = HashMap<String, String>(0)
        val _viewTables = HashMap<String, Set<String>>(0)
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "countries", "forecast_long_intervals", "incas",
                "inca_precipitation_colors", "inca_precipitation_maps", "inca_temperature_colors", "inca_temperature_maps",
                "precipitation_forecasts", "states", "sun_moons", "weathers", "weather_forecast_longs", "weather_forecast_shorts",
                "weather_locations", "weather_location_weather_station", "weather_location_webcam", "weather_stations", "weather_texts",
                "weather_text_forecasts", "weather_text_forecast_longs", "webcams")
    }

    /**
     * Empties every table but keeps the schema and the identity row in room_master_table, so the
     * next open needs no create or migration.
     */
    override fun clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries,
        // because deleting and vacuuming can block for a long time.
        super.assertNotMainThread()
        val _db = super.openHelper.writableDatabase
        try {
            // Starts the transaction through the base class, so its transaction tracking and the
            // invalidation tracker see these deletes as one change.
            super.beginTransaction()
            // Postpones foreign-key checks until commit. For example, countries is emptied before
            // states, so under NO ACTION that delete would fail at once while states still points
            // at it. With the check deferred, states is emptied a few statements later, and the
            // check at commit finds no orphans.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
            _db.execSQL("DELETE FROM `countries`")
            // Intervals are deleted before their parent days; since the day rows would cascade
            // into this table anyway, either order leaves it empty.
            _db.execSQL("DELETE FROM `forecast_long_intervals`")
            _db.execSQL("DELETE FROM `incas`")
            _db.execSQL("DELETE FROM `inca_precipitation_colors`")
            _db.execSQL("DELETE FROM `inca_precipitation_maps`")
            _db.execSQL("DELETE FROM `inca_temperature_colors`")
            _db.execSQL("DELETE FROM `inca_temperature_maps`")
            _db.execSQL("DELETE FROM `precipitation_forecasts`")
            _db.execSQL("DELETE FROM `states`")
            _db.execSQL("DELETE FROM `sun_moons`")
            // With foreign keys on, this delete also cascades into weather_forecast_longs and,
            // through it, forecast_long_intervals. The explicit delete of weather_forecast_longs
            // afterwards removes the rows that had a NULL weather_location_id.
            _db.execSQL("DELETE FROM `weathers`")
            _db.execSQL("DELETE FROM `weather_forecast_longs`")
            _db.execSQL("DELETE FROM `weather_forecast_shorts`")
            _db.execSQL("DELETE FROM `weather_locations`")
            _db.execSQL("DELETE FROM `weather_location_weather_station`")
            _db.execSQL("DELETE FROM `weather_location_webcam`")
            _db.execSQL("DELETE FROM `weather_stations`")
            _db.execSQL("DELETE FROM `weather_texts`")
            // Deleting weather_text_forecasts cascades into weather_text_forecast_longs, and the
            // next statement clears any rows there with a NULL link.
            _db.execSQL("DELETE FROM `weather_text_forecasts`")
            _db.execSQL("DELETE FROM `weather_text_forecast_longs`")
            _db.execSQL("DELETE FROM `webcams`")
            // Only marks the transaction as successful; the commit happens in endTransaction in
            // the finally block. If any delete throws, this line is skipped and all 21 deletes
            // roll back together.
            super.setTransactionSuccessful()
        } finally {
            // Ends the transaction whether or not an exception occurred, so the connection is
            // never left holding an open transaction.
            super.endTransaction()
            // A full write-ahead-log checkpoint copies committed pages back into the main file.
            // The returned cursor is closed at once because only the side effect is needed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite rejects VACUUM inside a transaction, so the file is only compacted when no
            // outer transaction is still open. When clearAllTables is called from inside another
            // transaction, this step is skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Maps each DAO interface to the converter classes its implementation needs. At startup Room
     * checks these entries against the converters supplied to the builder, so a DAO missing from
     * this map escapes that check.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        // One entry per DAO, 21 in all, in the same order as the lazy fields; each list comes from
        // that DAO implementation's own getRequiredConverters.
        _typeConvertersMap.put(StateDao::class.java, StateDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(SunMoonDao::class.java, SunMoonDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(CountryDao::class.java, CountryDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(IncaTemperatureMapDao::class.java, IncaTemperatureMapDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(IncaTemperatureColorTableDao::class.java, IncaTemperatureColorTableDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(IncaPrecipitationMapDao::class.java, IncaPrecipitationMapDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(IncaPrecipitationColorTableDao::class.java, IncaPrecipitationColorTableDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(IncaDao::class.java, IncaDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(WebcamDao::class.java, WebcamDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(WeatherDao::class.java, WeatherDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(WeatherForecastShortDao::class.java, WeatherForecastShortDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ForecastLongForWeatherDao::class.java, ForecastLongForWeatherDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ForecastLongIntervalDao::class.java, ForecastLongIntervalDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(WeatherStationDao::class.java, WeatherStationDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(WeatherLocationDao::class.java, WeatherLocationDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(WeatherLocationWeatherStationDao::class.java, WeatherLocationWeatherStationDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(WeatherLocationWebcamDao::class.java, WeatherLocationWebcamDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(WeatherTextDao::class.java, WeatherTextDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ForecastLongForWeatherTextDao::class.java, ForecastLongForWeatherTextDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(WeatherTextForecastDao::class.java, WeatherTextForecastDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(PrecipitationForecastDao::class.java, PrecipitationForecastDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * No auto-migration spec classes are required, so the builder does not need any spec
     * instances.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet = HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    /**
     * Returns an empty list because no automatic migrations are declared. Upgrading a file from an
     * older version to 2 depends on migrations added to the builder. Room fails the open when none
     * covers the step, unless destructive fallback is enabled, in which case dropAllTables runs.
     */
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
            List<Migration> {
        val _autoMigrations = ArrayList<Migration>()
        return _autoMigrations
    }

    /**
     * Every accessor returns its lazy value, so the first call builds the DAO and each later call
     * returns that same instance.
     */
    override fun stateDao(): StateDao = _stateDao.value

    override fun sunMoonDao(): SunMoonDao = _sunMoonDao.value

    override fun countryDao(): CountryDao = _countryDao.value

    override fun incaTemperatureMapDao(): IncaTemperatureMapDao = _incaTemperatureMapDao.value

    override fun incaTemperatureColorTableDao(): IncaTemperatureColorTableDao = _incaTemperatureColorTableDao.value

    override fun incaPrecipitationMapDao(): IncaPrecipitationMapDao = _incaPrecipitationMapDao.value

    override fun incaPrecipitationColorTableDao(): IncaPrecipitationColorTableDao = _incaPrecipitationColorTableDao.value

    override fun incaDao(): IncaDao = _incaDao.value

    override fun webcamDao(): WebcamDao = _webcamDao.value

    /**
     * weatherDao() returns the single WeatherDao_Impl bound to this database, however many times
     * it is called.
     */
    override fun weatherDao(): WeatherDao = _weatherDao.value

    override fun weatherForecastShortDao(): WeatherForecastShortDao = _weatherForecastShortDao.value

    override fun forecastLongForWeatherDao(): ForecastLongForWeatherDao = _forecastLongForWeatherDao.value

    override fun forecastLongIntervalDao(): ForecastLongIntervalDao = _forecastLongIntervalDao.value

    override fun weatherStationDao(): WeatherStationDao = _weatherStationDao.value

    override fun weatherLocationDao(): WeatherLocationDao = _weatherLocationDao.value

    override fun weatherLocationWeatherStationDao(): WeatherLocationWeatherStationDao = _weatherLocationWeatherStationDao.value

    override fun weatherLocationWebcamDao(): WeatherLocationWebcamDao = _weatherLocationWebcamDao.value

    override fun weatherTextDao(): WeatherTextDao = _weatherTextDao.value

    override fun forecastLongForWeatherTextDao(): ForecastLongForWeatherTextDao = _forecastLongForWeatherTextDao.value

    override fun weatherTextForecastDao(): WeatherTextForecastDao = _weatherTextForecastDao.value

    /**
     * Last accessor, matching the last lazy field and the last entry in getRequiredTypeConverters.
     */
    override fun precipitationForecastDao(): PrecipitationForecastDao = _precipitationForecastDao.value
}
