/*
 * Wraps a legacy API reply as optional ID, payload and error text plus a required success flag.
 */
package com.brinefen.shared.weather.impl.common.network.model.legacyApi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Data, Error and Success decode from capitalised or lower-case keys, but ID only from "ID"; a
 * reply without success fails to decode.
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
