/*
 * Holds one snow forecast entry decoded by kotlinx.serialization, binding each property to a
 * capitalized JSON key through @SerialName.
 */
package com.brinefen.mobile.weather.core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a payload missing any key still decodes, and
 * callers must handle null for each field.
 */
@Serializable
data class SnowForecastDto(
    @SerialName("Day")
    val day: Long?=null,
    @SerialName("Interval")
    val interval: Int?=null,
    @SerialName("Tstart")
    val startTimestamp: Long?=null,
    @SerialName("Tend")
    val endTimestamp: Long?=null,
    @SerialName("ProOnly")
    val isProOnly: Boolean?=null,
    @SerialName("Region")
    val countryId: Long?=null,
    @SerialName("RegionName")
    val countryName: String?=null,
    @SerialName("Thumb")
    val thumbImageUrl: String?=null,
    @SerialName("Detail")
    val detailImageUrl: String?=null,
    @SerialName("Full")
    val fullImageUrl: String?=null,
)
