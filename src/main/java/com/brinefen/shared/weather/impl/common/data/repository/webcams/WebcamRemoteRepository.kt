/*
 * Defines the remote source for webcam archive images: one suspend call that returns image
 * descriptors for a given webcam and day.
 */
package com.brinefen.shared.weather.impl.common.data.repository.webcams

import com.brinefen.shared.weather.domain.webcams.model.Webcam
import com.brinefen.shared.weather.domain.webcams.model.WebcamArchiveImageDescriptor
import kotlinx.datetime.LocalDate

public interface WebcamRemoteRepository {

    public suspend fun fetchWebcamArchiveImageDescriptors(
        webcam: Webcam,
        day: LocalDate,
    ): List<WebcamArchiveImageDescriptor>
}
