package com.brinefen.shared.weather.impl.common.network.model

import kotlinx.serialization.Serializable

/**
 * Sunshine amount and its display index.
 */
@Serializable
data class SunDto(
    val value: Float? = null,
    val index: Int? = null,
)
