/*
 * Declares the remote user operation: submitting a feedback request, which yields a payload-free
 * NetworkResult.
 */
package com.brinefen.mobile.weather.core.data.repository.user

import network.NetworkResult
import com.brinefen.mobile.shared.weather.core.network.model.requests.SubmitFeedbackRequest

interface UserRemoteRepository {
    suspend fun submitFeedback(request: SubmitFeedbackRequest): NetworkResult<Unit>
}
