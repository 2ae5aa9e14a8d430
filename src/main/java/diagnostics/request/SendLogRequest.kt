/*
 * Holds the body of a request that sends a log, serialized under the listed key names.
 */
package diagnostics.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only appValue is non-null, and userId is written as user_id.
 */
@Serializable
@SerialName("com.brinefen.shared.diagnostics.ui.network.requests.SendLogRequest")
data class SendLogRequest(
    @SerialName("app")
    val appValue: String,
    @SerialName("email")
    val email: String?,
    @SerialName("comment")
    val comment: String?,
    @SerialName("user_id")
    val userId: String?,
)
