/*
 * One entry pairing a nullable numeric label with a nullable color string.
 */
package com.brinefen.mobile.weather.core.model

data class ColorTable(
    val label: Float?,
    val color: String?,
)
