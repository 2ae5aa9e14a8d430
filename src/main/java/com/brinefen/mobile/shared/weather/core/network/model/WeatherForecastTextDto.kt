/*
 * Holds one forecast text decoded from JSON whose German keys map onto English properties.
 */
package com.brinefen.mobile.shared.weather.core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to null rather than failing.
 */
@Serializable
public data class WeatherForecastTextDto(
    @SerialName("ID_Bundesland")
    public val stateId: Long? = null,
    @SerialName("Name")
    public val name: String? = null,
    @SerialName("Datum")
    public val dateString: String? = null,
    @SerialName("Text")
    public val text: String? = null,
)
