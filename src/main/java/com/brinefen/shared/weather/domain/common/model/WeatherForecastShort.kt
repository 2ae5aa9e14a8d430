package com.brinefen.shared.weather.domain.common.model

import kotlin.time.Instant

/**
 * Short-term forecast entry.
 */
data class WeatherForecastShort(
    val weatherLocationId: String?,
    val interval: Int?,
    val timestamp: Instant?,
    val symbol: String?,
    val symbolOriginal: String?,
    val precipitation: Float?,
    val precipitationChance: Float?,
    val precipitationIndex: Int?,
    val sunIndex: Int?,
    val nSnowIndex: Int?,
    val nSnowShow: Boolean?,
    val windIndex: Int?,
    val temperature: Int?,
    val symbolText: String?,
    val symbolBackground: String?,
) {
    /**
     * Returns the new-snow index when new snow is to be shown, otherwise the precipitation index.
     */
    fun precipitationIndex(): Int? = if (nSnowShow == true) nSnowIndex else precipitationIndex
}
