package com.brinefen.shared.weather.impl.common.database.model

import kotlin.time.Instant

/**
 * Only id and timezone have no defaults, so callers must pass both; timezone may still be null,
 * and every other field defaults to null.
 */
data class WebcamEntity(
    val id: Long,
    val elevation: Int? = null,
    val description: String? = null,
    val location: String? = null,
    val copyrightText: String? = null,
    val copyrightLink: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val timestamp: Instant? = null,
    val timezone: TimezoneEntity?,
    val imageUrl: String? = null,
    val thumbnailUrl: String? = null,
    val archiveBaseLink: String? = null,
    val archiveImageBaseUrl: String? = null,
    val videoUrl: String? = null,
    val externalVideoUrl: String? = null,
)
