package com.brinefen.shared.weather.impl.common.network.model

import kotlinx.serialization.Serializable

/**
 * Amount, probability in percent and display index of a forecast's precipitation.
 */
@Serializable
data class PrecipitationDto(
    val value: Float? = null,
    val probability: Int? = null,
    val index: Int? = null,
)
