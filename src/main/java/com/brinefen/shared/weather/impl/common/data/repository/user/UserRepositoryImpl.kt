/*
 * Combines the local and remote user repositories behind one type. Location-based weather flag
 * calls go to the local repository and feedback goes to the remote one, with no added logic.
 */
package com.brinefen.shared.weather.impl.common.data.repository.user

import app.feedback.model.SubmitFeedbackRequest
import com.brinefen.shared.weather.domain.common.repository.LocationBasedWeatherSettings
import kotlinx.coroutines.flow.Flow
import network.response.ApiResult

/**
 * Also implements LocationBasedWeatherSettings, so one instance can be handed to code expecting
 * either type.
 */
class UserRepositoryImpl(
    private val userLocalRepository: UserLocalRepository,
    private val userRemoteRepository: UserRemoteRepository,
) : UserRepository, LocationBasedWeatherSettings {
    override fun isLocationBasedWeatherEnabledFlow(): Flow<Boolean> = userLocalRepository.isLocationBasedWeatherEnabledFlow()
    override suspend fun isLocationBasedWeatherSet(): Boolean = userLocalRepository.isLocationBasedWeatherSet()
    override suspend fun setLocationBasedWeather(enabled: Boolean) = userLocalRepository.setLocationBasedWeather(enabled)
    override suspend fun submitFeedback(request: SubmitFeedbackRequest): ApiResult<Unit> = userRemoteRepository.submitFeedback(request)
}
