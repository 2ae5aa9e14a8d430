/*
 * Declares the user operations callers use: reading and setting the location-based weather flag,
 * and submitting feedback.
 */
package com.brinefen.shared.weather.impl.common.data.repository.user

import app.feedback.model.SubmitFeedbackRequest
import kotlinx.coroutines.flow.Flow
import network.response.ApiResult

interface UserRepository {
    fun isLocationBasedWeatherEnabledFlow(): Flow<Boolean>
    suspend fun isLocationBasedWeatherSet(): Boolean
    suspend fun setLocationBasedWeather(enabled: Boolean)
    suspend fun submitFeedback(request: SubmitFeedbackRequest): ApiResult<Unit>
}
