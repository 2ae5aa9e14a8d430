/*
 * Declares the Room database as an abstract RoomDatabase with twenty-one abstract getters, each
 * returning one DAO. DatabaseModule builds the concrete instance through Room.databaseBuilder
 * under the name kept in the companion. DaosModule then calls each getter to hand the DAOs out.
 * The class itself holds no state of its own beyond what RoomDatabase supplies.
 */
package com.brinefen.mobile.weather.core.database

import androidx.room.RoomDatabase
import com.brinefen.mobile.weather.core.database.dao.CountryDao
import com.brinefen.mobile.weather.core.database.dao.ForecastLongForWeatherDao
import com.brinefen.mobile.weather.core.database.dao.ForecastLongForWeatherTextDao
import com.brinefen.mobile.weather.core.database.dao.ForecastLongIntervalDao
import com.brinefen.mobile.weather.core.database.dao.IncaDao
import com.brinefen.mobile.weather.core.database.dao.IncaPrecipitationColorTableDao
import com.brinefen.mobile.weather.core.database.dao.IncaPrecipitationMapDao
import com.brinefen.mobile.weather.core.database.dao.IncaTemperatureColorTableDao
import com.brinefen.mobile.weather.core.database.dao.IncaTemperatureMapDao
import com.brinefen.mobile.weather.core.database.dao.PrecipitationForecastDao
import com.brinefen.mobile.weather.core.database.dao.StateDao
import com.brinefen.mobile.weather.core.database.dao.SunMoonDao
import com.brinefen.mobile.weather.core.database.dao.WeatherDao
import com.brinefen.mobile.weather.core.database.dao.WeatherForecastShortDao
import com.brinefen.mobile.weather.core.database.dao.WeatherLocationDao
import com.brinefen.mobile.weather.core.database.dao.WeatherLocationWeatherStationDao
import com.brinefen.mobile.weather.core.database.dao.WeatherLocationWebcamDao
import com.brinefen.mobile.weather.core.database.dao.WeatherStationDao
import com.brinefen.mobile.weather.core.database.dao.WeatherTextDao
import com.brinefen.mobile.weather.core.database.dao.WeatherTextForecastDao
import com.brinefen.mobile.weather.core.database.dao.WebcamDao

/**
 * Room generates the subclass that implements every getter. The class must stay abstract because
 * Room.databaseBuilder creates that generated class, not this one.
 */
abstract class BrinefenDatabase : RoomDatabase() {

    abstract fun countryDao(): CountryDao

    abstract fun forecastLongForWeatherDao(): ForecastLongForWeatherDao

    abstract fun forecastLongForWeatherTextDao(): ForecastLongForWeatherTextDao

    abstract fun forecastLongIntervalDao(): ForecastLongIntervalDao

    abstract fun incaDao(): IncaDao

    abstract fun incaPrecipitationColorTableDao(): IncaPrecipitationColorTableDao

    abstract fun incaPrecipitationMapDao(): IncaPrecipitationMapDao

    abstract fun incaTemperatureColorTableDao(): IncaTemperatureColorTableDao

    abstract fun incaTemperatureMapDao(): IncaTemperatureMapDao

    abstract fun precipitationForecastDao(): PrecipitationForecastDao

    abstract fun stateDao(): StateDao

    abstract fun sunMoonDao(): SunMoonDao

    abstract fun weatherDao(): WeatherDao

    abstract fun weatherForecastShortDao(): WeatherForecastShortDao

    abstract fun weatherLocationDao(): WeatherLocationDao

    abstract fun weatherLocationWeatherStationDao(): WeatherLocationWeatherStationDao

    abstract fun weatherLocationWebcamDao(): WeatherLocationWebcamDao

    abstract fun weatherStationDao(): WeatherStationDao

    abstract fun weatherTextDao(): WeatherTextDao

    abstract fun weatherTextForecastDao(): WeatherTextForecastDao

    abstract fun webcamDao(): WebcamDao

    companion object {
        /**
         * DatabaseModule passes this as the database file name. Changing it makes Room open a
         * different, empty file, and data in the old file is no longer read.
         */
        const val DATABASE_NAME = "brinefen-weather-database"
    }
}
