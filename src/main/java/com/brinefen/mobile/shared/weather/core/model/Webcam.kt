package com.brinefen.mobile.shared.weather.core.model

import Ld.k_2

/**
 * Webcam core entity.
 *
 * @property id webcam identifier.
 * @property elevation Webcam elevation.
 * @property description Webcam name/title
 * @property location Webcam location description
 * @property copyrightText webcam copyright text (only text)
 * @property copyrightLink Link belonging to the copyright text.
 * @property latitude webcam latitude
 * @property longitude webcam longitude
 * @property distanceKm Distance to reference point in kilometers, if any
 * @property timestamp Most recent cam image timestamp
 * @property timezone Webcam timezone information
 * @property imageUrl image resource URL of the webcam image
 * @property thumbnailUrl image resource URL of the thumbnail image.
 * @property archiveBaseLink Base link of the webcam archive.
 * @property archiveImageBaseUrl Base URL for the archived images of the webcam.
 * @property videoUrl URL of the webcam video.
 */
public data class Webcam(
    public val id: Long,
    public val elevation: Int? = null,
    public val description: String? = null,
    public val location: String? = null,
    public val copyrightText: String? = null,
    public val copyrightLink: String? = null,
    public val latitude: Double? = null,
    public val longitude: Double? = null,
    public val distanceKm: Int? = null,
    public val timestamp: k_2? = null,
    public val timezone: Timezone? = null,
    public val imageUrl: String? = null,
    public val thumbnailUrl: String? = null,
    public val archiveBaseLink: String? = null,
    public val archiveImageBaseUrl: String? = null,
    public val videoUrl: String? = null,
)
