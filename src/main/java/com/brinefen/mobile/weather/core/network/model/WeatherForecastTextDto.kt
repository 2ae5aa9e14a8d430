package com.brinefen.mobile.weather.core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON model for a weather forecast text.
 */
@Serializable
data class WeatherForecastTextDto(
    @SerialName("ID_Bundesland")
    val stateId: Long? = null,

    @SerialName("Name")
    val name: String? = null,

    @SerialName("Datum")
    val dateString: String? = null,

    @SerialName("Text")
    val text: String? = null,
)
