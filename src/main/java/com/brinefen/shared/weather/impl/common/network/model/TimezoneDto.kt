/*
 * Serializable timezone name and offset, both required for decoding to succeed.
 */
package com.brinefen.shared.weather.impl.common.network.model

import kotlinx.serialization.Serializable

@Serializable
data class TimezoneDto(
    val name: String,
    val offset: Int,
)
