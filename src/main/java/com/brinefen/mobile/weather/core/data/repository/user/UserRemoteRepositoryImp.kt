/*
 * Sends user feedback by passing the request unchanged to the weather network data source and
 * returning its NetworkResult as is, with no retry or mapping.
 */
package com.brinefen.mobile.weather.core.data.repository.user

import network.NetworkResult
import com.brinefen.mobile.shared.weather.core.network.WeatherNetworkDataSource
import com.brinefen.mobile.shared.weather.core.network.model.requests.SubmitFeedbackRequest

class UserRemoteRepositoryImp(
    private val networkDataSource: WeatherNetworkDataSource,
) : UserRemoteRepository {
    override suspend fun submitFeedback(request: SubmitFeedbackRequest): NetworkResult<Unit> = networkDataSource.submitFeedback(request)
}
