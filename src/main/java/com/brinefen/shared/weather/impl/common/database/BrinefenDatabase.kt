/*
 * Declares the Room schema: seventeen entity classes stored as tables at schema version 6, with
 * Instant columns converted through InstantConverter. Room generates the concrete subclass, and
 * each abstract getter hands out the DAO for part of these tables. DaosModule forwards every
 * getter into the Hilt graph, and DatabaseModule builds the single instance under DATABASE_NAME.
 * Upgrades from version 3 run as chained automatic migrations, so an install at 3 passes through 4
 * and 5 in order before reaching 6, while versions 1 and 2 are rebuilt from scratch.
 */
package com.brinefen.shared.weather.impl.common.database

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.brinefen.shared.weather.impl.common.database.dao.CountryDao
import com.brinefen.shared.weather.impl.common.database.dao.FederalStateWeatherStationDao
import com.brinefen.shared.weather.impl.common.database.dao.ForecastCurrentDao
import com.brinefen.shared.weather.impl.common.database.dao.ForecastLongForWeatherDao
import com.brinefen.shared.weather.impl.common.database.dao.ForecastLongIntervalDao
import com.brinefen.shared.weather.impl.common.database.dao.PrecipitationAnalysisDao
import com.brinefen.shared.weather.impl.common.database.dao.PrecipitationForecastDao
import com.brinefen.shared.weather.impl.common.database.dao.StateDao
import com.brinefen.shared.weather.impl.common.database.dao.StateForecastMappingDao
import com.brinefen.shared.weather.impl.common.database.dao.WeatherDao
import com.brinefen.shared.weather.impl.common.database.dao.WeatherForecastShortDao
import com.brinefen.shared.weather.impl.common.database.dao.WeatherLocationDao
import com.brinefen.shared.weather.impl.common.database.dao.WeatherLocationWeatherStationDao
import com.brinefen.shared.weather.impl.common.database.dao.WeatherLocationWebcamDao
import com.brinefen.shared.weather.impl.common.database.dao.WeatherStationDao
import com.brinefen.shared.weather.impl.common.database.dao.WeatherTextDao
import com.brinefen.shared.weather.impl.common.database.dao.WebcamDao
import com.brinefen.shared.weather.impl.common.database.model.CountryEntity
import com.brinefen.shared.weather.impl.common.database.model.FederalStateWeatherStationEntity
import com.brinefen.shared.weather.impl.common.database.model.ForecastCurrentEntity
import com.brinefen.shared.weather.impl.common.database.model.ForecastLongIntervalEntity
import com.brinefen.shared.weather.impl.common.database.model.PrecipitationAnalysisEntity
import com.brinefen.shared.weather.impl.common.database.model.PrecipitationForecastEntity
import com.brinefen.shared.weather.impl.common.database.model.StateEntity
import com.brinefen.shared.weather.impl.common.database.model.StateForecastMappingEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherForecastLongEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherForecastShortEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherLocationEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherLocationWeatherStationEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherLocationWebcamEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherStationEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherTextEntity
import com.brinefen.shared.weather.impl.common.database.model.WebcamEntity
import com.brinefen.shared.weather.impl.common.database.util.InstantConverter

/**
 * Raising version needs a matching AutoMigration entry or a manual Migration for the previous
 * version, or an existing install at that version has no upgrade path when it opens. Each entry
 * covers exactly one step, so skipping a number breaks the chain. Automatic migrations are
 * generated by comparing the exported schema files of both versions at build time.
 */
@Database(
    entities = [
        CountryEntity::class,
        FederalStateWeatherStationEntity::class,
        ForecastCurrentEntity::class,
        ForecastLongIntervalEntity::class,
        WeatherForecastLongEntity::class,
        PrecipitationAnalysisEntity::class,
        PrecipitationForecastEntity::class,
        StateForecastMappingEntity::class,
        StateEntity::class,
        WeatherForecastShortEntity::class,
        WeatherLocationEntity::class,
        WeatherLocationWebcamEntity::class,
        WeatherLocationWeatherStationEntity::class,
        WeatherEntity::class,
        WeatherStationEntity::class,
        WeatherTextEntity::class,
        WebcamEntity::class,
    ],
    version = 6,
    autoMigrations = [
        AutoMigration(from = 3, to = 4),
        AutoMigration(from = 4, to = 5),
        AutoMigration(from = 5, to = 6),
    ]
)
/**
 * Lets Room persist Instant columns through InstantConverter.
 */
@TypeConverters(value = [InstantConverter::class])
abstract class BrinefenDatabase : RoomDatabase() {
    /**
     * Room implements every one of these getters in its generated subclass, and DaosModule calls
     * each of them by name, so renaming, adding or removing a getter here has to be matched there.
     */
    abstract fun countryDao(): CountryDao

    abstract fun federalStateWeatherStationDao(): FederalStateWeatherStationDao

    abstract fun forecastCurrentDao(): ForecastCurrentDao

    abstract fun forecastLongForWeatherDao(): ForecastLongForWeatherDao

    abstract fun forecastLongIntervalDao(): ForecastLongIntervalDao

    abstract fun precipitationAnalysisDao(): PrecipitationAnalysisDao

    abstract fun precipitationForecastDao(): PrecipitationForecastDao

    abstract fun stateDao(): StateDao

    abstract fun stateForecastMappingDao(): StateForecastMappingDao

    abstract fun weatherDao(): WeatherDao

    abstract fun weatherForecastShortDao(): WeatherForecastShortDao

    abstract fun weatherLocationDao(): WeatherLocationDao

    abstract fun weatherLocationWeatherStationDao(): WeatherLocationWeatherStationDao

    abstract fun weatherLocationWebcamDao(): WeatherLocationWebcamDao

    abstract fun weatherStationDao(): WeatherStationDao

    abstract fun weatherTextDao(): WeatherTextDao

    abstract fun webcamDao(): WebcamDao

    companion object {
        /**
         * File name handed to Room.databaseBuilder in DatabaseModule; changing it makes Room open
         * a new, empty database file and leave the existing data behind.
         */
        const val DATABASE_NAME = "brinefen-weather-database"
    }
}
