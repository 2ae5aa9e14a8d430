/*
 * Describes one precipitation map image for a country, with its display time, timestamp and
 * forecast and current flags.
 */
package com.brinefen.shared.weather.impl.incaRadar.data.db.model

data class IncaPrecipitationMapEntity(
	val id: Long = 0,
	val countryId: Long,
	val srcImageUrl: String,
	val formattedTime: String,
	val timestamp: Long,
	val isForecast: Boolean,
	val isCurrent: Boolean,
)
