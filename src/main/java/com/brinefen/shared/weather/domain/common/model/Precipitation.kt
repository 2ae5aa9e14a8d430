/*
 * Holds precipitation amount, probability and index, each of which may be null.
 */
package com.brinefen.shared.weather.domain.common.model

data class Precipitation(
    val value: Float?,
    val probability: Int?,
    val index: Int?,
)
