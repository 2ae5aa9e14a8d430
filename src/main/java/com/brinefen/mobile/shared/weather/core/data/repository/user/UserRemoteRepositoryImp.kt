/*
 * Implements remote user operations by handing each feedback request straight to
 * WeatherNetworkDataSource and returning its UploadResult unchanged.
 */
package com.brinefen.mobile.shared.weather.core.data.repository.user

import com.brinefen.mobile.shared.weather.core.network.WeatherNetworkDataSource
import com.brinefen.mobile.shared.weather.core.network.model.legacyApi.requests.SubmitFeedbackRequest
import lk.UploadResult

class UserRemoteRepositoryImp(
    private val networkDataSource: WeatherNetworkDataSource,
) : UserRemoteRepository {
    override suspend fun submitFeedback(request: SubmitFeedbackRequest): UploadResult<Unit> =
        networkDataSource.submitFeedback(request)
}
