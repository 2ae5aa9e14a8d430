/*
 * Pairs full records of modified locations with the IDs of removed ones; either list is null, not
 * empty, when its key is absent.
 */
package com.brinefen.shared.weather.impl.common.network.model.legacyApi

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class WeatherLocationsDto(
    @SerialName("Modified")
    val modifiedLocations: List<WeatherLocationDto>? = null,
    @SerialName("Removed")
    val removedLocationIds: List<String>? = null,
)
