/*
 * Serializable pair of optional video and tracking links, each defaulting to null.
 */
package com.brinefen.shared.weather.impl.common.network.model

import kotlinx.serialization.Serializable

@Serializable
data class VideoDto(
    val link: String? = null,
    val trackingLink: String? = null,
)
