/*
 * Stores a top and left offset as floating-point values.
 */
package com.brinefen.mobile.shared.weather.core.database.model

data class IncaOffsetEntity(
    val top: Float,
    val left: Float,
)
