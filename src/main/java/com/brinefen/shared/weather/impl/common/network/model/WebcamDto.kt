/*
 * Holds one webcam record decoded from JSON, with its position, time zone, image and archive
 * links, and optional video data.
 */
package com.brinefen.shared.weather.impl.common.network.model

import kotlinx.serialization.Serializable

/**
 * Under default Json settings, only properties with a default value may be absent from the input;
 * lat, lng, distance, timezone and type have no default, so they must be present, even if null.
 */
@Serializable
data class WebcamDto(
    val id: Int,
    val elevation: Int? = null,
    val description: String? = null,
    val location: String? = null,
    val copyright: CopyrightDto? = null,
    val lat: Double?,
    val lng: Double?,
    val distance: Int?,
    val timestamp: Long,
    val timezone: TimezoneDto?,
    val image: String,
    val thumbnail: String,
    val archiveBaseLink: String,
    val archiveImageBaseLink: String,
    val type: Int?,

    val video: VideoDto? = null,
    val viewingDirection: String? = null,
    val aspectRatio: Float? = null,
    val externalVideo: ExternalVideoDto? = null,
)
