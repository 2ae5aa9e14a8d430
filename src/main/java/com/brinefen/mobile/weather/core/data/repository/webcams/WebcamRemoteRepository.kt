/*
 * Declares the remote lookup of a webcam's archive image descriptors for one calendar day, as a
 * suspending call returning a plain list.
 */
package com.brinefen.mobile.weather.core.data.repository.webcams

import com.brinefen.mobile.shared.weather.core.model.Webcam
import com.brinefen.mobile.shared.weather.core.model.WebcamArchiveImageDescriptor
import kotlinx.datetime.LocalDate

interface WebcamRemoteRepository {
    suspend fun fetchWebcamArchiveImageDescriptors(
        webcam: Webcam,
        date: LocalDate
    ): List<WebcamArchiveImageDescriptor>
}
