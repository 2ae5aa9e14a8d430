/*
 * Holds a nullable float label paired with a nullable color string.
 */
package com.brinefen.shared.weather.domain.incaRadar.model

data class ColorTable(val label: Float?, val color: String?)
