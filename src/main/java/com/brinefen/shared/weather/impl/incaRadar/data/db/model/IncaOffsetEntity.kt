/*
 * Holds a top and a left float offset; no range or unit is enforced here.
 */
package com.brinefen.shared.weather.impl.incaRadar.data.db.model

data class IncaOffsetEntity(
	val top: Float,
	val left: Float,
)
