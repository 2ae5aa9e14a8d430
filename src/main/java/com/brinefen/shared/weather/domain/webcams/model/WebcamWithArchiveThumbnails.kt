/*
 * Pairs one webcam with its list of dated archive thumbnails.
 */
package com.brinefen.shared.weather.domain.webcams.model

data class WebcamWithArchiveThumbnails(
    val webcam: Webcam,
    val archiveThumbnails: List<ArchiveThumbnail>
)
