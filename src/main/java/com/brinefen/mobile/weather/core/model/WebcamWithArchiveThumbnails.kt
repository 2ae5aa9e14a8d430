package com.brinefen.mobile.weather.core.model

/**
 * Webcam with its archive thumbnails.
 */
data class WebcamWithArchiveThumbnails(
    val webcam: Webcam,
    val archiveThumbnails: List<ArchiveThumbnail>,
)
