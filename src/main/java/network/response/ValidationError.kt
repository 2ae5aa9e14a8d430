/*
 * Serializable pair of an error code string and its message, both required.
 */
package network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.brinefen.shared.network.data.ValidationError")
data class ValidationError(
    val error: String,
    val message: String
)
