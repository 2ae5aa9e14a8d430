/*
 * Declares the user-facing contract: location-based-weather flag operations plus feedback
 * submission. The favorite reads of the local contract are not exposed here.
 */
package com.brinefen.mobile.weather.core.data.repository.user

import network.NetworkResult
import com.brinefen.mobile.shared.weather.core.network.model.requests.SubmitFeedbackRequest
import kotlinx.coroutines.flow.Flow

interface UserRepository {
    fun isLocationBasedWeatherEnabledFlow(): Flow<Boolean>
    suspend fun isLocationBasedWeatherSet(): Boolean
    suspend fun setLocationBasedWeather(enabled: Boolean)

    suspend fun submitFeedback(request: SubmitFeedbackRequest): NetworkResult<Unit>
}
