/*
 * Turns a stored webcam record into the app's webcam model and attaches one archive thumbnail per
 * day for a fixed run of days. Each thumbnail's URL is the webcam's archive image base URL with
 * the formatted date appended. invoke converts the record first, then builds the thumbnail list
 * from the converted model.
 */
package com.brinefen.mobile.weather.core.data.domain

import com.brinefen.mobile.shared.weather.core.database.model.WebcamEntity
import com.brinefen.mobile.shared.weather.core.database.model.toExternalModel
import com.brinefen.mobile.shared.weather.core.model.ArchiveThumbnail
import com.brinefen.mobile.shared.weather.core.model.Webcam
import com.brinefen.mobile.shared.weather.core.model.WebcamWithArchiveThumbnails

import dateutil.now

import java.time.format.DateTimeFormatter

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import kotlinx.datetime.toJavaLocalDate

class CreateWebcamWithArchivesUseCase {
    operator fun invoke(webcamEntity: WebcamEntity): WebcamWithArchiveThumbnails {
        val webcam = webcamEntity.toExternalModel()
        return WebcamWithArchiveThumbnails(
            webcam = webcam,
            archiveThumbnails = createArchiveThumbnails(webcam)
        )
    }

    private fun createArchiveThumbnails(webcam: Webcam): List<ArchiveThumbnail> {
        // Produces exactly ARCHIVED_DAYS entries, for offsets 0 to 13. Days are counted back from
        // today, so the list covers today and the previous 13 days.
        return (0 until ARCHIVED_DAYS).map {
            val date = LocalDate.now().minus(it, DateTimeUnit.DAY)
            ArchiveThumbnail(
                date = date,
                url = createWebcamArchiveThumbnailUrl(webcam.archiveImageBaseUrl ?: "", date)
            )
        }
    }

    private fun createWebcamArchiveThumbnailUrl(baseLink: String, date: LocalDate): String {
        // Formats the date as a four-digit year, two-digit month and two-digit day joined by
        // hyphens, zero-padded, so the seventh day of the third month gives 03-07 for the last two
        // fields.
        val dateString = DateTimeFormatter.ofPattern("yyyy-MM-dd").format(date.toJavaLocalDate())
        return "${baseLink}&day=$dateString"
    }

    companion object {
        private const val ARCHIVED_DAYS = 14
    }
}
