/*
 * Pairs a webcam with archive thumbnails for its last 14 days, today included, newest first. Each
 * thumbnail URL is the webcam's base link with a "&day=yyyy-MM-dd" parameter appended.
 */
package com.brinefen.mobile.shared.weather.core.data.domain

import java.time.format.DateTimeFormatter
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import kotlinx.datetime.toJavaLocalDate
import qc.now
import ud.ArchiveThumbnail
import ud.Webcam
import ud.WebcamWithArchives

public class CreateWebcamWithArchivesUseCase {
    public operator fun invoke(webcam: Webcam): WebcamWithArchives = WebcamWithArchives(
        webcam = webcam,
        archiveThumbnails = createArchiveThumbnails(webcam),
    )

    private fun createArchiveThumbnails(webcam: Webcam): List<ArchiveThumbnail> = buildList {
        // i runs from 0 to 13, so the dates go from today back to 13 days ago; the current date is
        // read again on each pass.
        repeat(ARCHIVED_DAYS) { i ->
            val thumbnailDate = LocalDate.now().minus(i, DateTimeUnit.DAY)
            val thumbnail = ArchiveThumbnail(
                thumbnailUrl = createWebcamArchiveThumbnailUrl(
                    webcam.thumbnailBaseLink ?: "",
                    thumbnailDate,
                ),
                thumbnailDate = thumbnailDate,
            )
            add(thumbnail)
        }
    }

    private fun createWebcamArchiveThumbnailUrl(baseLink: String, date: LocalDate): String {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

        // Only "&" is appended, so the base link is expected to carry a query string already.
        return baseLink + "&day=" + date.toJavaLocalDate().format(formatter)
    }

    private companion object {
        private const val ARCHIVED_DAYS: Int = 14
    }
}
