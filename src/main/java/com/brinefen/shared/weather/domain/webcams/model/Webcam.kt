package com.brinefen.shared.weather.domain.webcams.model

import app.geo2.Timezone
import kotlin.time.Instant

/**
 * Only id is required; every other field defaults to null, so a webcam can be built from partial
 * data and callers must check each optional value before use. Timestamp is of type Instant and pairs
 * with timezone.
 */
data class Webcam(
    val id: Long,
    val elevation: Int? = null,
    val description: String? = null,
    val location: String? = null,
    val copyrightText: String? = null,
    val copyrightLink: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val distanceKm: Int? = null,
    val timestamp: Instant? = null,
    val timezone: Timezone? = null,
    val imageUrl: String? = null,
    val thumbnailUrl: String? = null,
    val archiveBaseLink: String? = null,
    val archiveImageBaseUrl: String? = null,
    val videoUrl: String? = null,
    val externalVideoUrl: String? = null,
)
