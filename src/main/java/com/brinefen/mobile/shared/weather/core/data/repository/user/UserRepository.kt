/*
 * Combines the location-based weather flag operations and feedback submission in one contract;
 * favorites are not part of it.
 */
package com.brinefen.mobile.shared.weather.core.data.repository.user

import com.brinefen.mobile.shared.weather.core.network.model.legacyApi.requests.SubmitFeedbackRequest
import kotlinx.coroutines.flow.Flow
import lk.UploadResult

interface UserRepository {
    fun isLocationBasedWeatherEnabledFlow(): Flow<Boolean>

    suspend fun isLocationBasedWeatherSet(): Boolean

    suspend fun setLocationBasedWeather(enabled: Boolean)

    suspend fun submitFeedback(request: SubmitFeedbackRequest): UploadResult<Unit>
}
