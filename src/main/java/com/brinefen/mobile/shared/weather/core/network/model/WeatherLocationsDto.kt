/*
 * Decodes a location change set: the locations that were modified and the IDs of those that were
 * removed.
 */
package com.brinefen.mobile.shared.weather.core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class WeatherLocationsDto(
    @SerialName("Modified")
    public val modifiedLocations: List<WeatherLocationDto>? = null,
    @SerialName("Removed")
    public val removedLocationIds: List<String>? = null,
)
