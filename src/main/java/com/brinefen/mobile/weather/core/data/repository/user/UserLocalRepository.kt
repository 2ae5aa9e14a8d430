/*
 * Declares local user state: favorite locations as Flows, plus a location-based-weather flag that
 * can be observed, checked once, or set from a coroutine.
 */
package com.brinefen.mobile.weather.core.data.repository.user

import resource.Resource
import com.brinefen.mobile.shared.weather.core.model.UserFavorite
import kotlinx.coroutines.flow.Flow

interface UserLocalRepository {
    fun getFavorites(): Flow<Resource<List<UserFavorite>>>
    fun getUserFavoriteLocationIdsFlow(): Flow<List<String>>
    fun isLocationBasedWeatherEnabledFlow(): Flow<Boolean>
    suspend fun isLocationBasedWeatherSet(): Boolean
    suspend fun setLocationBasedWeather(isEnabled: Boolean)
}
