/*
 * Declares the remote user operation: sending a feedback request and returning its ApiResult.
 */
package com.brinefen.shared.weather.impl.common.data.repository.user

import app.feedback.model.SubmitFeedbackRequest
import network.response.ApiResult

interface UserRemoteRepository {
    suspend fun submitFeedback(request: SubmitFeedbackRequest): ApiResult<Unit>
}
