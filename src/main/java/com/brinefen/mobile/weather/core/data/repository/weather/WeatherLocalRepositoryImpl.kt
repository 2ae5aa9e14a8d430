/*
 * Serves stored weather, favourites and sun/moon data as database-backed flows, and hands incoming
 * network data to a use case for saving. Id streams from the data source decide which rows are
 * observed. Each new current-location id or favourites list switches the DAO query. Every result
 * is mapped to external models and wrapped by asResource.
 */
package com.brinefen.mobile.weather.core.data.repository.weather

import resource.Resource
import resource.asResource
import datasource.WeatherDataSource
import com.brinefen.mobile.shared.weather.core.database.dao.SunMoonDao
import com.brinefen.mobile.shared.weather.core.database.dao.WeatherDao
import com.brinefen.mobile.shared.weather.core.database.dao.WeatherLocationDao
import com.brinefen.mobile.shared.weather.core.database.model.toExternalModel
import com.brinefen.mobile.shared.weather.core.database.relation.toExternalModel
import com.brinefen.mobile.shared.weather.core.database.relation.toWeather
import com.brinefen.mobile.shared.weather.core.model.SunMoon
import com.brinefen.mobile.shared.weather.core.model.Weather
import com.brinefen.mobile.shared.weather.core.network.model.WeatherDataDto
import com.brinefen.mobile.weather.core.data.domain.SaveWeatherDataUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import timber.log.Timber

class WeatherLocalRepositoryImpl(
  private val sunMoonDao: SunMoonDao,
  private val wetterDataSource: WeatherDataSource,
  private val weatherDao: WeatherDao,
  private val weatherLocationDao: WeatherLocationDao,
  private val saveWeatherDataUseCase: SaveWeatherDataUseCase,
) : WeatherLocalRepository {

  /**
   * Failures are logged and swallowed, so callers cannot tell whether the rows were removed.
   */
  override suspend fun deleteWeather(weatherLocationId: String) {
    Timber.tag(TAG).d("[deleteWeather] called")
    try {
      weatherDao.deleteWeatherWithLocationId(weatherLocationId)
    } catch (e: Exception) {
      Timber.tag(TAG).e("[deleteWeather] Could not delete weather with id $weatherLocationId from Database")
    }
  }

  /**
   * Follows the latest location id from the data source. distinctUntilChanged skips repeated ids
   * so the query is not restarted, and flatMapLatest cancels the previous id's query. The resource
   * holds null when no row matches.
   */
  override fun getCurrentLocationWeather(): Flow<Resource<Weather?>> {
    Timber.tag(TAG).d("[getCurrentLocationWeather] called")
    // Weather location id belonging to the current location
    return wetterDataSource.getCurrentWeatherLocationIdFlow()
      .distinctUntilChanged()
      .flatMapLatest { weatherDao.getWeatherWithForecastsByWeatherLocationId(it) }
      .map { it?.toExternalModel() }
      .asResource()
  }

  /**
   * The same switching is applied to the whole favourites id list. mapNotNull drops locations
   * missing from the database, so ids [a, b] with only a stored yield a one-element list.
   */
  override fun getFavoritesWeather(): Flow<Resource<List<Weather>>> {
    Timber.tag(TAG).d("[getFavoritesWeather] called")
    return wetterDataSource.getFavoriteIdsFlow()
      .distinctUntilChanged()
      .flatMapLatest { weatherLocationDao.getWeatherLocationsWithForecastsByIds(it) }
      .map { it.mapNotNull { weatherLocation -> weatherLocation?.toWeather() } }
      .asResource()
  }

  /**
   * The resource holds null when the location has no stored sun/moon row.
   */
  override fun getSunMoonByLocationId(weatherLocationId: String): Flow<Resource<SunMoon?>> {
    Timber.tag(TAG).d("[getSunMoonByLocationId] called")
    return sunMoonDao.getSunMoonByLocationId(weatherLocationId)
      .map { it?.toExternalModel() }
      .asResource()
  }

  /**
   * One-shot read of the favourites, unlike the observed list used by getFavoritesWeather.
   */
  override suspend fun getUserFavoriteIds(): List<String> {
    Timber.tag(TAG).d("[getUserFavoriteIds] called")
    return wetterDataSource.getFavoriteIds()
  }

  /**
   * Reads through the location DAO and toWeather, not the weather DAO used for the current
   * location.
   */
  override fun getWeatherByLocationId(weatherLocationId: String): Flow<Resource<Weather?>> {
    Timber.tag(TAG).d("[getWeatherByLocationId] called")
    return weatherLocationDao.getWeatherLocationWithForecastsById(weatherLocationId)
      .map { it?.toWeather() }
      .asResource()
  }

  /**
   * Writing is left entirely to saveWeatherDataUseCase; this method only adds the debug log.
   */
  override suspend fun storeWeather(weatherDataDto: WeatherDataDto) {
    Timber.tag(TAG).d("[storeWeather] called")
    saveWeatherDataUseCase(weatherDataDto)
  }

  companion object{
    /**
     * Log tag shared by every Timber call in this class.
     */
    private const val TAG = "WeatherLocalRepositoryImpl"
  }


}
