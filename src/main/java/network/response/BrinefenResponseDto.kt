/*
 * Generic response envelope; data, error and success also decode from capitalised keys, and
 * success must be present because it lacks a default.
 */
package network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
@SerialName("com.brinefen.shared.network.data.BrinefenResponseDto")
data class BrinefenResponseDto<ID, T>(
    @SerialName("ID")
    val id: ID? = null,
    @JsonNames("Data", "data")
    val data: T? = null,
    @JsonNames("Error", "error")
    val error: String? = null,
    @JsonNames("Success", "success")
    val success: Boolean
)
