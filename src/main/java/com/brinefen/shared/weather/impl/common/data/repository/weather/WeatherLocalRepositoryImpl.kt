/*
 * Reads and writes locally stored weather keyed by weather location id, mapping database rows to
 * Weather models inside Result flows. The current-location and favorites streams follow id flows
 * from WetterDataSource. Each ignores consecutive equal ids and switches to a new DAO query when
 * the id changes, cancelling the previous query. Writes go to the save use cases, optionally after
 * a favorites migration. Delete failures are logged and swallowed.
 */
package com.brinefen.shared.weather.impl.common.data.repository.weather

import com.brinefen.shared.weather.domain.common.datastore.WetterDataSource
import com.brinefen.shared.weather.domain.common.model.Weather
import com.brinefen.shared.weather.impl.common.data.domain.MigrateFavoritesWithLegacyIdUseCase
import com.brinefen.shared.weather.impl.common.data.domain.SaveWeatherUseCase
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SaveWeatherDataUseCase
import com.brinefen.shared.weather.impl.common.database.dao.WeatherDao
import com.brinefen.shared.weather.impl.common.database.relation.toWeather
import com.brinefen.shared.weather.impl.common.network.model.WeatherDto
import com.brinefen.shared.weather.impl.common.network.model.legacyApi.WeatherDataDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import app.geo2.Result2 as Result
import app.geo2.asResult
import timber.log.Timber

internal class WeatherLocalRepositoryImpl(
    private val wetterDataSource: WetterDataSource,
    private val weatherDao: WeatherDao,
    private val saveWeatherUseCase: SaveWeatherUseCase,
    private val migrateFavoritesWithLegacyIdUseCase: MigrateFavoritesWithLegacyIdUseCase,
    private val saveWeatherDataUseCase: SaveWeatherDataUseCase,
) : WeatherLocalRepository {

    /**
     * Any Exception thrown by the DAO is logged and not rethrown, so callers get no signal that
     * the delete failed.
     */
    override suspend fun deleteWeather(weatherLocationId: String) {
        Timber.tag(TAG).d("[deleteWeather] called")

        try {
            weatherDao.deleteWeatherWithLocationId(weatherLocationId)
        } catch (e: Exception) {
            Timber.tag(TAG).e("[deleteWeather] Could not delete weather with id $weatherLocationId from Database")
        }
    }

    override fun getCurrentLocationWeather(): Flow<Result<Weather?>> {
        Timber.tag(TAG).d("[getCurrentLocationWeather] called")

        // distinctUntilChanged stops a re-emitted id from restarting the query, and flatMapLatest
        // drops the old id's query once a new id arrives. A missing row becomes a null Weather
        // rather than an error.
        return wetterDataSource.currentLocationIdFlow()
            .distinctUntilChanged()
            .flatMapLatest { weatherDao.getWeatherWithForecastsByWeatherLocationId(it) }
            .map { it?.toWeather() }
            .asResult()
    }

    override fun getFavoritesWeather(): Flow<Result<List<Weather>>> {
        Timber.tag(TAG).d("[getFavoritesWeather] called")

        // Each new favorites list replaces the previous getWeather query, and re-emitting an
        // identical list is ignored.
        return wetterDataSource.favoriteIdsFlow()
            .distinctUntilChanged()
            .flatMapLatest { ids -> getWeather(ids) }
    }

    override fun getWeather(weatherLocationIds: List<String>): Flow<Result<List<Weather>>> {
        Timber.tag(TAG).d("[getWeather] called")

        return weatherDao.getWeatherWithForecastsByIds(weatherLocationIds)
            .map { it.mapNotNull { nullableWeatherWithForecasts -> nullableWeatherWithForecasts?.toWeather() } }
            .asResult()
    }

    override fun getWeatherByLocationId(weatherLocationId: String): Flow<Result<Weather?>> {
        Timber.tag(TAG).d("[getWeatherByLocationId] called")

        return weatherDao.getWeatherWithForecastsByWeatherLocationId(weatherLocationId)
            .map { it?.toWeather() }
            .asResult()
    }

    override suspend fun storeLegacyWeather(dto: WeatherDataDto) {
        Timber.tag(TAG).d("[storeLegacyWeather] called")

        saveWeatherDataUseCase(dto)
    }

    override suspend fun storeWeather(
        weatherLocationIds: List<String>,
        weatherDtos: List<WeatherDto>,
        migrateFavorites: Boolean
    ) {
        Timber.tag(TAG).d("[storeWeather] called")

        // Migration runs only when requested and always before saving. Converting the ids to a set
        // collapses duplicates.
        if (migrateFavorites) migrateFavoritesWithLegacyIdUseCase(weatherLocationIds.toSet(), weatherDtos)
        saveWeatherUseCase(weatherDtos)
    }

    companion object {
        private const val TAG = "WeatherLocalRepositoryImpl"
    }
}
