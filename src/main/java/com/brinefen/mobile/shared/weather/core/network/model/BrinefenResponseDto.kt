/*
 * Generic response envelope that decodes an optional ID and payload, an error text and a required
 * success flag.
 */
package com.brinefen.mobile.shared.weather.core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Data, Error and Success accept capitalized or lowercase keys; success has no default, so
 * decoding fails without it.
 */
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
