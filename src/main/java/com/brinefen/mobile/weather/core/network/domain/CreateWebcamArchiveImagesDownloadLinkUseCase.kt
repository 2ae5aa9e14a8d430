/*
 * Builds a webcam archive link by appending a date query parameter to a base URL.
 */
package com.brinefen.mobile.weather.core.network.domain

import java.time.format.DateTimeFormatter
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toJavaLocalDate

class CreateWebcamArchiveImagesDownloadLinkUseCase {
    operator fun invoke(archiveBaseUrl: String, date: LocalDate): String {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        // Joins with "&", so archiveBaseUrl must already contain a query string. The date is
        // zero-padded year-month-day.
        return "$archiveBaseUrl&date=${formatter.format(date.toJavaLocalDate())}"
    }
}
