/*
 * Declares local user settings: a location-based weather flag that can be read as a flow or once,
 * plus flows for favorites and for the stored favorite ids.
 */
package com.brinefen.shared.weather.impl.common.data.repository.user

import app.geo2.Result2
import com.brinefen.shared.weather.domain.common.model.UserFavorite
import kotlinx.coroutines.flow.Flow

interface UserLocalRepository {
    fun isLocationBasedWeatherEnabledFlow(): Flow<Boolean>
    suspend fun isLocationBasedWeatherSet(): Boolean
    suspend fun setLocationBasedWeather(enabled: Boolean)

    fun getFavorites(): Flow<Result2<List<UserFavorite>>>
    fun getUserFavoriteLocationIdsFlow(): Flow<List<String>>
}
