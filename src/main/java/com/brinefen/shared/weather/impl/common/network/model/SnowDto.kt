/*
 * Serializable snow record; every field defaults to null, so decoding tolerates any omitted key.
 */
package com.brinefen.shared.weather.impl.common.network.model

import kotlinx.serialization.Serializable

@Serializable
data class SnowDto(
    val value: String? = null,
    val line: Int? = null,
    val index: Int? = null,
    val show: Boolean? = null,
)
