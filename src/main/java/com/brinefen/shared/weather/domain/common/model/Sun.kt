/*
 * Pairs a nullable Float value with a nullable Int index.
 */
package com.brinefen.shared.weather.domain.common.model

data class Sun(
    val value: Float?,
    val index: Int?,
)
