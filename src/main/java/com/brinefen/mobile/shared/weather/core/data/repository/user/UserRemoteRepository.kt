/*
 * Contract for sending user feedback to the remote side and getting back an UploadResult.
 */
package com.brinefen.mobile.shared.weather.core.data.repository.user

import com.brinefen.mobile.shared.weather.core.network.model.legacyApi.requests.SubmitFeedbackRequest
import lk.UploadResult

interface UserRemoteRepository {
    suspend fun submitFeedback(request: SubmitFeedbackRequest): UploadResult<Unit>
}
