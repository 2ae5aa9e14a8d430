/*
 * Defines a serializable feedback body whose JSON keys differ from its property names: rating
 * becomes Rating, feedback becomes Text.
 */
package com.brinefen.mobile.weather.core.network.model.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * userId and email are nullable but have no defaults, so every caller must pass them, even if only
 * as null.
 */
@Serializable
internal data class SubmitFeedbackRequest(
    @SerialName("Rating")
    val rating: Int,
    @SerialName("Text")
    val feedback: String,
    @SerialName("UserID")
    val userId: String?,
    @SerialName("Email")
    val email: String?,
)
