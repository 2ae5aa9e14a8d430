/*
 * Decodes a state record: ID is required, so decoding fails without it, and the other keys default
 * to null.
 */
package com.brinefen.mobile.shared.weather.core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StateDto(
    @SerialName("ID")
    val id: Long,
    @SerialName("ID_Staat")
    val countryId: Long? = null,
    @SerialName("Name")
    val name: String? = null,
)
