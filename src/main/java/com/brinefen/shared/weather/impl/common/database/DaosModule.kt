/*
 * Makes each DAO of BrinefenDatabase injectable on its own from Hilt's singleton component. Every
 * provider receives the database from the @Singleton binding in DatabaseModule and returns the
 * result of the matching getter, so all DAOs come from one database instance. The providers are
 * not scoped, so Dagger calls them again on every injection. Whether a repeated getter call
 * returns the same DAO object is decided by Room's generated subclass, not by this module.
 */
package com.brinefen.shared.weather.impl.common.database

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
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object DaosModule {
    /**
     * Each provider only forwards to the matching getter on BrinefenDatabase; a new DAO needs both
     * a getter there and a provider here.
     */
    @Provides
    fun providesCountryDao(database: BrinefenDatabase): CountryDao = database.countryDao()

    /**
     * Dagger matches bindings by return type, not by function name, so two providers returning the
     * same DAO type would fail the build as a duplicate binding.
     */
    @Provides
    fun providesFederalStateWeatherStationDao(database: BrinefenDatabase): FederalStateWeatherStationDao = database.federalStateWeatherStationDao()

    @Provides
    fun providesForecastCurrentDao(database: BrinefenDatabase): ForecastCurrentDao = database.forecastCurrentDao()

    @Provides
    fun providesForecastLongForWeatherDao(database: BrinefenDatabase): ForecastLongForWeatherDao = database.forecastLongForWeatherDao()

    @Provides
    fun providesForecastLongIntervalDao(database: BrinefenDatabase): ForecastLongIntervalDao = database.forecastLongIntervalDao()

    @Provides
    fun providesPrecipitationAnalysisDao(database: BrinefenDatabase): PrecipitationAnalysisDao = database.precipitationAnalysisDao()

    @Provides
    fun providesPrecipitationForecastDao(database: BrinefenDatabase): PrecipitationForecastDao = database.precipitationForecastDao()

    @Provides
    fun providesStateDao(database: BrinefenDatabase): StateDao = database.stateDao()

    @Provides
    fun providesStateForecastMappingDao(database: BrinefenDatabase): StateForecastMappingDao = database.stateForecastMappingDao()

    @Provides
    fun providesWeatherDao(database: BrinefenDatabase): WeatherDao = database.weatherDao()

    @Provides
    fun providesWeatherForecastShortDao(database: BrinefenDatabase): WeatherForecastShortDao = database.weatherForecastShortDao()

    @Provides
    fun providesWeatherLocationDao(database: BrinefenDatabase): WeatherLocationDao = database.weatherLocationDao()

    @Provides
    fun providesWeatherLocationWeatherStationDao(database: BrinefenDatabase): WeatherLocationWeatherStationDao = database.weatherLocationWeatherStationDao()

    @Provides
    fun providesWeatherLocationWebcamDao(database: BrinefenDatabase): WeatherLocationWebcamDao = database.weatherLocationWebcamDao()

    @Provides
    fun providesWeatherStationDao(database: BrinefenDatabase): WeatherStationDao = database.weatherStationDao()

    @Provides
    fun providesWeatherTextDao(database: BrinefenDatabase): WeatherTextDao = database.weatherTextDao()

    @Provides
    fun providesWebcamDao(database: BrinefenDatabase): WebcamDao = database.webcamDao()
}
