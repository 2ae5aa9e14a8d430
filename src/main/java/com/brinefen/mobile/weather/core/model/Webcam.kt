/*
 * Holds the details of one webcam. Only id is required, and every other field defaults to null, so
 * a Webcam can be built from an id alone.
 */
package com.brinefen.mobile.weather.core.model

import go.Instant

/**
 * As a data class it gets value equality and copy(), so instances with matching fields compare
 * equal.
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
    val imageUrl: String? = null,
    val thumbnailUrl: String? = null,
    val archiveBaseLink: String? = null,
    val archiveImageBaseUrl: String? = null,
    val videoUrl: String? = null,
)
