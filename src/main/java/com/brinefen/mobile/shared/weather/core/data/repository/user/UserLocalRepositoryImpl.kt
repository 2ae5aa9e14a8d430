/*
 * Serves local user settings. The location-based weather flag calls go straight to
 * WeatherDataSource, and only getFavorites does its own work: it watches the favorite id flow,
 * loads the matching stored weather locations from the DAO, and rebuilds the favorites in the
 * order of the ids.
 */
package com.brinefen.mobile.shared.weather.core.data.repository.user

import com.brinefen.mobile.shared.weather.core.database.dao.WeatherLocationDao
import com.brinefen.mobile.shared.weather.core.model.UserFavorite
import df.WeatherDataSource
import df.WetterDataSourceHolder
import hk.preferenceFlow
import kotlinx.coroutines.flow.Flow
import rc.ResourceState
import rc.asResourceState
import timber.log.Timber
import kotlin.collections.t0
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class UserLocalRepositoryImpl(
    private val wetterDataSource: WeatherDataSource,
    internal val weatherLocationDao: WeatherLocationDao,
) : UserLocalRepository {
    companion object {
        private const val TAG = "UserLocalRepositoryImpl"
    }

    override fun isLocationBasedWeatherEnabledFlow(): Flow<Boolean> =
        wetterDataSource.dataStore.preferenceFlow(WetterDataSourceHolder.locationBasedWeatherKey)

    override suspend fun setLocationBasedWeather(isEnabled: Boolean) {
        wetterDataSource.setLocationBasedWeather(isEnabled)
    }

    override suspend fun isLocationBasedWeatherSet(): Boolean = wetterDataSource.isLocationBasedWeatherSet()

    override fun getUserFavoriteLocationIdsFlow(): Flow<List<String>> = wetterDataSource.userFavoriteIdFlow

    override fun getFavorites(): Flow<ResourceState<List<UserFavorite>>> {
        Timber.tag(TAG).d("[getFavorites] called")

        var ids = emptyList<String>()
        // When the id list changes, flatMapLatest stores it in ids before it subscribes to the new
        // DAO query and cancels the old one, so each entity list in the map step is matched
        // against the ids it was loaded for; distinctUntilChanged keeps an unchanged id list from
        // starting a new query.
        val pipeline: Flow<List<UserFavorite>> =
            wetterDataSource.userFavoriteIdFlow
                .distinctUntilChanged()
                .flatMapLatest { userFavoriteIds ->
                    ids = userFavoriteIds
                    // Example: ids [b, a] with loaded entities [a, b] give favorites b then a; an
                    // id with no stored entity is dropped, and a null entity name becomes an empty
                    // string.
                    weatherLocationDao.getWeatherLocationsByIds(userFavoriteIds)
                }.map { weatherLocationEntities ->
                    // Keeps the order of the favorite ids rather than the order of the loaded entities
                    ids.t0().mapNotNull { id ->
                        weatherLocationEntities
                            .firstOrNull { it.id == id }
                            ?.let { weatherLocationEntity ->
                                UserFavorite(weatherLocationEntity.id, weatherLocationEntity.name ?: "")
                            }
                    }
                }

        return pipeline.asResourceState()
    }
}
