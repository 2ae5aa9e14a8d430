/*
 * Holds one record decoded from JSON by kotlinx.serialization, mapping its capitalized keys such
 * as Tstart and Region onto descriptively named properties.
 */
package com.brinefen.shared.weather.impl.common.network.model.legacyApi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a payload that omits any key still decodes,
 * and readers must handle null for each field, including the timestamps and image URLs.
 */
@Serializable
data class PrecipitationForecastDto(
    @SerialName("Day") val day: Long? = null,
    @SerialName("Interval") val interval: Int? = null,
    @SerialName("Tstart") val startTimestamp: Long? = null,
    @SerialName("Tend") val endTimestamp: Long? = null,
    @SerialName("ProOnly") val isProOnly: Boolean? = null,
    @SerialName("Region") val countryId: Long? = null,
    @SerialName("RegionName") val countryName: String? = null,
    @SerialName("Thumb") val thumbImageUrl: String? = null,
    @SerialName("Detail") val detailImageUrl: String? = null,
    @SerialName("Full") val fullImageUrl: String? = null,
)
