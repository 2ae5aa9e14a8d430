/*
 * Encodes a feedback submission as JSON: a rating, free text, and an optional user ID and email.
 */
package com.brinefen.mobile.shared.weather.core.network.model.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * userId and email are nullable but have no defaults, so callers must pass them explicitly, even
 * as null.
 */
@Serializable
data class SubmitFeedbackRequest(
    @SerialName("Rating") val rating: Int,
    @SerialName("Text") val feedback: String,
    @SerialName("UserID") val userId: String?,
    @SerialName("Email") val email: String?,
)
