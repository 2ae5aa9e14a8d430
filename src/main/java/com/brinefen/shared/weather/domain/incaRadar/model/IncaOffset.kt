/*
 * Holds a top and a left offset, both as Float.
 */
package com.brinefen.shared.weather.domain.incaRadar.model

data class IncaOffset (
    val top: Float,
    val left: Float
)
