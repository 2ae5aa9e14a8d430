/*
 * Describes one temperature legend entry for a country, with an optional colorLabel beside label
 * and color.
 */
package com.brinefen.mobile.weather.core.database.model

data class IncaTemperatureColorEntity(
    val id: Long = 0,
    val countryId: Long,
    val label: Float? = null,
    val color: String? = null,
    val colorLabel: String? = null
)
