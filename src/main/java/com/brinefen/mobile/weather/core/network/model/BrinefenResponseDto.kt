/*
 * Generic JSON reply envelope with an optional ID, payload and error text. The data, error and
 * success fields accept capitalized or lowercase keys, and decoding fails if the success key is
 * missing.
 */
package com.brinefen.mobile.weather.core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class BrinefenResponseDto<ID, T>(
    @SerialName("ID")
    val id: ID? = null,

    @JsonNames("Data", "data")
    val data: T? = null,

    @JsonNames("Error", "error")
    val error: String? = null,

    @JsonNames("Success", "success")
    val success: Boolean,
)
