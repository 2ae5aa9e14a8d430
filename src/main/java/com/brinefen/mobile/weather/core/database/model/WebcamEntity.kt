package com.brinefen.mobile.weather.core.database.model

import kotlinx.datetime.Instant

/**
 * Only id is required; every other field defaults to null, so a partial entity is valid.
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
    val imageUrl: String? = null,
    val thumbnailUrl: String? = null,
    val archiveBaseLink: String? = null,
    val archiveImageBaseUrl: String? = null,
    val videoUrl: String? = null,
)
