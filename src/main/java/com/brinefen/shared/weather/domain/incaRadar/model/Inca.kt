package com.brinefen.shared.weather.domain.incaRadar.model

/**
 * The INCA maps of one country, precipitation and temperature, each with its colour table.
 */
data class Inca(
    val srcLabelImageUrl: String?,
    val countryId: Long,
    val precipitationMaps: List<ValviTo>,
    val temperatureMaps: List<ValviTo>,
    val precipitationColorTable: List<ColorTable>,
    val temperatureColorTable: List<ColorTable>,
) {
    /** The precipitation map flagged as current, or null when none is. */
    val currentPrecipitationMap: ValviTo?
        get() = precipitationMaps.firstOrNull { it.isCurrent }

    /** The temperature map flagged as current, or null when none is. */
    val currentTemperatureMap: ValviTo?
        get() = temperatureMaps.firstOrNull { it.isCurrent }
}
