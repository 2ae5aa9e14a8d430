/*
 * Holds one precipitation color row for a country, with an optional label and color; id defaults
 * to 0 when not given.
 */
package com.brinefen.shared.weather.impl.incaRadar.data.db.model

data class IncaPrecipitationColorEntity(
	val id: Long = 0L,
	val countryId: Long,
	val label: Float? = null,
	val color: String? = null,
)
