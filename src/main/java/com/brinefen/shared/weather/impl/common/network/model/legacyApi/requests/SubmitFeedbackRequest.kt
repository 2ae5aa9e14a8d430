/*
 * Carries a feedback rating and text, plus optional user ID and email, serialized by
 * kotlinx.serialization under the capitalized keys given by SerialName.
 */
package com.brinefen.shared.weather.impl.common.network.model.legacyApi.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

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
