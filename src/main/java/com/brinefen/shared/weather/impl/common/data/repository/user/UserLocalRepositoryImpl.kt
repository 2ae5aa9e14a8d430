/*
 * Serves local user data. The location-based weather flag passes straight through to the data
 * source. Favorites join the stored favorite ids with location rows from the DAO, keep the id
 * order and are wrapped in a Result2.
 */
package com.brinefen.shared.weather.impl.common.data.repository.user

import app.geo2.Result2
import app.geo2.asResult
import com.brinefen.shared.weather.domain.common.datastore.WetterDataSource
import com.brinefen.shared.weather.domain.common.model.UserFavorite
import com.brinefen.shared.weather.impl.common.database.dao.WeatherLocationDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import timber.log.Timber

class UserLocalRepositoryImpl(
    private val wetterDataSource: WetterDataSource,
    private val weatherLocationDao: WeatherLocationDao,
) : UserLocalRepository {
    override fun isLocationBasedWeatherEnabledFlow(): Flow<Boolean> = wetterDataSource.isLocationBasedWeatherFlow()
    override suspend fun isLocationBasedWeatherSet(): Boolean = wetterDataSource.isLocationBasedWeatherSet()
    override suspend fun setLocationBasedWeather(enabled: Boolean) = wetterDataSource.setLocationBasedWeather(enabled)

    override fun getFavorites(): Flow<Result2<List<UserFavorite>>> {
        Timber.tag(TAG).d("[getFavorites] called")
        // Holds the latest id list so the later map step can order the DAO rows by it; it is
        // written inside flatMapLatest before each new DAO flow starts.
        var favoriteIds: List<String> = emptyList()
        // distinctUntilChanged drops repeated identical id lists, and flatMapLatest cancels the
        // previous DAO query whenever a new list arrives.
        return wetterDataSource.favoriteIdsFlow().distinctUntilChanged().flatMapLatest {
            favoriteIds = it
            weatherLocationDao.getWeatherLocationsByIds(ids = it)
        }
            .map {
                // Favorites follow the order of the stored ids; ids without a stored location are skipped
                favoriteIds.distinct()
                    .mapNotNull { id ->
                        it.firstOrNull { entry -> entry.id == id }
                            ?.let { entry -> UserFavorite(entry.id, entry.name ?: "") }
                    }
            }.asResult()
    }

    override fun getUserFavoriteLocationIdsFlow(): Flow<List<String>> = wetterDataSource.favoriteIdsFlow()

    companion object {
        private const val TAG = "UserLocalRepositoryImpl"
    }
}
