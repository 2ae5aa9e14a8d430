package com.brinefen.mobile.shared.weather.core.network.model

import kotlinx.serialization.Serializable

/**
 * Under default Json settings, every key without a default value must appear, even nullable ones
 * like lat or type; only the fields defaulted to null may be left out.
 */
@Serializable
public data class WebcamDto(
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
)
