/*
 * Builds a webcam archive download URL by adding a date query parameter to a base URL.
 */
package com.brinefen.shared.weather.impl.common.network.domain

import java.time.format.DateTimeFormatter
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toJavaLocalDate

internal class CreateWebcamArchiveImagesDownloadLinkUseCase {
    operator fun invoke(archiveBaseUrl: String, date: LocalDate): String {
        // The base is used unchanged, so "&date=" forms a valid query only if the base already has
        // one. The date is written as four-digit year, two-digit month and two-digit day joined by
        // hyphens.
        return archiveBaseUrl + "&date=" + DateTimeFormatter.ofPattern("yyyy-MM-dd").format(date.toJavaLocalDate())
    }
}
