/*
 * Country record decoded from capitalized JSON keys, where ID is required and Name and Symbol
 * default to null.
 */
package com.brinefen.mobile.weather.core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CountryDto(
    @SerialName("ID")
    val id: Long,

    @SerialName("Name")
    val name: String? = null,

    @SerialName("Symbol")
    val symbol: String? = null,
)
