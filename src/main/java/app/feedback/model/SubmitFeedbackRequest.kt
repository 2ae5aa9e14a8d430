/*
 * Holds the body of a feedback submission, serialized with the capitalised JSON keys shown.
 */
package app.feedback.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.brinefen.shared.network.model.SubmitFeedbackRequest")
data class SubmitFeedbackRequest(
    @SerialName("Rating") val rating: Int,
    @SerialName("Text") val feedback: String,
    @SerialName("UserID") val userId: String?,
    @SerialName("Email") val email: String?
) {
    /**
     * Builds a request with userId set to null, for callers that send only an email.
     */
    constructor(rating: Int, feedback: String, email: String?) : this(
        rating, feedback, null, email
    )
}
