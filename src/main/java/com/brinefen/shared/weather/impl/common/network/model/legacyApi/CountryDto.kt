/*
 * Country record read from JSON with capitalized keys.
 */
package com.brinefen.shared.weather.impl.common.network.model.legacyApi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * ID must be present; Name and Symbol default to null when absent.
 */
@Serializable
data class CountryDto(
    @SerialName("ID")
    val id: Long,
    @SerialName("Name")
    val name: String? = null,
    @SerialName("Symbol")
    val symbol: String? = null,
)
