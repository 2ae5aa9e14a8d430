/*
 * Exposes every DAO of BrinefenDatabase through a plain function that takes the database and
 * returns that DAO, one function per abstract getter. The functions hold no state and do no work
 * of their own. Whatever instance and threading rules the database's getters have pass straight
 * through to callers. The database must first be built by DatabaseModule.providesBrinefenDatabase;
 * these functions only read from it.
 */
package com.brinefen.mobile.weather.core.database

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
 * Adding a DAO needs three matching edits: an abstract getter in BrinefenDatabase, its import
 * here, and a provides function below that calls that getter. A getter with no function here
 * cannot be reached through this object.
 */
object DaosModule {

    /**
     * Passing a different database instance returns a DAO working on that instance's connection,
     * not on the one other callers received.
     */
    fun providesCountryDao(database: BrinefenDatabase): CountryDao = database.countryDao()

    fun providesForecastLongForWeatherDao(database: BrinefenDatabase): ForecastLongForWeatherDao = database.forecastLongForWeatherDao()

    fun providesForecastLongForWeatherTextDao(database: BrinefenDatabase): ForecastLongForWeatherTextDao = database.forecastLongForWeatherTextDao()

    fun providesForecastLongIntervalDao(database: BrinefenDatabase): ForecastLongIntervalDao = database.forecastLongIntervalDao()

    /**
     * This DAO and the four map and color-table DAOs below come from separate getters, so each is
     * obtained on its own and none is derived from another.
     */
    fun providesIncaDao(database: BrinefenDatabase): IncaDao = database.incaDao()

    fun providesIncaPrecipitationColorTableDao(database: BrinefenDatabase): IncaPrecipitationColorTableDao = database.incaPrecipitationColorTableDao()

    fun providesIncaPrecipitationMapDao(database: BrinefenDatabase): IncaPrecipitationMapDao = database.incaPrecipitationMapDao()

    fun providesIncaTemperatureColorTableDao(database: BrinefenDatabase): IncaTemperatureColorTableDao = database.incaTemperatureColorTableDao()

    fun providesIncaTemperatureMapDao(database: BrinefenDatabase): IncaTemperatureMapDao = database.incaTemperatureMapDao()

    fun providesPrecipitationForecastDao(database: BrinefenDatabase): PrecipitationForecastDao = database.precipitationForecastDao()

    fun providesStateDao(database: BrinefenDatabase): StateDao = database.stateDao()

    fun providesSunMoonDao(database: BrinefenDatabase): SunMoonDao = database.sunMoonDao()

    fun providesWeatherDao(database: BrinefenDatabase): WeatherDao = database.weatherDao()

    fun providesWeatherForecastShortDao(database: BrinefenDatabase): WeatherForecastShortDao = database.weatherForecastShortDao()

    fun providesWeatherLocationDao(database: BrinefenDatabase): WeatherLocationDao = database.weatherLocationDao()

    fun providesWeatherLocationWeatherStationDao(database: BrinefenDatabase): WeatherLocationWeatherStationDao = database.weatherLocationWeatherStationDao()

    fun providesWeatherLocationWebcamDao(database: BrinefenDatabase): WeatherLocationWebcamDao = database.weatherLocationWebcamDao()

    fun providesWeatherStationDao(database: BrinefenDatabase): WeatherStationDao = database.weatherStationDao()

    fun providesWeatherTextDao(database: BrinefenDatabase): WeatherTextDao = database.weatherTextDao()

    fun providesWeatherTextForecastDao(database: BrinefenDatabase): WeatherTextForecastDao = database.weatherTextForecastDao()

    /**
     * Last of the twenty-one functions, matching the twenty-one getters in BrinefenDatabase one to
     * one.
     */
    fun providesWebcamDao(database: BrinefenDatabase): WebcamDao = database.webcamDao()
}
