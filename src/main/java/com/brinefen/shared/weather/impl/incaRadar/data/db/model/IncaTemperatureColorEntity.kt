/*
 * Holds one temperature color row for a country, with the same fields as the precipitation row
 * plus an optional color label.
 */
package com.brinefen.shared.weather.impl.incaRadar.data.db.model

data class IncaTemperatureColorEntity(
	val id: Long = 0L,
	val countryId: Long,
	val label: Float? = null,
	val color: String? = null,
	val colorLabel: String? = null,
)
