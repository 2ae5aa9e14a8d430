/*
 * Implements the remote user repository by passing each feedback request unchanged to the weather
 * network data source and returning its ApiResult as is.
 */
package com.brinefen.shared.weather.impl.common.data.repository.user

import app.feedback.model.SubmitFeedbackRequest
import com.brinefen.shared.weather.impl.common.network.WeatherNetworkDataSource
import network.response.ApiResult

class UserRemoteRepositoryImp(
    private val networkDataSource: WeatherNetworkDataSource,
) : UserRemoteRepository {
    override suspend fun submitFeedback(request: SubmitFeedbackRequest): ApiResult<Unit> = networkDataSource.submitFeedback(request)
}
