/*
 * Serves user favorites and the location-based-weather flag from the preference data source and
 * the weather location DAO. Favorites come from watching the stored favorite ids, switching the
 * DAO query whenever those ids change, and reordering the loaded rows to follow the stored id
 * order. The flag calls go directly to the data source.
 */
package com.brinefen.mobile.weather.core.data.repository.user

import resource.Resource
import resource.asResource
import preferences.PreferenceKeys
import preferences.WeatherDataSource
import com.brinefen.mobile.shared.weather.core.database.dao.WeatherLocationDao
import com.brinefen.mobile.shared.weather.core.model.UserFavorite
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import timber.log.Timber

class UserLocalRepositoryImpl(
    private val wetterDataSource: WeatherDataSource,
    private val weatherLocationDao: WeatherLocationDao,
) : UserLocalRepository {

    override fun getFavorites(): Flow<Resource<List<UserFavorite>>> {
        Timber.tag(TAG).d("[getFavorites] called")

        // Written inside flatMapLatest before the DAO flow for those ids starts, so the map below
        // sees the id list that matches each entity list.
        var favoriteIds: List<String> = emptyList()

        val locations = wetterDataSource.userFavoriteLocationIdsFlow()
            .distinctUntilChanged()
            .flatMapLatest { ids ->
                favoriteIds = ids
                // Example: stored ids [b, a, b] with rows for a and b give favorites b then a. An
                // id with no row is dropped, and a null name becomes an empty string.
                weatherLocationDao.getWeatherLocationsByIds(ids)
            }

        // keep the order of the stored favorite ids
        return locations
            .map { entities ->
                favoriteIds.distinct().mapNotNull { id -> entities.firstOrNull { it.id == id }?.let { UserFavorite(it.id, it.name ?: "") } }
            }
            .asResource()
    }

    override fun getUserFavoriteLocationIdsFlow(): Flow<List<String>> = wetterDataSource.userFavoriteLocationIdsFlow()

    override fun isLocationBasedWeatherEnabledFlow(): Flow<Boolean> = wetterDataSource.booleanFlow(PreferenceKeys.locationBasedWeatherEnabled)

    override suspend fun isLocationBasedWeatherSet(): Boolean = wetterDataSource.isLocationBasedWeatherSet()

    override suspend fun setLocationBasedWeather(isEnabled: Boolean) = wetterDataSource.setLocationBasedWeather(isEnabled)

    companion object {
        private const val TAG = "UserLocalRepositoryImpl"
    }
}
