/*
 * Serializable temperature reading with optional minimum and maximum; any absent field decodes to
 * null.
 */
package com.brinefen.shared.weather.impl.common.network.model

import kotlinx.serialization.Serializable

@Serializable
data class TemperatureDto(
    val value: Float? = null,
    val valueMin: Float? = null,
    val valueMax: Float? = null,
)
