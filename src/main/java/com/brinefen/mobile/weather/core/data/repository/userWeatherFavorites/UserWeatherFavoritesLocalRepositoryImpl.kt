/*
 * Implements the local favorites contract by passing every call to the weather data source. Writes
 * go straight to it, and reads come from its favorite ids flow, either as the live flow or as a
 * single value. The class adds no state or checks of its own.
 */
package com.brinefen.mobile.weather.core.data.repository.userWeatherFavorites

import datasource.WeatherDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class UserWeatherFavoritesLocalRepositoryImpl(
    private val wetterDataSource: WeatherDataSource,
) : UserWeatherFavoritesLocalRepository {
    override suspend fun addFavoriteWeatherLocation(
        weatherLocationId: String,
        index: Int?,
    ) = wetterDataSource.addFavoriteWeatherLocation(
        weatherLocationId = weatherLocationId,
        index = index
    )

    /**
     * Suspends until the data source flow emits and returns that first value, so callers get a
     * snapshot that does not follow later changes.
     */
    override suspend fun getFavoriteWeatherLocationIds(): List<String> =
        wetterDataSource.favoriteWeatherLocationIdsFlow.first()

    override fun getFavoriteWeatherLocationIdsFlow(): Flow<List<String>?> =
        wetterDataSource.favoriteWeatherLocationIdsFlow

    override suspend fun removeFavoriteWeatherLocation(weatherLocationId: String) =
        wetterDataSource.removeFavoriteWeatherLocation(weatherLocationId = weatherLocationId)

    override suspend fun setFavoriteWeatherLocations(weatherLocationIds: List<String?>) =
        wetterDataSource.setFavoriteWeatherLocations(weatherLocationIds = weatherLocationIds)
}
