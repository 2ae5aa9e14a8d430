/*
 * Builds a webcam paired with fourteen daily archive thumbnails, one for each day from today back
 * thirteen days, newest first. invoke hands the webcam to createArchiveThumbnails, which steps a
 * day offset, computes each date and asks createWebcamArchiveThumbnailUrl for its link, which in
 * turn formats the date through the companion's createDateString.
 */
package com.brinefen.shared.weather.domain.webcams.usecase

import com.brinefen.shared.weather.domain.webcams.model.ArchiveThumbnail
import com.brinefen.shared.weather.domain.webcams.model.Webcam
import com.brinefen.shared.weather.domain.webcams.model.WebcamWithArchiveThumbnails

import java.time.format.DateTimeFormatter

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toJavaLocalDate

import kotlinx.datetime.minus

import app.flow.currentDate as today

class CreateWebcamWithArchivesUseCase {

    operator fun invoke(webcam: Webcam): WebcamWithArchiveThumbnails {
        return WebcamWithArchiveThumbnails(
            webcam = webcam,
            archiveThumbnails = createArchiveThumbnails(webcam),
        )
    }

    private fun createArchiveThumbnails(webcam: Webcam): List<ArchiveThumbnail> {
        return buildList {
            // Offsets 0 to 13 give today, then yesterday, and so on back to 13 days ago; an
            // ARCHIVED_DAYS of 0 would yield an empty list.
            for (offset in 0 until ARCHIVED_DAYS) {
                // One thumbnail per day, back from today by the offset
                val date = LocalDate.today().minus(offset, DateTimeUnit.DAY)
                add(
                    ArchiveThumbnail(
                        date = date,
                        thumbnailUrl = createWebcamArchiveThumbnailUrl(
                            webcam.archiveImageBaseUrl.orEmpty(),
                            date,
                        ),
                    )
                )
            }
        }
    }

    private fun createWebcamArchiveThumbnailUrl(
        baseUrl: String,
        today: LocalDate,
    ): String {
        val dateString = createDateString(today)
        // The date is joined with an ampersand rather than a question mark, so the base URL is
        // expected to already carry a query part.
        return "$baseUrl&day=$dateString"
    }

    companion object {
        private const val ARCHIVED_DAYS = 14
        private fun createDateString(
            today: LocalDate,
        ): String {
            return DateTimeFormatter
                .ofPattern("yyyy-MM-dd")
                .format(today.toJavaLocalDate())
        }
    }
}
