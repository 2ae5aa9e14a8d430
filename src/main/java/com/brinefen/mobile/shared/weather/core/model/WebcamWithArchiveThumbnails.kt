/*
 * Holds one webcam together with a list of archive thumbnails.
 */
package com.brinefen.mobile.shared.weather.core.model

/**
 * Data class equality compares both the webcam and the whole list.
 */
public data class WebcamWithArchiveThumbnails(
    public val webcam: Webcam,
    public val archiveThumbnails: List<ArchiveThumbnail>,
)
