/*
 * Holds one decoded snow forecast entry: day, interval, start and end times, a pro-only flag, a
 * region and three image URLs.
 */
package com.brinefen.mobile.shared.weather.core.network.model.legacyApi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class SnowForecastDto(
    @SerialName("Day")
    public val day: Long? = null,

    @SerialName("Interval")
    public val interval: Int? = null,

    @SerialName("Tstart")
    public val startTimestamp: Long? = null,

    @SerialName("Tend")
    public val endTimestamp: Long? = null,

    @SerialName("ProOnly")
    public val isProOnly: Boolean? = null,

    @SerialName("Region")
    public val countryId: Long? = null,

    @SerialName("RegionName")
    public val countryName: String? = null,

    @SerialName("Thumb")
    public val thumbImageUrl: String? = null,

    @SerialName("Detail")
    public val detailImageUrl: String? = null,

    @SerialName("Full")
    public val fullImageUrl: String? = null
)
