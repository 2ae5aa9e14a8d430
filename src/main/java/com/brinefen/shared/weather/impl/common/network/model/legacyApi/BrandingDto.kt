/*
 * Holds branding data decoded with kotlinx.serialization from a JSON object whose PascalCase keys
 * map onto the properties by SerialName: image sources, target and tracking links for start and
 * content, and integer ad and timeout settings.
 */
package com.brinefen.shared.weather.impl.common.network.model.legacyApi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails when "ID" is missing because id has no default. Every other key may be absent or
 * null and then reads as null.
 */
@Serializable
data class BrandingDto(
    @SerialName("ID")
    val id: String,
    @SerialName("BackgroundImage")
    val backgroundImage: String? = null,
    @SerialName("BackgroundImage960")
    val backgroundImage960: String? = null,
    @SerialName("StaticImage")
    val staticImage: String? = null,
    @SerialName("ContentImage")
    val contentImage: String? = null,
    @SerialName("TargetUrlContent")
    val contentTargetLink: String? = null,
    @SerialName("TargetUrlStart")
    val startTargetLink: String? = null,
    @SerialName("TrackingUrlContent")
    val contentTrackingLink: String? = null,
    @SerialName("TrackingUrlStart")
    val startTrackingLink: String? = null,
    @SerialName("AdInterval")
    val adInterval: Int? = null,
    @SerialName("AdViewTimeout")
    val adViewTimeout: Int? = null,
    @SerialName("StartScreenTimeout")
    val startScreenTimeout: Int? = null,
)
