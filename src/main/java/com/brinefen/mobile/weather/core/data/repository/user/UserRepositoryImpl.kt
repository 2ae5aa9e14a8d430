/*
 * Implements the user contract purely by delegation: the three flag calls go to the local
 * repository and feedback goes to the remote repository, each unchanged. The two collaborators are
 * independent, so no call order between them is required.
 */
package com.brinefen.mobile.weather.core.data.repository.user

import network.NetworkResult
import com.brinefen.mobile.shared.weather.core.network.model.requests.SubmitFeedbackRequest
import kotlinx.coroutines.flow.Flow

class UserRepositoryImpl(
    private val userLocalRepository: UserLocalRepository,
    private val userRemoteRepository: UserRemoteRepository,
) : UserRepository {

    override fun isLocationBasedWeatherEnabledFlow(): Flow<Boolean> = userLocalRepository.isLocationBasedWeatherEnabledFlow()

    override suspend fun isLocationBasedWeatherSet(): Boolean = userLocalRepository.isLocationBasedWeatherSet()

    override suspend fun setLocationBasedWeather(enabled: Boolean) = userLocalRepository.setLocationBasedWeather(enabled)

    override suspend fun submitFeedback(request: SubmitFeedbackRequest): NetworkResult<Unit> = userRemoteRepository.submitFeedback(request)
}
