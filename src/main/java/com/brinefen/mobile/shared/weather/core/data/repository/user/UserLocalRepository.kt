/*
 * Declares the local user settings contract: a flow, a setter and a has-been-set check for the
 * location-based weather flag, plus streams of favorite location ids and favorites.
 */
package com.brinefen.mobile.shared.weather.core.data.repository.user

import com.brinefen.mobile.shared.weather.core.model.UserFavorite
import kotlinx.coroutines.flow.Flow
import rc.ResourceState

interface UserLocalRepository {

    fun isLocationBasedWeatherEnabledFlow(): Flow<Boolean>

    suspend fun setLocationBasedWeather(isEnabled: Boolean)

    suspend fun isLocationBasedWeatherSet(): Boolean

    fun getUserFavoriteLocationIdsFlow(): Flow<List<String>>

    fun getFavorites(): Flow<ResourceState<List<UserFavorite>>>
}
