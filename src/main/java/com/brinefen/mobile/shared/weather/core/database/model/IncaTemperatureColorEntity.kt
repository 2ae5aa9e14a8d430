/*
 * Stores one temperature color row for a country, with optional label, color and color label.
 */
package com.brinefen.mobile.shared.weather.core.database.model

data class IncaTemperatureColorEntity(
    val id: Long = 0,
    val countryId: Long,
    val label: Float? = null,
    val color: String? = null,
    val colorLabel: String? = null,
)
