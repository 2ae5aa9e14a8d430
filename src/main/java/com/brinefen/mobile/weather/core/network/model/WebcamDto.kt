/*
 * Holds one webcam record decoded from JSON, with each SerialName mapping a key from the input
 * onto a Kotlin property name; the class carries data only.
 */
package com.brinefen.mobile.weather.core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and all but id default to null, so under default Json settings an
 * absent key decodes as null, while an absent ID key fails decoding.
 */
@Serializable
data class WebcamDto(
    @SerialName("ID") val id: Long?,
    @SerialName("Elevation") val elevation: Int? = null,
    @SerialName("Description") val description: String? = null,
    @SerialName("Location") val location: String? = null,
    @SerialName("Copyright") val copyrightText: String? = null,
    @SerialName("CopyrightLink") val copyrightLink: String? = null,
    @SerialName("GeoBreite") val latitude: Double? = null,
    @SerialName("GeoLaenge") val longitude: Double? = null,
    @SerialName("Km") val distanceKm: Int? = null,
    @SerialName("Timestamp") val timestamp: Long? = null,
    @SerialName("Image") val imageUrl: String? = null,
    @SerialName("Thumbnail") val thumbnailUrl: String? = null,
    @SerialName("ArchiveBaseLink") val archiveBaseLink: String? = null,
    @SerialName("ArchiveImageBaseLink") val archiveImageBaseUrl: String? = null,
    @SerialName("VideoLink") val videoUrl: String? = null,
)
