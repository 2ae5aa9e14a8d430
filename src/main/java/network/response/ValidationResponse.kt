/*
 * Maps field names to validation error lists; decoding goes through ValidationResponseSerializer.
 */
package network.response

import kotlinx.serialization.Serializable

@Serializable(with = ValidationResponseSerializer::class)
data class ValidationResponse(
    val errors: LinkedHashMap<String, List<ValidationError>>
)
