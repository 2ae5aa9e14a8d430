/*
 * Routes each UserRepository call to one of two repositories. The location-based weather flag
 * calls go to UserLocalRepository and feedback goes to UserRemoteRepository. It adds no caching,
 * merging or error handling of its own, so results and exceptions pass through unchanged.
 */
package com.brinefen.mobile.shared.weather.core.data.repository.user

import com.brinefen.mobile.shared.weather.core.network.model.legacyApi.requests.SubmitFeedbackRequest
import kotlinx.coroutines.flow.Flow
import lk.UploadResult

class UserRepositoryImpl(
    private val userLocalRepository: UserLocalRepository,
    private val userRemoteRepository: UserRemoteRepository,
) : UserRepository {
    override fun isLocationBasedWeatherEnabledFlow(): Flow<Boolean> = userLocalRepository.isLocationBasedWeatherEnabledFlow()

    override suspend fun isLocationBasedWeatherSet(): Boolean = userLocalRepository.isLocationBasedWeatherSet()

    override suspend fun setLocationBasedWeather(enabled: Boolean) {
        userLocalRepository.setLocationBasedWeather(enabled)
    }

    override suspend fun submitFeedback(request: SubmitFeedbackRequest): UploadResult<Unit> =
        userRemoteRepository.submitFeedback(request)
}
